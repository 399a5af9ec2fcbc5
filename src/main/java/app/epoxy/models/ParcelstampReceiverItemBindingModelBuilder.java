/*
 * Sets the receiver block of the parcel stamp form: its data, mandatory-title text and address
 * tap.
 */
package app.epoxy.models;

import android.view.View;

import at.post.ecommerce.ui.model.ParcelStampReceiverUi;

/**
 * Builder of ParcelstampReceiverItemBindingModel: the setters that return it for chaining.
 */
public interface ParcelstampReceiverItemBindingModelBuilder {
  ParcelstampReceiverItemBindingModelBuilder withDefaultId();
  /**
   * Reacts to taps on the recipient address, apart from the data that receiverUi carries.
   */
  ParcelstampReceiverItemBindingModelBuilder onRecipientAddressClick(View.OnClickListener onRecipientAddressClick);
  ParcelstampReceiverItemBindingModelBuilder receiverUi(ParcelStampReceiverUi receiverUi);
  /**
   * A plain String, while other texts in these builders come as PagStr.
   */
  ParcelstampReceiverItemBindingModelBuilder recipientMandatoryTitle(String recipientMandatoryTitle);
}
