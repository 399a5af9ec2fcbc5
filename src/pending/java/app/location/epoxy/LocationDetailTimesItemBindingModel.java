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

/**
 * Binds a days label and a times label to one row; each field is compared and rebound on its own.
 */
public final class LocationDetailTimesItemBindingModel extends l_2 implements h0_2,
    LocationDetailTimesItemModelBuilder {

  public String days_String = null;

  public String times_String = null;

  @Override
  public final LocationDetailTimesItemModelBuilder days(String days) {
    // Runs before the field changes, as in times, so both setters go through the parent's mutation
    // step.
    F();
    days_String = days;
    return this;
  }

  @Override
  public final LocationDetailTimesItemModelBuilder times(String times) {
    F();
    times_String = times;
    return this;
  }

  @Override
  public final int x() {
    return R.layout.epoxy_location_detail_times_item;
  }

  @Override
  public final void r(r_2 modelCollector) {
    modelCollector.addInternal(this);
    // Adds this model first, then lets the parent do its own collection step in that order.
    s(modelCollector);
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
    // A previous model of another type gives nothing to compare against, so both variables are
    // bound afresh.
    if (!(previousModel instanceof LocationDetailTimesItemBindingModel)) {
      T(binding);
      return;
    }
    LocationDetailTimesItemBindingModel that = (LocationDetailTimesItemBindingModel) previousModel;
    // Each field is checked separately, so a change to days alone rebinds only days and leaves
    // times untouched.
    if (days_String != null ? !days_String.equals(that.days_String) : that.days_String != null) { binding.S(22, days_String); }
    if (times_String != null ? !times_String.equals(that.times_String) : that.times_String != null) { binding.S(145, times_String); }
  }

  @Override
  public final void T(e_2 binding) {
    // Days is checked before times, so a layout missing both variables reports days first.
    if (!binding.S(22, days_String)) { throw new IllegalStateException("The attribute days was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."); }
    if (!binding.S(145, times_String)) { throw new IllegalStateException("The attribute times was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."); }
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
    if (!(o instanceof LocationDetailTimesItemBindingModel)) {
      return false;
    }
    // Parent state must match too, as well as both strings.
    if (!super.equals(o)) {
      return false;
    }
    LocationDetailTimesItemBindingModel that = (LocationDetailTimesItemBindingModel) o;
    Objects.requireNonNull(that);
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
    int result = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Multiplies by 31 after adding days, so swapping the days and times values changes the hash.
    result = (result + (days_String != null ? days_String.hashCode() : 0)) * 31;
    result = result + (times_String != null ? times_String.hashCode() : 0);
    return result;
  }

  /** 
   * Sets the id for this model
   * 
   */
  @Override
  public final LocationDetailTimesItemModelBuilder id(@Nullable CharSequence id) {
    B(id);
    return this;
  }
}
