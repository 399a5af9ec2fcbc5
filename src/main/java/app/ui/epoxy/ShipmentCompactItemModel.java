/*
 * Describes the compact row for a single shipment: it holds one ShipmentItem and binds it to the
 * epoxy_my_shipment_compact_item layout. The setter must run before the model is added, because
 * addTo records the hash and the bind hooks throw if it changes afterwards. Apart from base state,
 * equality and hashing depend on the shipment alone, so the list diff treats the row as changed
 * when the shipment differs by equals.
 */
package app.ui.epoxy;

import androidx.databinding.ViewDataBinding;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.kotlin.ShipmentItem;

public final class ShipmentCompactItemModel extends DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ShipmentCompactItemModelBuilder {
    /**
     * Compared with equals in the partial bind and in equals itself, and through its hashCode in
     * the change check.
     */
    public ShipmentItem shipment_Item;

    /**
     * The layout whose shipment variable receives this field.
     */
    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_my_shipment_compact_item;
    }

    /**
     * onMutation runs first; then the field is replaced and this model is returned for chaining.
     */
    public final ShipmentCompactItemModelBuilder setShipment(ShipmentItem shipment) {
        onMutation();
        this.shipment_Item = shipment;
        return this;
    }

    /**
     * Adds the model to the controller, then records the current hash for
     * validateStateHasNotChangedSinceAdded.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * A previous model of another type forces the full bind with its layout check; otherwise the
     * shipment is set again only if it is not equal, so an equal shipment keeps the existing view
     * content.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBuiltModel) {
        if (!(previouslyBuiltModel instanceof ShipmentCompactItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        boolean invokeNotify=false;
        ShipmentCompactItemModel that = (ShipmentCompactItemModel) previouslyBuiltModel;
        if (shipment_Item != null ? !shipment_Item.equals(that.shipment_Item) : that.shipment_Item != null) {
            invokeNotify=true;
        }
        if(invokeNotify){
            binding.setVariable(132, shipment_Item);
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // 132 is the binding variable id of "shipment"
        if (!binding.setVariable(132, shipment_Item)) {
            throw new IllegalStateException("The attribute shipment was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder view) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder view) {
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    /**
     * Detects changes made while binding by comparing the hash again.
     */
    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int effectivePosition) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", effectivePosition);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int effectivePosition) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", effectivePosition);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Equal when the base state matches and the shipments are equal or both null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShipmentCompactItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ShipmentCompactItemModel that = (ShipmentCompactItemModel) o;
        if (shipment_Item != null ? !shipment_Item.equals(that.shipment_Item) : that.shipment_Item != null) {
            return false;
        }
        return true;
    }

    /**
     * For base hash h and shipment hash s, the result is 28629151·h + s with int wraparound; for
     * example, h = 0 gives just s, and a null shipment adds 0.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (shipment_Item!= null ? shipment_Item.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "MyShipmentCompactItemBindingModel_{"
                + "shipment=" + shipment_Item
                + "}"
                + super.toString();
    }
}
