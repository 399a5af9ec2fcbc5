package app.location.epoxy;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.d0_2;

import at.post.app.R;

import com.airbnb.epoxy.h0_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;

import java.util.Objects;

import g4.e_2;

public final class LocationDetailServiceItemBindingModel extends l_2 implements h0_2,
    LocationDetailServiceItemModelBuilder {

  /**
   * Null until text is set; null is bound to the layout as is.
   */
  public String text_String = null;

  @Override
  public final LocationDetailServiceItemModelBuilder text(String text) {
    // Runs before the field changes, so every change to text goes through the parent's mutation
    // step.
    F();
    text_String = text;
    return this;
  }

  @Override
  public final int x() {
    return R.layout.epoxy_location_detail_service_item;
  }

  @Override
  public final void r(r_2 modelCollector) {
    modelCollector.addInternal(this);
    // Adds this model first, then lets the parent do its own collection step in that order.
    s(modelCollector);
  }

  @Override
  public final String toString() {
    return "LocationDetailServiceItemBindingModel_{"
        + "text=" + text_String
        + "}"
        + super.toString();
  }

  @Override
  public final w_2 A(long id) {
    super.A(id);
    return this;
  }

  @Override
  public final void Q(u_2 holder) {
    // nothing to do for this model
  }

  @Override
  public final void U(e_2 binding, w_2 previousModel) {
    // A previous model of another type gives nothing to compare against, so the text is bound
    // afresh.
    if (!(previousModel instanceof LocationDetailServiceItemBindingModel)) {
      T(binding);
      return;
    }
    LocationDetailServiceItemBindingModel that = (LocationDetailServiceItemBindingModel) previousModel;
    // Rebinds only when the text differs, with null equal to null, so unchanged text causes no
    // layout work.
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) { binding.S(142, text_String); }
  }

  @Override
  public final void T(e_2 binding) {
    // Fails at once if the layout has no variable under id 142, rather than leaving the text
    // silently unbound.
    if (!binding.S(142, text_String)) { throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."); }
  }

  @Override
  public final void I(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Object holder) {
    // visibility changes are not tracked for this model
  }

  @Override
  public final void J(int visibilityState, u_2 holder) {
    // visibility changes are not tracked for this model
  }

  @Override
  public final void J(int visibilityState, Object holder) {
    // visibility changes are not tracked for this model
  }

  @Override
  public final void K(u_2 holder) {
    super.V((l_2.a_2) holder);
  }

  @Override
  public final void K(Object holder) {
    super.V((l_2.a_2) holder);
  }

  @Override
  public final void k(Object holder, int position) {
    // Reports a change made after the model was added but before it was bound, with the list
    // position.
    L("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void c(Object holder, int position) {
    L("The model was changed during the bind call.", position);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocationDetailServiceItemBindingModel)) {
      return false;
    }
    // Parent state must match too; equal text alone does not make two models equal.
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
    // Starts from the parent hash with four zero terms folded in at multiplier 31, then adds the
    // text hash, which is 0 for null.
    int result = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = result + (text_String != null ? text_String.hashCode() : 0);
    return result;
  }

  /** 
   * Sets the id for this model
   * 
   */
  @Override
  public final LocationDetailServiceItemModelBuilder id(@Nullable CharSequence id) {
    // Any CharSequence may serve as id, and null is accepted.
    B(id);
    return this;
  }
}
