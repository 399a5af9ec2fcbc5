/*
 * Describes one Epoxy list row for the epoxy_shipment_event_active layout, holding a
 * UiShipmentEvent plus the topLineHidden and bottomLineHidden flags. Setters guard each write with
 * onMutation, addTo registers the model, and binding pushes the three values into the layout by
 * variable id, fully or as a diff against the previous model. equals and hashCode feed Epoxy's
 * diffing and the checks that the model was not changed after being added.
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

/**
 * Fields are public and read directly by the bind and equality code; change them through the
 * setters so onMutation runs.
 */
public final class ShipmentEventActiveBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShipmentEventActiveModelBuilder {
    public UiShipmentEvent event;
    public boolean topLineHidden;
    public boolean bottomLineHidden;

    /**
     * Registers with the controller first, then records this model's state for the later bind-time
     * checks.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return "ShipmentEventActiveBindingModel_{event=" + event + ", topLineHidden=" + topLineHidden + ", bottomLineHidden=" + bottomLineHidden + "}" + super.toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }








    /**
     * Full bind used when there is no previous model of this class: each setVariable must succeed,
     * or the layout lacks that variable and an IllegalStateException names it.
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
     * Diff bind: compares each field with previousModel and sets only the ones that differ; a
     * previous model of another class takes the full path.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof ShipmentEventActiveBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ShipmentEventActiveBindingModel shipmentEventActiveBindingModel = (ShipmentEventActiveBindingModel) previousModel;
        UiShipmentEvent uiShipmentEvent = this.event;
        // Null-safe check: null vs null counts as equal, null vs non-null as different, else
        // UiShipmentEvent.equals decides.
        if (uiShipmentEvent != null ? !uiShipmentEvent.equals(shipmentEventActiveBindingModel.event) : shipmentEventActiveBindingModel.event != null) {
            binding.setVariable(30, this.event);
        }
        boolean topLineHidden = this.topLineHidden;
        if (topLineHidden != shipmentEventActiveBindingModel.topLineHidden) {
            binding.setVariable(147, Boolean.valueOf(topLineHidden));
        }
        boolean bottomLineHidden = this.bottomLineHidden;
        if (bottomLineHidden != shipmentEventActiveBindingModel.bottomLineHidden) {
            binding.setVariable(8, Boolean.valueOf(bottomLineHidden));
        }
    }
    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_shipment_event_active;
    }


    /**
     * Setters run onMutation before the write, so a model that is already added rejects the
     * change; each returns this to allow chaining.
     */
    public final ShipmentEventActiveModelBuilder setBottomLineHidden(boolean bottomLineHidden) {
        onMutation();
        this.bottomLineHidden = bottomLineHidden;
        return this;
    }

    public final ShipmentEventActiveModelBuilder setEvent(UiShipmentEvent shipmentEventViewModel) {
        onMutation();
        this.event = shipmentEventViewModel;
        return this;
    }

    public final ShipmentEventActiveModelBuilder setTopLineHidden(boolean topLineHidden) {
        onMutation();
        this.topLineHidden = topLineHidden;
        return this;
    }



    /**
     * Compares super state, then the event with the same null rule as the diff bind, then both
     * flags.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShipmentEventActiveBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ShipmentEventActiveBindingModel shipmentEventActiveBindingModel = (ShipmentEventActiveBindingModel) obj;
        Objects.requireNonNull(shipmentEventActiveBindingModel);
        UiShipmentEvent uiShipmentEvent = this.event;
        if (uiShipmentEvent != null ? !uiShipmentEvent.equals(shipmentEventActiveBindingModel.event) : shipmentEventActiveBindingModel.event != null) {
            return false;
        }
        if (this.topLineHidden != shipmentEventActiveBindingModel.topLineHidden) {
            return false;
        }
        return this.bottomLineHidden == shipmentEventActiveBindingModel.bottomLineHidden;
    }

    /**
     * Combines base, event hash and the two flags with multiplier 31. Example: base 0, event null,
     * topLineHidden true, bottomLineHidden true gives ((0+0)*31+1)*31+1 = 32.
     */
    @Override
    public final int hashCode() {
        int base = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        UiShipmentEvent uiShipmentEvent = this.event;
        return ((((base + (uiShipmentEvent != null ? uiShipmentEvent.hashCode() : 0)) * 31) + (this.topLineHidden ? 1 : 0)) * 31) + (this.bottomLineHidden ? 1 : 0);
    }






    /**
     * No visibility handling: both callbacks are empty.
     */
    @Override
    public final void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    /**
     * Only delegates to the superclass unbind.
     */
    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    /**
     * Throws when hashCode no longer matches the value saved at addTo, so a setter ran between
     * adding and binding.
     */
    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Same check after binding, so a change during the bind itself is reported.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
