/*
 * Abstract binding for the service order screen. It holds eighteen views and included bindings,
 * among them the toolbar, animation, order summary, coupon form, expandable card, label rows and
 * bottom bar. It also holds three bound values, the order and two additional services, each with
 * an abstract setter.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagCheckBoxView;
import at.post.app.ui.element.PagTextView;
import at.post.ecommerce.api.model.AdditionalService;
import at.post.ecommerce.ui.model.OrderUi;

import app.ui.binding.TextBindingBase;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ServiceOrderBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Set once, to 0, in the static block below.
   */
  public static final int DEFAULT_VALUE;

  public final LottieAnimationView animationView;

  public final PagButtonView actionButton;

  public final PagCheckBoxView checkBox;

  /**
   * Included child bindings such as this one are typed by their own binding classes, so their
   * views are reached through the child's fields and getters.
   */
  public final OrderSummaryBinding orderSummary;

  public final MaterialToolbar toolbar;

  public final LabelTextBinding firstLabel;

  public final TwoLineBindingBase sectionHeader;

  public final LabelTextBinding secondLabel;

  public final LabelTextBinding thirdLabel;

  public final ContainerBaseBinding serviceRow;

  public final ProgressBaseBinding cartRow;

  public final CouponFormBinding couponForm;

  public final ExpandableCardBinding expandableCard;

  public final LinearLayout container;

  public final CheckoutBinding bottomBar;

  public final TextBindingBase firstPanel;

  public final TextBindingBase secondPanel;

  public final PagTextView priceText;

  /**
   * These public fields hold the bound values that the abstract setters below receive, and each
   * setter's annotation allows null.
   */
  public OrderUi order;

  public AdditionalService additionalService;

  public AdditionalService optionalService;

  static {
    DEFAULT_VALUE = 0;
  }

  public ServiceOrderBinding(Object _bindingComponent, View _root,
      LottieAnimationView animationView, PagButtonView actionButton, PagCheckBoxView checkBox,
      OrderSummaryBinding orderSummary, MaterialToolbar toolbar, LabelTextBinding firstLabel,
      TwoLineBindingBase sectionHeader, LabelTextBinding secondLabel, LabelTextBinding thirdLabel,
      ContainerBaseBinding serviceRow, ProgressBaseBinding cartRow, CouponFormBinding couponForm,
      ExpandableCardBinding expandableCard, LinearLayout container, CheckoutBinding bottomBar,
      TextBindingBase firstPanel, TextBindingBase secondPanel, PagTextView priceText) {
    // The third argument reserves twelve local observable field slots in the base ViewDataBinding.
    super(_bindingComponent, _root, 12);
    this.animationView = animationView;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.orderSummary = orderSummary;
    this.toolbar = toolbar;
    this.firstLabel = firstLabel;
    this.sectionHeader = sectionHeader;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.serviceRow = serviceRow;
    this.cartRow = cartRow;
    this.couponForm = couponForm;
    this.expandableCard = expandableCard;
    this.container = container;
    this.bottomBar = bottomBar;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.priceText = priceText;
  }

  public abstract void setOrder(@Nullable OrderUi order);

  public abstract void setAdditionalService(@Nullable AdditionalService additionalService);

  public abstract void setOptionalService(@Nullable AdditionalService optionalService);
}
