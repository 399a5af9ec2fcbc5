/*
 * Declares the checkout summary binding: five included sub-bindings and three variables. The
 * sub-bindings are two additional-service rows, the recipient and shipper text pairs, and the rate
 * block. The variables are the primary service, the secondary service and the order, which
 * CheckoutBindingImpl spreads across those sub-bindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.ecommerce.api.model.AdditionalService;
import at.post.ecommerce.ui.model.OrderUi;
import androidx.databinding.ViewDataBinding;

public abstract class CheckoutBinding extends ViewDataBinding {

  /**
   * CheckoutBindingImpl fills this row from mSecondaryService; secondServiceItem is the row it
   * fills from the primary service.
   */
  public final AdditionalServiceItemBinding firstServiceItem;

  public final AdditionalServiceItemBinding secondServiceItem;

  public final TextPairBaseBinding recipientInfo;

  public final TextPairBaseBinding shipperInfo;

  /**
   * Inflated from layout_checkout_product_item and filled from the order's parcel-stamp rate,
   * total price and fixed labels.
   */
  public final ParcelStampRateBinding rateInfo;

  public AdditionalService mPrimaryService;

  public AdditionalService mSecondaryService;

  public OrderUi mOrder;

  public CheckoutBinding(Object _bindingComponent, View _root,
      AdditionalServiceItemBinding firstServiceItem,
      AdditionalServiceItemBinding secondServiceItem, TextPairBaseBinding recipientInfo,
      TextPairBaseBinding shipperInfo, ParcelStampRateBinding rateInfo) {
    super(_bindingComponent, _root, 5);
    this.firstServiceItem = firstServiceItem;
    this.secondServiceItem = secondServiceItem;
    this.recipientInfo = recipientInfo;
    this.shipperInfo = shipperInfo;
    this.rateInfo = rateInfo;
  }

  public abstract void setPrimaryService(@Nullable AdditionalService primaryService);

  public abstract void setSecondaryService(@Nullable AdditionalService secondaryService);

  public abstract void setOrder(@Nullable OrderUi order);
}
