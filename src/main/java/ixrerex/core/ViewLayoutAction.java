/*
 * A zero-argument function that holds an owner, a view and layout parameters and, when invoked,
 * passes them to addChildWithParams of EcommercePaymentErrorFragmentInjector, then returns Unit.
 */
package ixrerex.core;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewLayoutAction extends Lambda implements Function0 {
    public final EcommercePaymentErrorFragmentInjector owner;
    public final View view;
    /**
     * This is held by reference, so changes made to the parameter object before invoke are seen by
     * the call.
     */
    public final ViewGroup.LayoutParams params;

    public ViewLayoutAction(EcommercePaymentErrorFragmentInjector owner, View view, ViewGroup.LayoutParams layoutParams) {
        super(0);
        this.owner = owner;
        this.view = view;
        this.params = layoutParams;
    }

    @Override
    public final Object invoke() {
        EcommercePaymentErrorFragmentInjector.addChildWithParams(this.owner, this.view, this.params);
        return Unit.INSTANCE;
    }
}
