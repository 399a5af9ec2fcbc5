/*
 * Epoxy data-binding model for the epoxy_shipment_search_clipboard_info layout. It holds no fields
 * of its own. Its content is therefore fixed by the layout, and binding sets no variables.
 * Identity comes from the clipboardInfo id and the base model's state, and equals and hashCode add
 * nothing beyond that. addTo still records state so that the pre-bind and post-bind checks can
 * detect changes to the base state.
 */
package app.shipment.ui;

import androidx.databinding.ViewDataBinding;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class ShipmentSearchClipboardInfoModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShipmentSearchClipboardInfoModelBuilder {

    public ShipmentSearchClipboardInfoModel() {
    }

    /**
     * Registers the model and stores its state for the later bind checks.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final String toString() {
        // Has no fields to print, so only the base model's text follows the empty braces.
        return "ShipmentSearchClipboardInfoBindingModel_{}" + super.toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        // Returns this for chaining.
        super.id(id);
        return this;
    }







    /**
     * The layout takes no variables, so nothing is set and no layout check is made.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // Neither branch touches the binding, whatever the earlier model is.
        if (!(previousModel instanceof ShipmentSearchClipboardInfoModel)) {
        } else {
            ShipmentSearchClipboardInfoModel model = (ShipmentSearchClipboardInfoModel) previousModel;
        }

    }

    public ShipmentSearchClipboardInfoModelBuilder clipboardInfo() {
        // A fixed string id keeps one stable identity for this single item.
        this.id("clipboard_info");
        return this;
    }


    @Override
    public final boolean equals(Object other) {
        // With no fields, equality rests only on the type and the base comparison.
        if (other == this) {
            return true;
        } else if (!(other instanceof ShipmentSearchClipboardInfoModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            ShipmentSearchClipboardInfoModel model = (ShipmentSearchClipboardInfoModel) other;
            Objects.requireNonNull(model);
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: a base hash of 2 gives 2 × 31^4 = 1847042.
        int result = super.hashCode();
        // four unset listener slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return 31 * result + 0;
    }


    @Override
    public final int getDefaultLayout() {
        // The layout whose content this model shows unchanged.
        return R.layout.epoxy_shipment_search_clipboard_info;
    }






    @Override
    public final void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Delegates unbinding to the base model.
        super.unbind(holder);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Fails if the base state changed after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Fails if binding changed the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
