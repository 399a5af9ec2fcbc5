/*
 * Describes one Epoxy list row for the epoxy_shipment_event_dummy layout, holding a
 * UiShipmentEvent and the topLineHidden and bottomLineHidden flags. It uses the same fields and
 * binding variable ids as the other event rows but is its own class, so the diff bind only reuses
 * a previous model of this exact class. Setters check onMutation, addTo records state, and the
 * bind hooks throw if that state changed before or during binding; equals and hashCode decide when
 * Epoxy rebinds.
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
 * The three public fields are the whole bound state; equals, hashCode and both bind methods read
 * them directly.
 */
public final class ShipmentEventDummyBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShipmentEventDummyModelBuilder {
    public UiShipmentEvent event;
    public boolean topLineHidden;
    public boolean bottomLineHidden;

    /**
     * Registers with the controller, then saves this model's state so handlePreBind and
     * handlePostBind can compare against it.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return "ShipmentEventDummyBindingModel_{event=" + event + ", topLineHidden=" + topLineHidden + ", bottomLineHidden=" + bottomLineHidden + "}" + super.toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }



    /**
     * Binds all three fields; each setVariable must return true, since false means the layout
     * declares no variable with that id.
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
     * Falls back to the full bind unless previousModel is also a ShipmentEventDummyBindingModel;
     * then each field is set only if it differs, and setVariable results are not checked.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof ShipmentEventDummyBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ShipmentEventDummyBindingModel shipmentEventDummyBindingModel = (ShipmentEventDummyBindingModel) previousModel;
        UiShipmentEvent uiShipmentEvent = this.event;
        // A null event equals only a null event; a non-null one defers to UiShipmentEvent.equals.
        if (uiShipmentEvent != null ? !uiShipmentEvent.equals(shipmentEventDummyBindingModel.event) : shipmentEventDummyBindingModel.event != null) {
            binding.setVariable(30, this.event);
        }
        boolean topLineHidden = this.topLineHidden;
        if (topLineHidden != shipmentEventDummyBindingModel.topLineHidden) {
            binding.setVariable(147, Boolean.valueOf(topLineHidden));
        }
        boolean bottomLineHidden = this.bottomLineHidden;
        if (bottomLineHidden != shipmentEventDummyBindingModel.bottomLineHidden) {
            binding.setVariable(8, Boolean.valueOf(bottomLineHidden));
        }
    }
    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_shipment_event_dummy;
    }

    /**
     * Like every setter here, calls onMutation before writing so an already added model rejects
     * the change, and returns this.
     */
    public final ShipmentEventDummyModelBuilder setBottomLineHidden(boolean bottomLineHidden) {
        onMutation();
        this.bottomLineHidden = bottomLineHidden;
        return this;
    }

    public final ShipmentEventDummyModelBuilder setEvent(UiShipmentEvent shipmentEventViewModel) {
        onMutation();
        this.event = shipmentEventViewModel;
        return this;
    }

    public final ShipmentEventDummyModelBuilder setTopLineHidden(boolean topLineHidden) {
        onMutation();
        this.topLineHidden = topLineHidden;
        return this;
    }

    /**
     * Identity short-circuits to true; another class or a differing superclass state gives false
     * before any field is compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShipmentEventDummyBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ShipmentEventDummyBindingModel shipmentEventDummyBindingModel = (ShipmentEventDummyBindingModel) obj;
        Objects.requireNonNull(shipmentEventDummyBindingModel);
        UiShipmentEvent uiShipmentEvent = this.event;
        if (uiShipmentEvent != null ? !uiShipmentEvent.equals(shipmentEventDummyBindingModel.event) : shipmentEventDummyBindingModel.event != null) {
            return false;
        }
        if (this.topLineHidden != shipmentEventDummyBindingModel.topLineHidden) {
            return false;
        }
        return this.bottomLineHidden == shipmentEventDummyBindingModel.bottomLineHidden;
    }

    /**
     * Example: with base 0, an event whose hash is 5, topLineHidden true and bottomLineHidden
     * false, the result is ((0+5)*31+1)*31+0 = 4836.
     */
    @Override
    public final int hashCode() {
        int base = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        UiShipmentEvent uiShipmentEvent = this.event;
        return ((((base + (uiShipmentEvent != null ? uiShipmentEvent.hashCode() : 0)) * 31) + (this.topLineHidden ? 1 : 0)) * 31) + (this.bottomLineHidden ? 1 : 0);
    }






    /**
     * Both visibility callbacks do nothing.
     */
    @Override
    public final void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    /**
     * Throws when the hash no longer matches the one saved in addTo, revealing a change between
     * adding and binding.
     */
    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Repeats the check once binding ends, catching a change made during the bind.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
