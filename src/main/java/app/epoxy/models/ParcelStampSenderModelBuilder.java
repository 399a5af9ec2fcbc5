package app.epoxy.models;

import at.post.ecommerce.ui.model.ParcelStampSenderUi;
import at.post.shared.model.UserAddressModel;

/**
 * Builder of ParcelStampSenderBindingModel: the setters that return it for chaining.
 */
public interface ParcelStampSenderModelBuilder {
  ParcelStampSenderModelBuilder clearUserData();
  ParcelStampSenderModelBuilder setFilled(Boolean isFilled);
  ParcelStampSenderModelBuilder setSenderUi(ParcelStampSenderUi senderUi);
  ParcelStampSenderModelBuilder setUserData(UserAddressModel userData);
}
