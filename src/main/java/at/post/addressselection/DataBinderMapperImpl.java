package at.post.addressselection;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.address.AddressEditBindingImpl;
import at.post.app.R;

/**
 * The data-binding mapper of this module, which the other modules' mappers list among their dependencies: the
 * address form (address_selection) is bound by {@link AddressEditBindingImpl}; other layouts are not this module's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final String ADDRESS_SELECTION_TAG = "layout/address_selection_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.address_selection) {
      return null;
    }
    final Object tag = view.getTag();
    if (ADDRESS_SELECTION_TAG.equals(tag)) {
      return new AddressEditBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for address_selection is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return ADDRESS_SELECTION_TAG.equals(tag) ? R.layout.address_selection : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
