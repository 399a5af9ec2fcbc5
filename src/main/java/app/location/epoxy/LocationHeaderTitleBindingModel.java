/*
 * Describes a list row for the Epoxy library whose data-binding layout receives one nullable title
 * string. A caller sets the title and an id, and a controller adds the model and records its hash.
 * Binding pushes the title either always or, given a prior model of this class, only when it
 * changed. Equality and the hash cover the title and base state, and the bind hooks use that hash
 * to reject titles changed after adding.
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


public final class LocationHeaderTitleBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    LocationHeaderTitleModelBuilder {

  public String title_String = null;

  public final LocationHeaderTitleBindingModel title(String title) {
    // Runs first so that setting a title on an added model is refused before the field changes.
    onMutation();
    title_String = title;
    return this;
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.epoxy_location_header_title;
  }

  @Override
  public final void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // The add-time hash recorded here is what later lets the bind hooks notice a changed title.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public final String toString() {
    return "LocationHeaderTitleBindingModel_{"
        + "title=" + title_String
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
    // Falls back to a full bind for null or any other model class, since no earlier title can be
    // compared.
    if (!(previousModel instanceof LocationHeaderTitleBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    LocationHeaderTitleBindingModel that = (LocationHeaderTitleBindingModel) previousModel;
    // Only calls setVariable when the title differs by equals, so rebinding an unchanged header
    // does no binding work.
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) { binding.setVariable(146, title_String); }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding) {
    // A layout without a variable under this id makes the full bind throw instead of leaving the
    // header empty.
    if (!binding.setVariable(146, title_String)) { throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."); }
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
    // Throws if the title was changed after the model was added to the controller.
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
    if (!(o instanceof LocationHeaderTitleBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LocationHeaderTitleBindingModel that = (LocationHeaderTitleBindingModel) o;
    Objects.requireNonNull(that);
    if ((title_String != null ? !title_String.equals(that.title_String) : that.title_String != null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // For a base hash of 1 and the title "a", whose String hash is 97, the result is 28629151 + 97
    // = 28629248.
    int result = super.hashCode() * 31 * 31 * 31 * 31 * 31;
    result = result + (title_String != null ? title_String.hashCode() : 0);
    return result;
  }

  @Override
  public final LocationHeaderTitleBindingModel id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }
}
