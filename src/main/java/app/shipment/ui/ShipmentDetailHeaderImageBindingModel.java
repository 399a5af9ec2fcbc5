/*
 * Epoxy list model that binds one UiShipmentEvent into the epoxy_shipment_detail_header_image
 * layout through data binding. The event setter marks the mutation before writing, and
 * header_image gives the model a fixed string id. equals and hashCode over the event let Epoxy
 * diff models and catch changes made after adding. A repeat bind against a previous model of this
 * class rebinds the event only when it changed.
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

public final class ShipmentDetailHeaderImageBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShipmentDetailHeaderImageModelBuilder {
  public UiShipmentEvent event_UiShipmentEvent;

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time that the pre-bind and post-bind checks later compare the model
    // against.
    addWithDebugValidation(controller);
  }







  @Override
  public final void setDataBindingVariables(ViewDataBinding _binding) {
    // Throws if the layout has no variable with this id, so layout and model must agree before the
    // first full bind.
    if (!_binding.setVariable(30, event_UiShipmentEvent)) {
      throw new IllegalStateException("The attribute event was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only rebinds the variables that differ from the previously bound model
  @Override
  public final void setDataBindingVariables(ViewDataBinding _binding, EpoxyModel<?> _previousModel) {
    if (!(_previousModel instanceof ShipmentDetailHeaderImageBindingModel)) {
      setDataBindingVariables(_binding);
      return;
    }
    ShipmentDetailHeaderImageBindingModel other = (ShipmentDetailHeaderImageBindingModel) _previousModel;
    // Null-safe comparison: two null events count as equal, so nothing is rebound, while a new
    // non-null event is rebound.
    if (event_UiShipmentEvent != null ? !event_UiShipmentEvent.equals(other.event_UiShipmentEvent) : other.event_UiShipmentEvent != null) {
      _binding.setVariable(30, event_UiShipmentEvent);
    }
  }

  public final ShipmentDetailHeaderImageModelBuilder event(UiShipmentEvent event) {
    // Marks the mutation before the write, so changing the event after the model is added is
    // reported by the bind checks.
    onMutation();
    this.event_UiShipmentEvent = event;
    return this;
  }

  public final ShipmentDetailHeaderImageModelBuilder header_image() {
    // Every model built through this call gets the same string id, so two such models in one build
    // would share an id.
    id("header_image");
    return this;
  }



  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ShipmentDetailHeaderImageBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShipmentDetailHeaderImageBindingModel that = (ShipmentDetailHeaderImageBindingModel) o;
    if (event_UiShipmentEvent != null ? !event_UiShipmentEvent.equals(that.event_UiShipmentEvent) : that.event_UiShipmentEvent != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = androidx.appcompat.widget.d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // The event is the last term, so its hash is added without a further 31 multiplier; a null
    // event adds 0.
    result = result + (event_UiShipmentEvent != null ? event_UiShipmentEvent.hashCode() : 0);
    return result;
  }

  @Override
  public final EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.epoxy_shipment_detail_header_image;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ShipmentDetailHeaderImageBindingModel_{");
    sb.append("event=");
    sb.append(this.event_UiShipmentEvent);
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
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Throws if the model's state changed while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
