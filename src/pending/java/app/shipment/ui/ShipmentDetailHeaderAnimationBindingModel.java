package app.shipment.ui;

import at.post.app.R;
import binding.BaseBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import app.shipment.ui2.UiShipmentEvent;

/**
 * Epoxy data-binding model for the animated shipment detail header; binds an event and an
 * animation progress value into its layout.
 */
public final class ShipmentDetailHeaderAnimationBindingModel extends DataBindingEpoxyModel implements GeneratedModel, FragmentInjectionMarker {
  public UiShipmentEvent event;
  public float animationProgress_Float;

  @Override
  public final void r(EpoxyController controller) {
    controller.addInternal(this);
    s(controller);
  }

  @Override
  public final void I(float p0, float p1, int p2, int p3, Object holder) {
  }

  @Override
  public final void J(int p0, Object holder) {
  }

  @Override
  public final void K(Object holder) {
    super.V((DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  @Override
  public final void Q(EpoxyHolder viewDataBinding) {
  }

  @Override
  public final void J(int p0, EpoxyHolder _holder) {
  }

  @Override
  public final void K(EpoxyHolder holder) {
    super.V((DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  @Override
  public final void T(BaseBinding _binding) {
    // Each variable must exist in the layout; a missing one fails fast here rather than leaving
    // the view unbound.
    if (!_binding.setVariable(30, event)) {
      throw new IllegalStateException("The attribute event was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!_binding.setVariable(4, animationProgress_Float)) {
      throw new IllegalStateException("The attribute animationProgress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only rebinds the variables that differ from the previously bound model
  @Override
  public final void U(BaseBinding _binding, EpoxyModel _previousModel) {
    // A model of another type shares no state to diff against, so every variable is bound in full.
    if (!(_previousModel instanceof ShipmentDetailHeaderAnimationBindingModel)) {
      T(_binding);
      return;
    }
    ShipmentDetailHeaderAnimationBindingModel other = (ShipmentDetailHeaderAnimationBindingModel) _previousModel;
    if (event != null ? !event.equals(other.event) : other.event != null) {
      _binding.setVariable(30, event);
    }
    // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, unlike the ==
    // operator.
    if (Float.compare(other.animationProgress_Float, animationProgress_Float) != 0) {
      _binding.setVariable(4, animationProgress_Float);
    }
  }

  /**
   * Progress goes back to zero; F() runs first so a change after the model was added is caught.
   */
  public final FragmentInjectionMarker resetAnimationProgress() {
    F();
    this.animationProgress_Float = 0F;
    return this;
  }

  public final FragmentInjectionMarker setEvent(UiShipmentEvent event) {
    F();
    this.event = event;
    return this;
  }

  @Override
  public final void c(Object holder, int position) {
    // Reached when the model's fields changed while it was being bound; L reports the position
    // involved.
    L("The model was changed during the bind call.", position);
  }

  @Override
  public final void k(Object holder, int position) {
    L("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ShipmentDetailHeaderAnimationBindingModel)) {
      return false;
    }
    // Base-class state such as id and layout must match as well as the fields below.
    if (!super.equals(o)) {
      return false;
    }
    ShipmentDetailHeaderAnimationBindingModel that = (ShipmentDetailHeaderAnimationBindingModel) o;
    if (event != null ? !event.equals(that.event) : that.event != null) {
      return false;
    }
    if (Float.compare(that.animationProgress_Float, animationProgress_Float) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = androidx.appcompat.widget.d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // The multiply by 31 applies to the sum, so event and the base hash mix before the float is
    // added.
    result = 31 * (result + (event != null ? event.hashCode() : 0));
    // Zero adds nothing, the same as a null field; other values add their raw bit pattern.
    result = result + (animationProgress_Float != 0.0f ? Float.floatToIntBits(animationProgress_Float) : 0);
    return result;
  }

  @Override
  public final EpoxyModel A(long id) {
    super.A(id);
    return this;
  }

  @Override
  public final int x() {
    return R.layout.epoxy_shipment_detail_header_animation;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ShipmentDetailHeaderAnimationBindingModel_{");
    sb.append("event=");
    sb.append(this.event);
    sb.append(", ");
    sb.append("animationProgress=");
    sb.append(this.animationProgress_Float);
    sb.append("}");
    sb.append(super.toString());
    return sb.toString();
  }
}
