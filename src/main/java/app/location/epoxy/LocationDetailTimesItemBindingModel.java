/*
 * Describes a list row for the Epoxy library whose data-binding layout shows two nullable strings,
 * a days value and a times value. Each setter stores its value independently, and a controller
 * adds the model, which records its hash. Binding either writes both variables or, given a
 * previous model of this class, writes each one only if it differs from that model's value.
 * Equality, hashCode and toString cover both fields on top of base state, and the bind hooks rely
 * on that hash to detect changes made after adding.
 */
package app.location.epoxy;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import androidx.annotation.Nullable;

import at.post.app.R;


import java.util.Objects;


public final class LocationDetailTimesItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    LocationDetailTimesItemModelBuilder {

  public String days_String = null;

  public String times_String = null;

  @Override
  public final LocationDetailTimesItemBindingModel days(String days) {
    // Each setter calls onMutation on its own, so either field alone is rejected once the model
    // belongs to a controller.
    onMutation();
    days_String = days;
    return this;
  }

  @Override
  public final LocationDetailTimesItemBindingModel times(String times) {
    onMutation();
    times_String = times;
    return this;
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.epoxy_location_detail_times_item;
  }

  @Override
  public final void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // The hash recorded here covers both strings, so changing either one after adding trips the
    // bind-time validation.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public final String toString() {
    return "LocationDetailTimesItemBindingModel_{"
        + "days=" + days_String
        + ", times=" + times_String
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
    // Null or a foreign model class leads to a full bind of both variables.
    if (!(previousModel instanceof LocationDetailTimesItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    LocationDetailTimesItemBindingModel that = (LocationDetailTimesItemBindingModel) previousModel;
    // Compares days and times separately, so a row where only the times changed gets a single
    // setVariable call for times.
    if (days_String != null ? !days_String.equals(that.days_String) : that.days_String != null) { binding.setVariable(22, days_String); }
    if (times_String != null ? !times_String.equals(that.times_String) : that.times_String != null) { binding.setVariable(145, times_String); }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding) {
    // Days is set before times, so a layout missing the days variable throws before times is ever
    // written.
    if (!binding.setVariable(22, days_String)) { throw new IllegalStateException("The attribute days was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."); }
    if (!binding.setVariable(145, times_String)) { throw new IllegalStateException("The attribute times was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."); }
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
    // Fails if days or times changed between addTo and this bind, because either change alters the
    // hash.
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
    if (!(o instanceof LocationDetailTimesItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LocationDetailTimesItemBindingModel that = (LocationDetailTimesItemBindingModel) o;
    Objects.requireNonNull(that);
    // Returns false at the first field that differs, comparing days before times, and treats two
    // nulls as equal.
    if ((days_String != null ? !days_String.equals(that.days_String) : that.days_String != null)) {
      return false;
    }
    if ((times_String != null ? !times_String.equals(that.times_String) : that.times_String != null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode() * 31 * 31 * 31 * 31 * 31;
    // Folds the fields in order: result is (base × 28629151 + daysHash) × 31 + timesHash; with a
    // base of 0, null days and a times hash of 5, that gives 5.
    result = (result + (days_String != null ? days_String.hashCode() : 0)) * 31;
    result = result + (times_String != null ? times_String.hashCode() : 0);
    return result;
  }

  /** 
   * Sets the id for this model
   * 
   */
  @Override
  public final LocationDetailTimesItemBindingModel id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }
}
