package app.model;

import android.view.View;
import at.post.user.api.model.Address;

/**
 * Builder of AddressCardBindingModel: the setters that return it for chaining.
 */
public interface AddressCardModelBuilder {
  AddressCardModelBuilder address(Address address);

  AddressCardModelBuilder onClickListener(View.OnClickListener onClickListener);
}
