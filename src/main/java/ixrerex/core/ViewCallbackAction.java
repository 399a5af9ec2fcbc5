/*
 * A zero-argument function that stores an owner and a view and, only when invoked, passes both to
 * the static addChild helper of EcommercePaymentErrorFragmentInjector.
 */
package ixrerex.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewCallbackAction extends Lambda implements Function0 {
    public final EcommercePaymentErrorFragmentInjector owner;
    public final View view;

    public ViewCallbackAction(EcommercePaymentErrorFragmentInjector owner, View view) {
        super(0);
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // The owner is passed as an argument to the static helper instead of being the call's
        // target.
        EcommercePaymentErrorFragmentInjector.addChild(this.owner, this.view);
        return Unit.INSTANCE;
    }
}
