/*
 * Describes a list row for the Epoxy library, backed by a data-binding layout that shows one
 * nullable text value. A caller sets the text and an id through the builder methods, and a
 * controller then adds the model, which records its hash for later checks. On bind the text
 * reaches the layout either unconditionally or, when the view last showed a model of this class,
 * only if it changed. Equality and hashCode take in the text as well as base state, which both
 * diffing and the immutability checks rely on.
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


public final class LocationDetailServiceItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    LocationDetailServiceItemModelBuilder {

  public String text_String = null;

  @Override
  public final LocationDetailServiceItemBindingModel text(String text) {
    // Must come before the assignment so that a change to an already added model is caught while
    // the old value is still in place.
    onMutation();
    text_String = text;
    return this;
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.epoxy_location_detail_service_item;
  }

  @Override
  public final void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Stores the current hash so that the pre- and post-bind checks can detect a later change to
    // the text.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public final String toString() {
    return "LocationDetailServiceItemBindingModel_{"
        + "text=" + text_String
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
    // Anything that is not this class, null included, gets the full bind, because there is no
    // earlier text to compare with.
    if (!(previousModel instanceof LocationDetailServiceItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    LocationDetailServiceItemBindingModel that = (LocationDetailServiceItemBindingModel) previousModel;
    // Skips setVariable when both texts are null or equal, so an unchanged row costs nothing on
    // rebind.
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) { binding.setVariable(142, text_String); }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding) {
    // Throws if the layout lacks a variable under this id, rather than silently leaving the text
    // unset.
    if (!binding.setVariable(142, text_String)) { throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."); }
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
    // Throws when the hash differs from the one recorded in addTo, meaning the text was set after
    // the model was added.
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
    if (!(o instanceof LocationDetailServiceItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LocationDetailServiceItemBindingModel that = (LocationDetailServiceItemBindingModel) o;
    Objects.requireNonNull(that);
    if ((text_String != null ? !text_String.equals(that.text_String) : that.text_String != null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Worked case: with a base hash of 2 and a null text, the result is 2 × 28629151 = 57258302; a
    // non-null text adds its String hash.
    int result = super.hashCode() * 31 * 31 * 31 * 31 * 31;
    result = result + (text_String != null ? text_String.hashCode() : 0);
    return result;
  }

  /** 
   * Sets the id for this model
   * 
   */
  @Override
  public final LocationDetailServiceItemBindingModel id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }
}
