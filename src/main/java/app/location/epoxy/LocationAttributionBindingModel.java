/*
 * Describes one list row for the Epoxy library, whose data-binding layout takes a single nullable
 * icon resource value. The setter stores the value, a controller adds the model, and binding
 * writes the value into the layout, either in full or only when it differs from the previously
 * bound model. Equality and the hash combine the icon with the base state, and the bind hooks
 * check that hash against the one recorded when the model was added.
 */
package app.location.epoxy;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;


import at.post.app.R;


import java.util.Objects;


public final class LocationAttributionBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    LocationAttributionModelBuilder {

  public Integer iconRes_Integer = null;

  /**
   * Assigns the fixed string id "locationAttribution", so every instance built through this method
   * shares one id and a controller's list should hold only one of them.
   */
  public final LocationAttributionBindingModel locationAttribution() {
    id("locationAttribution");
    return this;
  }

  public final LocationAttributionBindingModel iconRes(Integer iconRes) {
    // Runs before the write so the base class can refuse a change to a model that already belongs
    // to a controller.
    onMutation();
    iconRes_Integer = iconRes;
    return this;
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.epoxy_location_attribution;
  }

  @Override
  public final void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Records the hash at add time, which handlePreBind and handlePostBind compare against later,
    // so every bound field has to feed hashCode.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public final String toString() {
    return "LocationAttributionBindingModel_{"
        + "iconRes=" + iconRes_Integer
        + "}"
        + super.toString();
  }

  @Override
  public final DataBindingEpoxyModel id(long id) {
    super.id(id);
    return this;
  }


  @Override
  public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A null previous model, or one of another class, also fails this check, which sends it to the
    // full bind.
    if (!(previousModel instanceof LocationAttributionBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    LocationAttributionBindingModel that = (LocationAttributionBindingModel) previousModel;
    // Writes the icon only when it changed, using a null-safe comparison, and unlike the full bind
    // it ignores what setVariable returns.
    if (iconRes_Integer != null ? !iconRes_Integer.equals(that.iconRes_Integer) : that.iconRes_Integer != null) { binding.setVariable(41, iconRes_Integer); }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable under this id, so a
    // mismatched layout fails on the first full bind.
    if (!binding.setVariable(41, iconRes_Integer)) { throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."); }
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // visibility changes are not tracked for this model
  }


  @Override
  public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    // visibility changes are not tracked for this model
  }


  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocationAttributionBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LocationAttributionBindingModel that = (LocationAttributionBindingModel) o;
    Objects.requireNonNull(that);
    if ((iconRes_Integer != null ? !iconRes_Integer.equals(that.iconRes_Integer) : that.iconRes_Integer != null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Scales the base hash by 31 to the fifth power, 28629151, with int overflow wrapping; for
    // example a base hash of 1 and a null icon give 28629151.
    int result = super.hashCode() * 31 * 31 * 31 * 31 * 31;
    result = result + (iconRes_Integer != null ? iconRes_Integer.hashCode() : 0);
    return result;
  }
}
