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
 * Binds the checkout screen (fragment_ecommerce_checkout): the coupon views (entry row, code form,
 * applied coupon), the invoice address card, the payment button and the snail mail check box.
 * The order and its two services are held for the screen; the included layouts bind their own
 * views.
 */
public final class FragmentEcommerceCheckoutBinding extends androidx.databinding.ViewDataBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 11 slots: 0 the root, 1 the container of the four included layouts (2 to 5), 6 to 10 the
    // views found by id.
    sIncludedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludedLayouts.setIncludes(1,
      new String[]{"layout_collection_service_coupon", "layout_collection_service_coupon_enter", "layout_collection_service_coupon_delete", "layout_collection_service_edit_address_item"},
      new int[]{2, 3, 4, 5},
      new int[]{R.layout.layout_collection_service_coupon, R.layout.layout_collection_service_coupon_enter, R.layout.layout_collection_service_coupon_delete, R.layout.layout_collection_service_edit_address_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_view, 6);
    sViewsWithIds.put(R.id.collection_service_order_toolbar, 7);
    sViewsWithIds.put(R.id.action_button, 8);
    sViewsWithIds.put(R.id.check_box, 9);
    sViewsWithIds.put(R.id.loading_view, 10);
  }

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

  public long dirtyFlags = -1L;

  public FragmentEcommerceCheckoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
  }

  private FragmentEcommerceCheckoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    setContainedBinding(this.coupon);
    setContainedBinding(this.couponEnter);
    setContainedBinding(this.couponDelete);
    setContainedBinding(this.invoiceAddress);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Nullable
  public OrderUi getOrder() { return mOrder; }

  public void setOrder(@Nullable OrderUi order) {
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
    synchronized (this) {
      dirtyFlags = 0;
    }
    // The variables are read by the screen; the included layouts bind their own views.
    executeBindingsOn(this.coupon);
    executeBindingsOn(this.couponEnter);
    executeBindingsOn(this.couponDelete);
    executeBindingsOn(this.invoiceAddress);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return coupon.hasPendingBindings() || couponEnter.hasPendingBindings()
        || couponDelete.hasPendingBindings() || invoiceAddress.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    coupon.invalidateAll();
    couponEnter.invalidateAll();
    couponDelete.invalidateAll();
    invoiceAddress.invalidateAll();
    requestRebind();
  }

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
    return inflateInternal(inflater, R.layout.fragment_ecommerce_checkout, null, false, null);
  }
}
