/*
 * Describes one Epoxy list row for the epoxy_shipment_detail_events layout, holding a showLoading
 * flag, a list of UiShipmentEvent and a button click listener. Chained setters call onMutation
 * before each write, addTo registers the model and records its state, and binding pushes the three
 * values into the layout by variable id, either all at once or only those changed since the
 * previous model. equals and hashCode decide when Epoxy rebinds, and the pre and post bind hooks
 * throw if the state changed after adding.
 */
package app.shipment.ui;

import android.view.View;

import androidx.appcompat.widget.d0_2;
import at.post.app.R;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import app.shipment.ui2.UiShipmentEvent;

import java.util.List;
import java.util.Objects;

public final class ShipmentDetailEventsBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShipmentDetailEventsModelBuilder {
    public boolean showLoading;
    public List<UiShipmentEvent> events;
    /**
     * Only whether this is null counts in equals, hashCode and the diff bind; any two non-null
     * listeners are treated as equal.
     */
    public View.OnClickListener buttonOnClickListener;

    /**
     * super.addTo must register the model first; the state recorded afterwards is what the bind
     * hooks compare against.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return "ShipmentDetailEventsBindingModel_{showLoading=" + showLoading + ", events=" + events + ", buttonOnClickListener=" + buttonOnClickListener + "}" + super.toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }






    /**
     * Full bind: setVariable returning false means the layout has no variable with that id, which
     * becomes an IllegalStateException naming the field.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(137, Boolean.valueOf(this.showLoading))) {
            throw new IllegalStateException("The attribute showLoading was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(31, this.events)) {
            throw new IllegalStateException("The attribute events was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(13, this.buttonOnClickListener)) {
            throw new IllegalStateException("The attribute buttonOnClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }
    /**
     * Diff bind: a previous model of another class gets the full bind; otherwise only fields that
     * differ are set, and setVariable results are not checked.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof ShipmentDetailEventsBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ShipmentDetailEventsBindingModel shipmentDetailEventsBindingModel = (ShipmentDetailEventsBindingModel) previousModel;
        boolean showLoading = this.showLoading;
        if (showLoading != shipmentDetailEventsBindingModel.showLoading) {
            binding.setVariable(137, Boolean.valueOf(showLoading));
        }
        List<UiShipmentEvent> list = this.events;
        // Null-safe: two null lists match, null and non-null never do, otherwise List.equals
        // compares them element by element.
        if (list != null ? !list.equals(shipmentDetailEventsBindingModel.events) : shipmentDetailEventsBindingModel.events != null) {
            binding.setVariable(31, this.events);
        }
        View.OnClickListener onClickListener = this.buttonOnClickListener;
        // Sets the listener again only on a switch between null and non-null, in line with equals.
        if ((onClickListener == null) != (shipmentDetailEventsBindingModel.buttonOnClickListener == null)) {
            binding.setVariable(13, this.buttonOnClickListener);
        }
    }
    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_shipment_detail_events;
    }


    /**
     * onMutation runs before the write so an already added model rejects the change; returns this
     * for chaining.
     */
    public final ShipmentDetailEventsModelBuilder setButtonOnClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.buttonOnClickListener = onClickListener;
        return this;
    }

    public final ShipmentDetailEventsModelBuilder setEvents(List<UiShipmentEvent> list) {
        onMutation();
        this.events = list;
        return this;
    }

    /**
     * Uses a fixed string id, so this row keeps one identity across list rebuilds.
     */
    public final ShipmentDetailEventsModelBuilder withDetailEventsId() {
        id("detail_events");
        return this;
    }


    public final ShipmentDetailEventsModelBuilder setShowLoading(boolean showLoading) {
        onMutation();
        this.showLoading = showLoading;
        return this;
    }


    /**
     * Matches only when super.equals holds, showLoading and events agree, and both listeners are
     * null or both non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShipmentDetailEventsBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ShipmentDetailEventsBindingModel shipmentDetailEventsBindingModel = (ShipmentDetailEventsBindingModel) obj;
        Objects.requireNonNull(shipmentDetailEventsBindingModel);
        if (this.showLoading != shipmentDetailEventsBindingModel.showLoading) {
            return false;
        }
        List<UiShipmentEvent> list = this.events;
        if (list != null ? !list.equals(shipmentDetailEventsBindingModel.events) : shipmentDetailEventsBindingModel.events != null) {
            return false;
        }
        View.OnClickListener onClickListener = this.buttonOnClickListener;
        return (onClickListener == null) == (shipmentDetailEventsBindingModel.buttonOnClickListener == null);
    }

    /**
     * Folds showLoading, the events hash and a listener-present flag onto base with multiplier 31.
     * Example: base 0, showLoading true, events null, listener set gives ((0+1)*31+0)*31+1 = 962.
     */
    @Override
    public final int hashCode() {
        int base = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        int loading = this.showLoading ? 1 : 0;
        List<UiShipmentEvent> list = this.events;
        return ((this.buttonOnClickListener != null ? 1 : 0) + ((((base + loading) * 31) + (list != null ? list.hashCode() : 0)) * 31));
    }






    /**
     * Both visibility callbacks are empty.
     */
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

    /**
     * Throws if the hash differs from the one recorded in addTo, meaning a setter ran between
     * adding and binding.
     */
    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Same check after binding, catching changes made during the bind call.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
