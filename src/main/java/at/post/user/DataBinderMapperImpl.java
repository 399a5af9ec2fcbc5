/*
 * Maps the identification_options and consent layouts to their bindings by layout id and root tag,
 * and getLayoutId reverses the lookup from tag to id. Only single-root views are handled;
 * multi-root lookups and BR names give nothing.
 */
package at.post.user;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.post.app.R;
import identification.ConsentBindingImpl;
import identification.IdentificationOptionsBindingImpl;

/**
 * The data-binding mapper of this module, which the other modules' mappers list among their dependencies: the choice
 * of identification methods and the ID scan's declaration of consent.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout id gives null before the view is read, so no tag is needed for it.
    if (layoutId != R.layout.identification_options && layoutId != R.layout.consent) {
      return null;
    }
    final Object tag = view.getTag();
    // Either known layout needs a tagged root; a missing tag throws.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (layoutId == R.layout.identification_options) {
      if ("layout/identification_options_0".equals(tag)) {
        return new IdentificationOptionsBindingImpl(component, view);
      }
      // A known layout whose tag is not its _0 version throws instead of returning null.
      throw new IllegalArgumentException("The tag for identification_options is invalid. Received: " + tag);
    }
    if ("layout/consent_0".equals(tag)) {
      return new ConsentBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for consent is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/identification_options_0".equals(tag)) {
      return R.layout.identification_options;
    }
    // An unknown tag, null included, gives 0.
    return "layout/consent_0".equals(tag) ? R.layout.consent : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
