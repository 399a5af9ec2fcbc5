/*
 * A zero-argument function that holds an owner, a view, an index and layout parameters and, when
 * invoked, passes them to addChildAtWithParams, so the insertion runs only when the holder calls
 * it.
 */
package ixrerex.core;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewIntLayoutAction extends Lambda implements Function0 {
    public final EcommercePaymentErrorFragmentInjector owner;
    public final View view;
    public final int $index;
    /**
     * The layout parameters are held by reference, so changes made to that object before invoke
     * are seen by the call.
     */
    public final ViewGroup.LayoutParams params;

    public ViewIntLayoutAction(EcommercePaymentErrorFragmentInjector owner, View view, int index, ViewGroup.LayoutParams layoutParams) {
        super(0);
        this.owner = owner;
        this.view = view;
        this.$index = index;
        this.params = layoutParams;
    }

    @Override
    public final Object invoke() {
        EcommercePaymentErrorFragmentInjector.addChildAtWithParams(this.owner, this.view, this.$index, this.params);
        return Unit.INSTANCE;
    }
}
