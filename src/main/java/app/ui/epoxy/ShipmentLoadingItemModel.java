/*
 * Describes the loading row shown in the shipment list. It has no data fields, so both binding
 * methods do nothing and the layout renders as inflated. Its only configuration is a fixed id from
 * setLoadingKey, and equals and hashCode depend on base state alone.
 */
package app.ui.epoxy;

import androidx.databinding.ViewDataBinding;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class ShipmentLoadingItemModel extends DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ShipmentLoadingItemModelBuilder {
    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_my_shipment_loading_item;
    }

    /**
     * The fixed id "my_shipment_loading" gives the loading row the same identity from one build to
     * the next.
     */
    public final ShipmentLoadingItemModelBuilder setLoadingKey() {
        id("my_shipment_loading");
        return this;
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * There are no variables to compare, so the view is left as it is.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBuiltModel) {

    }

    /**
     * Nothing is set here, so no check against the layout's variables takes place.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {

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
     * Only base state can change, so this check covers the id and the other base fields.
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
     * Two loading models are equal whenever their base state matches.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShipmentLoadingItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    /**
     * The four zero terms give 923521·h for base hash h, wrapped to int.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public final String toString() {
        return "MyShipmentLoadingItemBindingModel_{"
                + "}"
                + super.toString();
    }
}
