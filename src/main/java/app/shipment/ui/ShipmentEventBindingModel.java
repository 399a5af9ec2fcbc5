/*
 * Describes one Epoxy list row for the epoxy_shipment_event layout, with a UiShipmentEvent and the
 * topLineHidden and bottomLineHidden flags. Values flow from the chained setters into public
 * fields, then into the layout's binding variables when Epoxy binds the row, either all three or
 * only those changed since the previous model. The setters' onMutation calls and the pre and post
 * bind hooks together enforce that the row stays unchanged once added to a controller.
 */
package app.shipment.ui;

import androidx.appcompat.widget.d0_2;
import at.post.app.R;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import app.shipment.ui2.UiShipmentEvent;

import java.util.Objects;

public final class ShipmentEventBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShipmentEventModelBuilder {
    public UiShipmentEvent event;
    public boolean topLineHidden;
    public boolean bottomLineHidden;

    /**
     * Order matters: super.addTo must register the model before its state is recorded for debug
     * validation.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return "ShipmentEventBindingModel_{event=" + event + ", topLineHidden=" + topLineHidden + ", bottomLineHidden=" + bottomLineHidden + "}" + super.toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }



 /**
  * Sets event, topLineHidden and bottomLineHidden in that order; a false return from setVariable
  * means the layout has no such variable and ends in an IllegalStateException.
  */
 @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(30, this.event)) {
            throw new IllegalStateException("The attribute event was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(147, Boolean.valueOf(this.topLineHidden))) {
            throw new IllegalStateException("The attribute topLineHidden was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(8, Boolean.valueOf(this.bottomLineHidden))) {
            throw new IllegalStateException("The attribute bottomLineHidden was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Called with the model previously bound to this view; if it is a ShipmentEventBindingModel,
     * only differing fields are set again, otherwise everything is set.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof ShipmentEventBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ShipmentEventBindingModel shipmentEventBindingModel = (ShipmentEventBindingModel) previousModel;
        UiShipmentEvent uiShipmentEvent = this.event;
        // Equal when both are null or when UiShipmentEvent.equals holds; otherwise the event is
        // set again.
        if (uiShipmentEvent != null ? !uiShipmentEvent.equals(shipmentEventBindingModel.event) : shipmentEventBindingModel.event != null) {
            binding.setVariable(30, this.event);
        }
        boolean topLineHidden = this.topLineHidden;
        if (topLineHidden != shipmentEventBindingModel.topLineHidden) {
            binding.setVariable(147, Boolean.valueOf(topLineHidden));
        }
        boolean bottomLineHidden = this.bottomLineHidden;
        if (bottomLineHidden != shipmentEventBindingModel.bottomLineHidden) {
            binding.setVariable(8, Boolean.valueOf(bottomLineHidden));
        }
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_shipment_event;
    }



    public final ShipmentEventModelBuilder setBottomLineHidden(boolean bottomLineHidden) {
        onMutation();
        this.bottomLineHidden = bottomLineHidden;
        return this;
    }

    /**
     * onMutation runs before the field changes, so a write after the model was added is refused;
     * returns this for chaining.
     */
    public final ShipmentEventModelBuilder setEvent(UiShipmentEvent shipmentEventViewModel) {
        onMutation();
        this.event = shipmentEventViewModel;
        return this;
    }

    public final ShipmentEventModelBuilder setTopLineHidden(boolean topLineHidden) {
        onMutation();
        this.topLineHidden = topLineHidden;
        return this;
    }


    /**
     * Two models match only if super.equals holds and event, topLineHidden and bottomLineHidden
     * all agree.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShipmentEventBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ShipmentEventBindingModel shipmentEventBindingModel = (ShipmentEventBindingModel) obj;
        Objects.requireNonNull(shipmentEventBindingModel);
        UiShipmentEvent uiShipmentEvent = this.event;
        if (uiShipmentEvent != null ? !uiShipmentEvent.equals(shipmentEventBindingModel.event) : shipmentEventBindingModel.event != null) {
            return false;
        }
        if (this.topLineHidden != shipmentEventBindingModel.topLineHidden) {
            return false;
        }
        return this.bottomLineHidden == shipmentEventBindingModel.bottomLineHidden;
    }

    /**
     * Hash is ((base + eventHash) * 31 + top) * 31 + bottom with each flag as 0 or 1. Example:
     * base 0, event null, top false, bottom true gives 1.
     */
    @Override
    public final int hashCode() {
        int base = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        UiShipmentEvent uiShipmentEvent = this.event;
        return ((((base + (uiShipmentEvent != null ? uiShipmentEvent.hashCode() : 0)) * 31) + (this.topLineHidden ? 1 : 0)) * 31) + (this.bottomLineHidden ? 1 : 0);
    }






    /**
     * No-op visibility callbacks.
     */
    @Override
    public final void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    /**
     * Adds nothing to the superclass unbind.
     */
    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    /**
     * Fails if the hash changed between addTo and this bind, pointing at a mutation in between.
     */
    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Checks again after binding, so a mutation during the bind call is reported.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
