/*
 * A zero-argument function that stores an owner, a view and two integers and, when invoked, passes
 * them in that order to addChildWithSize, then returns Unit.
 */
package ixrerex.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewSizeAction extends Lambda implements Function0 {
    public final EcommercePaymentErrorFragmentInjector owner;
    public final View view;
    /**
     * first and second go to the helper as its third and fourth arguments, and that helper decides
     * what they mean.
     */
    public final int $first;
    public final int $second;

    public ViewSizeAction(EcommercePaymentErrorFragmentInjector owner, View view, int first, int second) {
        super(0);
        this.owner = owner;
        this.view = view;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Object invoke() {
        EcommercePaymentErrorFragmentInjector.addChildWithSize(this.owner, this.view, this.$first, this.$second);
        return Unit.INSTANCE;
    }
}
