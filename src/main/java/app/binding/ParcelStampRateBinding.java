/*
 * Declares the rate block of the checkout summary: a root layout, five text views, and five string
 * variables, each with an abstract setter.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.ui.element.PagTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ParcelStampRateBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final PagTextView sizeView;

  public final PagTextView locationView;

  public final PagTextView totalPriceView;

  public final PagTextView taxFreeView;

  public final PagTextView rateTitleView;

  public String mSize;

  public String mLocation;

  public String mTotalPrice;

  public String mTaxFreeLabel;

  public String mRateTitle;

  public ParcelStampRateBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, PagTextView sizeView, PagTextView locationView,
      PagTextView totalPriceView, PagTextView taxFreeView, PagTextView rateTitleView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.sizeView = sizeView;
    this.locationView = locationView;
    this.totalPriceView = totalPriceView;
    this.taxFreeView = taxFreeView;
    this.rateTitleView = rateTitleView;
  }

  /**
   * CheckoutBindingImpl sets size, location and total price from the order's parcel-stamp data
   * whenever the order changes, and passes null when any step of that data is missing. It sets the
   * tax-free label and the rate title from string resources only on full invalidation.
   */
  public abstract void setSize(@Nullable String size);

  public abstract void setLocation(@Nullable String location);

  public abstract void setTotalPrice(@Nullable String totalPrice);

  public abstract void setTaxFreeLabel(@Nullable String taxFreeLabel);

  public abstract void setRateTitle(@Nullable String rateTitle);
}
