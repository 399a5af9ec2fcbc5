/*
 * Wires the checkout layout's views into fields once, at construction, and then refreshes them
 * from three variables: the order and two additional services. Each setter stores its value, marks
 * one bit in dirtyFlags and asks for a rebind. executeBindings later reads and clears those bits
 * under the object's lock, pushes the values into the included child bindings and runs the
 * children's bindings in the same pass. invalidateAll resets the flags to the bit for the fixed
 * label texts and invalidates every child along with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagCheckBoxView;
import at.post.ecommerce.api.model.AdditionalService;
import at.post.ecommerce.ui.model.OrderUi;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds the checkout screen (fragment_ecommerce_checkout): the order summary (the parcel stamp's or the
 * collection service's line item, as the included epoxy_parcelstamp_checkout and epoxy_collection_service_checkout
 * bind them, the net price, the VAT and the total), the coupon views (entry row, code form, applied coupon), the
 * invoice address card, the payment button and the snail mail check box. The order and its two services (the
 * parcel stamp's additional services) are bound into the summary.
 */
public final class FragmentEcommerceCheckoutBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Per slot, tells mapBindings which included layout fills it.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 16 slots: 0 the root, 1 the container of the included layouts (the summary 11 to 15, the coupon and
    // address 2 to 5, in the order the layout holds them), 6 to 10 the views found by id.
    sIncludedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    // The three arrays line up by index: layout name, target slot and layout id.
    // layout_collection_service_line_item appears twice because the net price (13) and the VAT
    // (14) each get their own copy.
    sIncludedLayouts.setIncludes(1,
      new String[]{"epoxy_parcelstamp_checkout", "epoxy_collection_service_checkout", "layout_collection_service_line_item", "layout_collection_service_line_item", "layout_collection_service_line_item_bold", "layout_collection_service_coupon", "layout_collection_service_coupon_enter", "layout_collection_service_coupon_delete", "layout_collection_service_edit_address_item"},
      new int[]{11, 12, 13, 14, 15, 2, 3, 4, 5},
      new int[]{R.layout.epoxy_parcelstamp_checkout, R.layout.epoxy_collection_service_checkout, R.layout.layout_collection_service_line_item, R.layout.layout_collection_service_line_item, R.layout.layout_collection_service_line_item_bold, R.layout.layout_collection_service_coupon, R.layout.layout_collection_service_coupon_enter, R.layout.layout_collection_service_coupon_delete, R.layout.layout_collection_service_edit_address_item});
    // Each view carrying one of these ids lands in the mapped slot, which the private constructor
    // then casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_view, 6);
    sViewsWithIds.put(R.id.collection_service_order_toolbar, 7);
    sViewsWithIds.put(R.id.action_button, 8);
    sViewsWithIds.put(R.id.check_box, 9);
    sViewsWithIds.put(R.id.loading_view, 10);
  }

  /** The parcel stamp's line item: product and rate, additional services, sender and recipient. */
  public final CheckoutBinding parcelStampCheckout;

  /** The collection service's line item: place, time frame, address and price. */
  public final OrderSummaryBinding collectionServiceCheckout;

  /**
   * The title is the fixed excl.-tax label; the subtitle is the order's net amount.
   */
  public final LabelTextBinding netPrice;

  public final LabelTextBinding vat;

  /**
   * The primary text is the fixed incl.-tax label; the secondary text is the order's total.
   */
  public final TwoLineBindingBase totalPrice;

  public final CodeEntryBinding coupon;

  public final CouponFormBinding couponEnter;

  public final CollectionServiceItemBinding couponDelete;

  public final ExpandableCardBinding invoiceAddress;

  public final LottieAnimationView animationView;

  public final MaterialToolbar collectionServiceOrderToolbar;

  public final PagButtonView actionButton;

  public final PagCheckBoxView checkBox;

  public final View loadingView;

  @Nullable
  public OrderUi mOrder;

  @Nullable
  public AdditionalService mAdditionalService;

  @Nullable
  public AdditionalService mOptionalService;

  /**
   * -1L sets every bit, but the constructor's invalidateAll replaces it with 0x8 before any
   * binding runs.
   */
  public long dirtyFlags = -1L;

  public FragmentEcommerceCheckoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 16 slots must match the two static tables, or the casts in the next constructor fail.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludedLayouts, sViewsWithIds));
  }

  private FragmentEcommerceCheckoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Registers 0 observable fields, so onFieldChange has no field to react to.
    super(bindingComponent, root, 0);
    this.coupon = (CodeEntryBinding) bindings[2];
    this.couponEnter = (CouponFormBinding) bindings[3];
    this.couponDelete = (CollectionServiceItemBinding) bindings[4];
    this.invoiceAddress = (ExpandableCardBinding) bindings[5];
    this.animationView = (LottieAnimationView) bindings[6];
    this.collectionServiceOrderToolbar = (MaterialToolbar) bindings[7];
    this.actionButton = (PagButtonView) bindings[8];
    this.checkBox = (PagCheckBoxView) bindings[9];
    this.loadingView = (View) bindings[10];
    this.parcelStampCheckout = (CheckoutBinding) bindings[11];
    this.collectionServiceCheckout = (OrderSummaryBinding) bindings[12];
    this.netPrice = (LabelTextBinding) bindings[13];
    this.vat = (LabelTextBinding) bindings[14];
    this.totalPrice = (TwoLineBindingBase) bindings[15];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // Makes each child a contained binding of this one, so a child's rebind request goes through
    // this binding.
    setContainedBinding(this.coupon);
    setContainedBinding(this.couponEnter);
    setContainedBinding(this.couponDelete);
    setContainedBinding(this.invoiceAddress);
    setContainedBinding(this.parcelStampCheckout);
    setContainedBinding(this.collectionServiceCheckout);
    setContainedBinding(this.netPrice);
    setContainedBinding(this.vat);
    setContainedBinding(this.totalPrice);
    // The tag lets DataBindingUtil find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Nullable
  public OrderUi getOrder() { return mOrder; }

  public void setOrder(@Nullable OrderUi order) {
    // Bits: 0x1 order, 0x2 additional service, 0x4 optional service, 0x8 fixed labels. The value
    // is written first, so the executeBindings that follows sees it.
    this.mOrder = order;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Nullable
  public AdditionalService getAdditionalService() { return mAdditionalService; }

  public void setAdditionalService(@Nullable AdditionalService additionalService) {
    this.mAdditionalService = additionalService;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyChange();
    requestRebind();
  }

  @Nullable
  public AdditionalService getOptionalService() { return mOptionalService; }

  public void setOptionalService(@Nullable AdditionalService optionalService) {
    this.mOptionalService = optionalService;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      // The bits are read and cleared in one locked step. A setter called during binding sets a
      // fresh bit for the next pass instead of having it cleared here.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    OrderUi order = mOrder;
    // The mask 0xf includes 0x8, so a full invalidation also redraws the order parts. E.g.
    // setOrder then setOptionalService leaves 0x5, which runs this block but skips the label
    // block.
    if ((flags & 0xfL) != 0) {
      // The summary shows the line item of what the order holds: a parcel stamp or a collection service.
      parcelStampCheckout.setOrder(order);
      parcelStampCheckout.setPrimaryService(mAdditionalService);
      parcelStampCheckout.setSecondaryService(mOptionalService);
      // Both line items are shown when the order has both parts. With an order that has only a
      // collection service, the parcel stamp item is GONE and the collection service item is
      // VISIBLE.
      parcelStampCheckout.getRoot().setVisibility(order != null && order.getParcelStampsCheckoutUi() != null ? View.VISIBLE : View.GONE);
      collectionServiceCheckout.setOrder(order);
      collectionServiceCheckout.getRoot().setVisibility(order != null && order.getCollectionService() != null ? View.VISIBLE : View.GONE);
      netPrice.setSubtitle(order != null ? order.getNetPrice() : null);
      vat.setTitle(order != null ? order.getVatLabel().trim() : null);
      vat.setSubtitle(order != null ? order.getVat() : null);
      totalPrice.setSecondaryText(order != null ? order.getTotalPrice() : null);
      // The applied coupon's row shows its code.
      couponDelete.setStatusText(order != null ? order.getCoupon() : null);
      // The button text is set only for a non-null order, so clearing the order keeps the last
      // text shown.
      if (order != null) {
        actionButton.setText(order.getButtonText());
      }
    }
    if ((flags & 0x8L) != 0) {
      // The label strings are read again on each full invalidation.
      netPrice.setTitle(getRoot().getResources().getString(R.string.collectionservice_total_price_excl_tax));
      totalPrice.setPrimaryText(getRoot().getResources().getString(R.string.collectionservice_total_price_incl_tax));
    }
    // Runs the children only after their variables are set above, so they draw the new values in
    // this same pass.
    executeBindingsOn(this.parcelStampCheckout);
    executeBindingsOn(this.collectionServiceCheckout);
    executeBindingsOn(this.netPrice);
    executeBindingsOn(this.vat);
    executeBindingsOn(this.totalPrice);
    executeBindingsOn(this.coupon);
    executeBindingsOn(this.couponEnter);
    executeBindingsOn(this.couponDelete);
    executeBindingsOn(this.invoiceAddress);
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has dirty bits or any child does.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return parcelStampCheckout.hasPendingBindings() || collectionServiceCheckout.hasPendingBindings()
        || netPrice.hasPendingBindings() || vat.hasPendingBindings() || totalPrice.hasPendingBindings()
        || coupon.hasPendingBindings() || couponEnter.hasPendingBindings()
        || couponDelete.hasPendingBindings() || invoiceAddress.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than adding to them. The order parts are still redone, because
      // the 0xf mask covers this bit.
      dirtyFlags = 0x8L;
    }
    parcelStampCheckout.invalidateAll();
    collectionServiceCheckout.invalidateAll();
    netPrice.invalidateAll();
    vat.invalidateAll();
    totalPrice.invalidateAll();
    coupon.invalidateAll();
    couponEnter.invalidateAll();
    couponDelete.invalidateAll();
    invoiceAddress.invalidateAll();
    requestRebind();
  }

  /**
   * Returns false for every id, so no variable can be set by its id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The screen sets the variables through their setters; no variable id is bound here.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static FragmentEcommerceCheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root to its container.
    return inflateInternal(inflater, R.layout.fragment_ecommerce_checkout, null, false, null);
  }
}
