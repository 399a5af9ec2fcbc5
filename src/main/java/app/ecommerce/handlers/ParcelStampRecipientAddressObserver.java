/*
 * One-argument callback that copies a chosen country's code into the country field of the
 * recipient address form.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment;
import country.CountryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParcelStampRecipientAddressObserver extends Lambda<Unit> implements Function1<CountryItem, Unit> {

  public final ParcelStampRecipientAddressFragment fragment;

  public ParcelStampRecipientAddressObserver(ParcelStampRecipientAddressFragment parcelStampRecipientAddressFragment) {
    super(1);
    this.fragment = parcelStampRecipientAddressFragment;
  }

  @Override
  public final Unit invoke(CountryItem countryItem) {
    String countryCode;
    // Does nothing when the item or its code is null, leaving the field's text as it was. An item
    // with code AT sets the field to AT.
    if (countryItem != null && (countryCode = countryItem.countryCode) != null) {
      ParcelStampRecipientAddressFragment parcelStampRecipientAddressFragment = this.fragment;
      // Reaches the field through the static getBinding accessor on the fragment class, via the
      // country input's inner text view.
      ParcelStampRecipientAddressFragment.getBinding(parcelStampRecipientAddressFragment).countryInput.textView.setText(countryCode);
    }
    // Returns Unit whether or not the field was updated.
    return Unit.INSTANCE;
  }
}
