package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagEditTextView;

/**
 * Holds the coupon form views; the 0 passed to the base constructor means it observes no fields.
 */
public abstract class CouponFormBinding extends androidx.databinding.ViewDataBinding {

  public final PagButtonView couponButton;

  public final PagEditTextView couponInput;

  public final LinearLayout couponContainer;

  /**
   * The root container, input and button are passed in the order the generated subclass pulls them
   * from its bindings array.
   */
  public CouponFormBinding(Object _bindingComponent, View _root,
      PagButtonView couponButton, PagEditTextView couponInput, LinearLayout couponContainer) {
    super(_bindingComponent, _root, 0);
    this.couponButton = couponButton;
    this.couponInput = couponInput;
    this.couponContainer = couponContainer;
  }

  // The checkout screen (ECommerceCheckoutFragment) names the form's views after their role.
  public PagEditTextView getInput() { return couponInput; }

  /** The code field under the name the checkout's state observer uses. */
  public PagEditTextView getCouponCode() { return couponInput; }

  public PagButtonView getApplyButton() { return couponButton; }
}
