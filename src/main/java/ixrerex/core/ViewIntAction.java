/*
 * A zero-argument function that stores an owner, a view and an index and, when invoked, passes all
 * three to the static addChildAt helper of EcommercePaymentErrorFragmentInjector.
 */
package ixrerex.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewIntAction extends Lambda implements Function0 {
    public final EcommercePaymentErrorFragmentInjector owner;
    public final View view;
    /**
     * The index is copied at construction, so later changes to the caller's variable do not affect
     * the call.
     */
    public final int $index;

    public ViewIntAction(EcommercePaymentErrorFragmentInjector owner, View view, int index) {
        super(0);
        this.owner = owner;
        this.view = view;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        EcommercePaymentErrorFragmentInjector.addChildAt(this.owner, this.view, this.$index);
        return Unit.INSTANCE;
    }
}
