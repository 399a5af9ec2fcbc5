package app.location.epoxy;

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
 * Binds one optional icon resource to the attribution layout; a null icon is a valid value.
 */
public final class LocationAttributionBindingModel extends l_2 implements h0_2,
    LocationAttributionModelBuilder {

  public Integer iconRes_Integer = null;

  public final LocationAttributionModelBuilder locationAttribution() {
    B("locationAttribution");
    return this;
  }

  public final LocationAttributionModelBuilder setIconRes(Integer iconRes) {
    // Runs before the field changes, so every change to iconRes goes through the parent's mutation
    // step.
    F();
    iconRes_Integer = iconRes;
    return this;
  }

  @Override
  public final int x() {
    return R.layout.epoxy_location_attribution;
  }

  @Override
  public final void r(r_2 modelCollector) {
    modelCollector.addInternal(this);
    // Adds this model first, then lets the parent do its own collection step in that order.
    s(modelCollector);
  }

  @Override
  public final String toString() {
    return "LocationAttributionBindingModel_{"
        + "iconRes=" + iconRes_Integer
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
    // A previous model of another type gives nothing to compare against, so every variable is
    // bound afresh.
    if (!(previousModel instanceof LocationAttributionBindingModel)) {
      T(binding);
      return;
    }
    LocationAttributionBindingModel that = (LocationAttributionBindingModel) previousModel;
    // Rebinds only when the icon differs, with null equal to null, so an unchanged icon causes no
    // layout work.
    if (iconRes_Integer != null ? !iconRes_Integer.equals(that.iconRes_Integer) : that.iconRes_Integer != null) { binding.S(41, iconRes_Integer); }
  }

  @Override
  public final void T(e_2 binding) {
    // Fails at once if the layout has no variable under id 41, rather than leaving the icon
    // silently unbound.
    if (!binding.S(41, iconRes_Integer)) { throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."); }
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
    if (!(o instanceof LocationAttributionBindingModel)) {
      return false;
    }
    // Parent state must match too; equal icons alone do not make two models equal.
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
    // Starts from the parent hash with four zero terms folded in at multiplier 31, then adds the
    // icon hash, which is 0 for null.
    int result = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = result + (iconRes_Integer != null ? iconRes_Integer.hashCode() : 0);
    return result;
  }
}
