package app.shipment.ui;

import androidx.appcompat.widget.d0_2;
import at.post.app.R;
import binding.BaseBinding;
import com.airbnb.epoxy.h0_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.l_2.a_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import app.shipment.ui2.UiShipmentEvent;

import java.util.Objects;

/**
 * Epoxy data-binding model for one active shipment event row; event and the two line flags are the
 * only state compared in equals and hashCode.
 */
public final class ShipmentEventActiveBindingModel extends l_2 implements h0_2, ShipmentEventActiveModelBuilder {
    public UiShipmentEvent event;
    public boolean topLineHidden;
    public boolean bottomLineHidden;

    @Override
    public final void r(r_2 controller) {
        controller.addInternal(this);
        s(controller);
    }

    @Override
    public final String toString() {
        return "ShipmentEventActiveBindingModel_{event=" + event + ", topLineHidden=" + topLineHidden + ", bottomLineHidden=" + bottomLineHidden + "}" + super.toString();
    }

    @Override
    public final w_2 A(long id) {
        super.A(id);
        return this;
    }

    @Override
    public final void I(float heightPercent, float widthPercent, int height, int width, Object object) {
        a_2 dataBindingHolder = (a_2) object;
    }

    @Override
    public final void J(int visibilityState, Object object) {
        a_2 dataBindingHolder = (a_2) object;
    }

    @Override
    public final void K(Object object) {
        super.V((a_2) object);
    }

    @Override
    public final void Q(u_2 holder) {
        a_2 dataBindingHolder = (a_2) holder;
    }

    @Override
    public final void J(int visibilityState, u_2 holder) {
        a_2 dataBindingHolder = (a_2) holder;
    }

    @Override
    public final void K(u_2 holder) {
        super.V((a_2) holder);
    }


    @Override
    public final void T(BaseBinding binding) {
        // Each setVariable must return true, otherwise the layout lacks that variable and binding
        // fails loudly instead of leaving the row half bound.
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

    @Override
    public final void U(BaseBinding binding, w_2 previousModel) {
        // A previous model of another class shares no comparable state, so the full bind runs
        // instead of a partial one.
        if (!(previousModel instanceof ShipmentEventActiveBindingModel)) {
            T(binding);
            return;
        }
        ShipmentEventActiveBindingModel shipmentEventActiveBindingModel = (ShipmentEventActiveBindingModel) previousModel;
        UiShipmentEvent uiShipmentEvent = this.event;
        // Null-safe comparison: a change from null to an event, or back, still rebinds the
        // variable.
        if (uiShipmentEvent != null ? !uiShipmentEvent.equals(shipmentEventActiveBindingModel.event) : shipmentEventActiveBindingModel.event != null) {
            binding.setVariable(30, this.event);
        }
        // Only flags that differ from the previous model are pushed, so unchanged views are not
        // rebound.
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
    public final int x() {
        return R.layout.epoxy_shipment_event_active;
    }

    @Override
    public final void c(Object object, int position) {
        a_2 dataBindingHolder = (a_2) object;
        L("The model was changed during the bind call.", position);
    }

    /**
     * Each setter calls F() first so changes after the model was added to the controller are
     * caught by the checks in c and k.
     */
    public final ShipmentEventActiveModelBuilder setBottomLineHidden(boolean bottomLineHidden) {
        F();
        this.bottomLineHidden = bottomLineHidden;
        return this;
    }

    public final ShipmentEventActiveModelBuilder setEvent(UiShipmentEvent shipmentEventViewModel) {
        F();
        this.event = shipmentEventViewModel;
        return this;
    }

    public final ShipmentEventActiveModelBuilder setTopLineHidden(boolean topLineHidden) {
        F();
        this.topLineHidden = topLineHidden;
        return this;
    }


    @Override
    public final void k(Object object, int position) {
        a_2 dataBindingHolder = (a_2) object;
        L("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShipmentEventActiveBindingModel)) {
            return false;
        }
        // The base class state must also match, not just the three fields here.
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

    @Override
    public final int hashCode() {
        // The fields fold in with multiplier 31; with base 0, no event, top true and bottom false
        // the result is (0*31+1)*31+0 = 31.
        int base = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        UiShipmentEvent uiShipmentEvent = this.event;
        return ((((base + (uiShipmentEvent != null ? uiShipmentEvent.hashCode() : 0)) * 31) + (this.topLineHidden ? 1 : 0)) * 31) + (this.bottomLineHidden ? 1 : 0);
    }
}
