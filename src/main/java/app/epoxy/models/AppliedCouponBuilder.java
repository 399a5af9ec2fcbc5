/*
 * Chainable setters for an applied-coupon row's id, code and discount; each returns the builder.
 */
package app.epoxy.models;

import androidx.annotation.Nullable;

public interface AppliedCouponBuilder {

    public AppliedCouponBuilder setId(@Nullable CharSequence id);

    AppliedCouponBuilder setCode(String code);

    AppliedCouponBuilder setDiscount(String discount);
}
