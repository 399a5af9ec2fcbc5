/*
 * Describes the full-size shipment row. It carries the same single ShipmentItem as the compact
 * row, but binds it into the epoxy_my_shipment_item layout. Callers set the shipment, then add the
 * model; addTo snapshots the hash, and both bind hooks throw if it has changed since. equals,
 * hashCode and the partial bind all compare the shipment by value, with two nulls counting as
 * equal.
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

public final class ShipmentItemModel extends DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ShipmentItemModelBuilder {
    /**
     * The one field this row binds; it drives equality, hashing and the partial rebind.
     */
    public ShipmentItem shipment_Item;

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_my_shipment_item;
    }

    /**
     * Guards the write with onMutation so a change after adding is reported, then returns this.
     */
    public final ShipmentItemModelBuilder setShipment(ShipmentItem shipment) {
        onMutation();
        this.shipment_Item = shipment;
        return this;
    }

    /**
     * Registration comes first, then the hash snapshot that the bind hooks check later.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * With a compatible previous model, the shipment variable is rewritten only on inequality;
     * with any other previous model, the full bind runs and throws if the layout lacks the
     * variable.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBuiltModel) {
        if (!(previouslyBuiltModel instanceof ShipmentItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        boolean invokeNotify=false;
        ShipmentItemModel that = (ShipmentItemModel) previouslyBuiltModel;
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
     * Compares the post-bind hash with the snapshot so that a model modified during binding is
     * caught.
     */
    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int effectivePosition) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", effectivePosition);
    }

    /**
     * Compares the hash before binding, catching setters called after addTo.
     */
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
     * Identity short-circuits to true; otherwise the type, base state and shipment must all match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShipmentItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ShipmentItemModel that = (ShipmentItemModel) o;
        if (shipment_Item != null ? !shipment_Item.equals(that.shipment_Item) : that.shipment_Item != null) {
            return false;
        }
        return true;
    }

    /**
     * The four zero steps multiply the base hash by 923521, and the last step multiplies by 31
     * again and adds the shipment hash. Example: base 1 and a null shipment give 28629151.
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
        return "MyShipmentItemBindingModel_{"
                + "shipment=" + shipment_Item
                + "}"
                + super.toString();
    }
}
