/*
 * Epoxy list model that binds a UiShipmentEvent and an animation progress value into the
 * epoxy_shipment_detail_header_animation layout through data binding. Its setters call onMutation
 * before writing, and equals and hashCode cover both fields. This lets Epoxy diff models and,
 * through the debug validation hooks, detect a model that changed after it was added. When a
 * previous model of the same class was bound to the view, only the variables that changed are
 * pushed again.
 */
package app.shipment.ui;

import at.post.app.R;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import app.shipment.ui2.UiShipmentEvent;

public final class ShipmentDetailHeaderAnimationBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FragmentInjectionMarker {
  public UiShipmentEvent event;
  /**
   * Defaults to 0; resetAnimationProgress is the only setter here, and it writes 0 again.
   */
  public float animationProgress_Float;

  @Override
  public final void addTo(EpoxyController controller) {
    // addWithDebugValidation records the model's state at add time, which handlePreBind and
    // handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }







  @Override
  public final void setDataBindingVariables(ViewDataBinding _binding) {
    // setVariable returns false when the layout declares no variable with that id, so a mismatched
    // layout fails on the first full bind.
    if (!_binding.setVariable(30, event)) {
      throw new IllegalStateException("The attribute event was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!_binding.setVariable(4, animationProgress_Float)) {
      throw new IllegalStateException("The attribute animationProgress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only rebinds the variables that differ from the previously bound model
  @Override
  public final void setDataBindingVariables(ViewDataBinding _binding, EpoxyModel<?> _previousModel) {
    // A null or foreign previous model gives no baseline, so every variable is bound.
    if (!(_previousModel instanceof ShipmentDetailHeaderAnimationBindingModel)) {
      setDataBindingVariables(_binding);
      return;
    }
    ShipmentDetailHeaderAnimationBindingModel other = (ShipmentDetailHeaderAnimationBindingModel) _previousModel;
    if (event != null ? !event.equals(other.event) : other.event != null) {
      _binding.setVariable(30, event);
    }
    // Float.compare separates 0.0f from -0.0f and treats NaN as equal to NaN, matching equals.
    if (Float.compare(other.animationProgress_Float, animationProgress_Float) != 0) {
      _binding.setVariable(4, animationProgress_Float);
    }
  }

  public final FragmentInjectionMarker resetAnimationProgress() {
    onMutation();
    // onMutation runs first so that a change made after the model was added is caught by the debug
    // checks.
    this.animationProgress_Float = 0F;
    return this;
  }

  public final FragmentInjectionMarker setEvent(UiShipmentEvent event) {
    onMutation();
    this.event = event;
    return this;
  }



  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ShipmentDetailHeaderAnimationBindingModel)) {
      return false;
    }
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
    // The event hash is added, then the sum is multiplied by 31 before the progress term is added.
    result = 31 * (result + (event != null ? event.hashCode() : 0));
    // Example: progress 0.5f adds floatToIntBits 0x3F000000, that is 1056964608; 0.0f adds 0, but
    // -0.0f adds a nonzero value, consistent with equals.
    result = result + (animationProgress_Float != 0.0f ? Float.floatToIntBits(animationProgress_Float) : 0);
    return result;
  }

  @Override
  public final EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final int getDefaultLayout() {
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






    @Override
    public final void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Throws if hashCode now differs from the value taken when the model was added, so every
        // bound field must feed hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
