/*
 * Fills a checkout summary from an order and up to two additional services by driving five
 * included bindings. Each setter records a dirty bit and requests a rebind. executeBindings then
 * reads the stored variables and walks the order's nested parcel-stamp data, with a null check at
 * each step. It pushes the resulting strings and visibilities into the included bindings through
 * their setters, and finally runs those bindings so their views change in the same pass.
 * invalidateAll and hasPendingBindings also reach into each included binding, so the whole tree is
 * handled together.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.ecommerce.api.model.AdditionalService;
import at.post.ecommerce.ui.model.OrderUi;
import at.post.ecommerce.ui.model.ParcelStampCheckoutUi;
import at.post.ecommerce.ui.model.ParcelStampRateUi;
import at.post.shared.model.EcoAddress;
import androidx.databinding.DataBindingComponent;

public final class CheckoutBindingImpl extends CheckoutBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  static {
    // Nine binding slots: the root layout at 0, the LinearLayout at 1 that holds the includes, the
    // two separators at 2 and 3, and the five included layouts at 4 to 8, in the order of the
    // arrays below.
    sIncludes = new IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"layout_checkout_product_item", "layout_checkout_additional_service_item", "layout_checkout_additional_service_item", "layout_checkout_title_text_item", "layout_checkout_title_text_item"},
        new int[] {4, 5, 6, 7, 8},
        new int[] {R.layout.layout_checkout_product_item, R.layout.layout_checkout_additional_service_item, R.layout.layout_checkout_additional_service_item, R.layout.layout_checkout_title_text_item, R.layout.layout_checkout_title_text_item});
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x100. Bits 0x20,
   * 0x40 and 0x80 belong to the primary-service, secondary-service and order setters.
   */
  public long mDirtyFlags = -1L;
  public final View separatorFirst;
  public final View separatorSecond;

  public CheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
  }

  private CheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 becomes firstServiceItem and slot 5 becomes secondServiceItem; slot 7 is shipperInfo
    // and slot 8 is recipientInfo.
    super(bindingComponent, root
        , (AdditionalServiceItemBinding) bindings[6]
        , (AdditionalServiceItemBinding) bindings[5]
        , (TextPairBaseBinding) bindings[8]
        , (TextPairBaseBinding) bindings[7]
        , (ParcelStampRateBinding) bindings[4]
        );
    // setContainedBinding marks each included binding as held by this one. A rebind requested by
    // the child is then requested on this binding, and its work is run from this binding's
    // executeBindings.
    if (this.firstServiceItem != null) {
      setContainedBinding(this.firstServiceItem);
    }
    if (this.secondServiceItem != null) {
      setContainedBinding(this.secondServiceItem);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // The separators are kept as fields because executeBindings shows or hides them together with
    // the service rows.
    this.separatorFirst = (View) bindings[2];
    this.separatorFirst.setTag(null);
    this.separatorSecond = (View) bindings[3];
    this.separatorSecond.setTag(null);
    if (this.recipientInfo != null) {
      setContainedBinding(this.recipientInfo);
    }
    if (this.shipperInfo != null) {
      setContainedBinding(this.shipperInfo);
    }
    if (this.rateInfo != null) {
      setContainedBinding(this.rateInfo);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x100 is part of every mask in executeBindings, so a full invalidation writes the fixed
        // labels and all service and order data.
        mDirtyFlags = 0x100L;
    }
    // Each included binding is invalidated too, so all of its views are rewritten when
    // executeBindingsOn runs it.
    rateInfo.invalidateAll();
    secondServiceItem.invalidateAll();
    firstServiceItem.invalidateAll();
    shipperInfo.invalidateAll();
    recipientInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any included binding counts as pending here, because this binding's
    // executeBindings is what flushes the children.
    if (rateInfo.hasPendingBindings()) {
        return true;
    }
    if (secondServiceItem.hasPendingBindings()) {
        return true;
    }
    if (firstServiceItem.hasPendingBindings()) {
        return true;
    }
    if (shipperInfo.hasPendingBindings()) {
        return true;
    }
    if (recipientInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller that this layout has no such variable.
    if (34 == variableId) {
      setPrimaryService((AdditionalService) variable);
    }
    else if (128 == variableId) {
      setSecondaryService((AdditionalService) variable);
    }
    else if (109 == variableId) {
      setOrder((OrderUi) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setPrimaryService(@Nullable AdditionalService PrimaryService) {
    this.mPrimaryService = PrimaryService;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void setSecondaryService(@Nullable AdditionalService SecondaryService) {
    this.mSecondaryService = SecondaryService;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void setOrder(@Nullable OrderUi Order) {
    this.mOrder = Order;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs after this point
      // leaves a new bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AdditionalService primaryService = mPrimaryService;
    String primaryServiceFormatedPrice = null;
    AdditionalService secondaryService = mSecondaryService;
    int secondaryServiceVisibilitites = 0;
    String orderParcelStampsCheckoutUiRateSize = null;
    String orderParcelStampsCheckoutUiShipperAddressFullNameCompanyAndAddress = null;
    String orderParcelStampsCheckoutUiConsigneeAddressFullNameCompanyAndAddress = null;
    OrderUi order = mOrder;
    String secondaryServiceText = null;
    String secondaryServiceFormatedPrice = null;
    String orderParcelStampsCheckoutUiTotalPrice = null;
    int primaryServiceVisibilitites = 0;
    String primaryServiceText = null;
    String orderParcelStampsCheckoutUiRateLocation = null;
    EcoAddress orderParcelStampsCheckoutUiConsigneeAddress = null;

    // Runs when the primary service changed or on full invalidation (0x20 or 0x100). A null
    // service leaves text and price null and gives View.GONE, which hides the row in
    // secondServiceItem and separatorFirst.
    if ((dirtyFlags & 0x120L) != 0) {

            // read primaryService == null
        boolean primaryServiceVisibilitiesBoolean = (primaryService) == (null);
        if((dirtyFlags & 0x120L) != 0) {
            if(primaryServiceVisibilitiesBoolean) {
                    // These bits only record, in the local copy, which side of the null test was
                    // taken. mDirtyFlags was already cleared, so they do not carry over into the
                    // next pass.
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        if(primaryService != null) {
            // read primaryService.getText()
            primaryServiceText = primaryService.getText();
            // read primaryService.getFormatedPrice()
            primaryServiceFormatedPrice = primaryService.getFormatedPrice();
        }

        // read primaryService == null ? View.GONE : View.VISIBLE
        primaryServiceVisibilitites = ((primaryServiceVisibilitiesBoolean) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x140L) != 0) {

            // read secondaryService == null
        boolean secondaryServiceVisibilitiesBoolean = (secondaryService) == (null);
        if((dirtyFlags & 0x140L) != 0) {
            if(secondaryServiceVisibilitiesBoolean) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        if(secondaryService != null) {
            // read secondaryService.getText()
            secondaryServiceText = secondaryService.getText();
            // read secondaryService.getFormatedPrice()
            secondaryServiceFormatedPrice = secondaryService.getFormatedPrice();
        }

        // read secondaryService == null ? View.GONE : View.VISIBLE
        secondaryServiceVisibilitites = ((secondaryServiceVisibilitiesBoolean) ? (View.GONE) : (View.VISIBLE));
    }
    // Runs when the order changed or on full invalidation. A null order, checkout part, rate or
    // address leaves every string read beneath it null. Those nulls are still passed to the row
    // setters, so the rows receive null instead of keeping their previous value.
    if ((dirtyFlags & 0x180L) != 0) {

            // read order.getParcelStampsCheckoutUi()
            ParcelStampCheckoutUi orderParcelStampsCheckoutUi = null;
        if (order != null) {
            orderParcelStampsCheckoutUi = order.getParcelStampsCheckoutUi();
        }


        // Example: a checkout part that has a rate and a consignee address but no shipper address
        // yields size, location, total price and the recipient text, while the shipper text stays
        // null.
        if(orderParcelStampsCheckoutUi != null) {
            // read order.getParcelStampsCheckoutUi().getParcelStampRateUi()
            ParcelStampRateUi orderParcelStampsCheckoutUiParcelStampRateUi = orderParcelStampsCheckoutUi.getParcelStampRateUi();
            // read order.getParcelStampsCheckoutUi().getTotalPrice()
            orderParcelStampsCheckoutUiTotalPrice = orderParcelStampsCheckoutUi.getTotalPrice();
            // read order.getParcelStampsCheckoutUi().getShipperAddress()
            EcoAddress orderParcelStampsCheckoutUiShipperAddress = orderParcelStampsCheckoutUi.getShipperAddress();
            // read order.getParcelStampsCheckoutUi().getConsigneeAddress()
            orderParcelStampsCheckoutUiConsigneeAddress = orderParcelStampsCheckoutUi.getConsigneeAddress();


            if(orderParcelStampsCheckoutUiParcelStampRateUi != null) {
                // read order.getParcelStampsCheckoutUi().getParcelStampRateUi().getLocation()
                orderParcelStampsCheckoutUiRateLocation = orderParcelStampsCheckoutUiParcelStampRateUi.getLocation();
                // read order.getParcelStampsCheckoutUi().getParcelStampRateUi().getSize()
                orderParcelStampsCheckoutUiRateSize = orderParcelStampsCheckoutUiParcelStampRateUi.getSize();
            }

            if(orderParcelStampsCheckoutUiShipperAddress != null) {
                // read order.getParcelStampsCheckoutUi().getShipperAddress().getFullNameCompanyAndAddress()
                orderParcelStampsCheckoutUiShipperAddressFullNameCompanyAndAddress = orderParcelStampsCheckoutUiShipperAddress.getFullNameCompanyAndAddress();
            }
            if(orderParcelStampsCheckoutUiConsigneeAddress != null) {
                // read order.getParcelStampsCheckoutUi().getConsigneeAddress().getFullNameCompanyAndAddress()
                orderParcelStampsCheckoutUiConsigneeAddressFullNameCompanyAndAddress = orderParcelStampsCheckoutUiConsigneeAddress.getFullNameCompanyAndAddress();
            }
        }
    }
    // The secondary service's visibility, text and price go to firstServiceItem and
    // separatorSecond.
    if ((dirtyFlags & 0x140L) != 0) {
        this.firstServiceItem.getRoot().setVisibility(secondaryServiceVisibilitites);
        this.firstServiceItem.setDescription(secondaryServiceText);
        this.firstServiceItem.setPrice(secondaryServiceFormatedPrice);
        this.separatorSecond.setVisibility(secondaryServiceVisibilitites);
    }
    // Labels come from string resources and are written only on full invalidation (0x100), since
    // no setter changes them. Both service rows get the same title.
    if ((dirtyFlags & 0x100L) != 0) {
        View rootView = getRoot();
        this.firstServiceItem.setTitle(rootView.getResources().getString(R.string.parcelstamp_additional_service));
        this.secondServiceItem.setTitle(rootView.getResources().getString(R.string.parcelstamp_additional_service));
        this.recipientInfo.setFirstText(rootView.getResources().getString(R.string.parcelstamp_parcel_stamp_recipient));
        this.shipperInfo.setFirstText(rootView.getResources().getString(R.string.parcelstamp_parcel_stamp_shipper));
        this.rateInfo.setTaxFreeLabel(rootView.getResources().getString(R.string.ecommerce_tax_free));
        this.rateInfo.setRateTitle(rootView.getResources().getString(R.string.parcelstamp_rate));
    }
    // The primary service's visibility, text and price go to secondServiceItem and separatorFirst.
    if ((dirtyFlags & 0x120L) != 0) {
        this.secondServiceItem.getRoot().setVisibility(primaryServiceVisibilitites);
        this.secondServiceItem.setDescription(primaryServiceText);
        this.secondServiceItem.setPrice(primaryServiceFormatedPrice);
        this.separatorFirst.setVisibility(primaryServiceVisibilitites);
    }
    // setOrder alone sets 0x80. Only this block and the order lookup above run, while the service
    // blocks and the labels are skipped.
    if ((dirtyFlags & 0x180L) != 0) {
        this.recipientInfo.setSecondText(orderParcelStampsCheckoutUiConsigneeAddressFullNameCompanyAndAddress);
        this.shipperInfo.setSecondText(orderParcelStampsCheckoutUiShipperAddressFullNameCompanyAndAddress);
        this.rateInfo.setSize(orderParcelStampsCheckoutUiRateSize);
        this.rateInfo.setLocation(orderParcelStampsCheckoutUiRateLocation);
        this.rateInfo.setTotalPrice(orderParcelStampsCheckoutUiTotalPrice);
    }
    // The setters above only marked the included bindings dirty. Running the bindings here writes
    // those values into their views in this same pass instead of leaving them pending.
    executeBindingsOn(this.rateInfo);
    executeBindingsOn(this.secondServiceItem);
    executeBindingsOn(this.firstServiceItem);
    executeBindingsOn(this.shipperInfo);
    executeBindingsOn(this.recipientInfo);
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // the included rows are not observed as fields
    return false;
  }
}
