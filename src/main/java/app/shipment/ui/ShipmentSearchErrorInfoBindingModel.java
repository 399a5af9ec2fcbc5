/*
 * Describes a search error row that shows one text value, as an Epoxy data-binding model.
 * setInfoText stores the text after onMutation, and setDefaultInfoText gives the row a fixed id.
 * Binding pushes the text into the layout and, on a diff, re-sets it only when it changed by
 * equals. equals and hashCode use the same text comparison, and addTo with the pre-bind and
 * post-bind hooks lets Epoxy verify that the text was not changed after the model was added.
 */
package app.shipment.ui;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;

import java.util.Objects;

public final class ShipmentSearchErrorInfoBindingModel extends DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShipmentSearchModelBuilder {
    /**
     * May be null; null is bound as null and adds 0 to the hash.
     */
    public String infoText;

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Records the state that the pre-bind and post-bind checks compare with.
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return "ShipmentSearchErrorInfoBindingModel_{infoText=" + this.infoText + "}" + super.toString();
    }




    @Override
    public final int getDefaultLayout() {
        // This layout must declare the variable set by the full setDataBindingVariables, or that
        // bind throws.
        return R.layout.epoxy_shipment_search_error_info;
    }

    public final ShipmentSearchModelBuilder setInfoText(String str) {
        // Comes before the write so Epoxy can detect a change made after the model joined a
        // controller.
        onMutation();
        this.infoText = str;
        return this;
    }

    @Override
    public final void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // Null or another model class leaves nothing to compare against, so the full bind runs.
        if (!(previousModel instanceof ShipmentSearchErrorInfoBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ShipmentSearchErrorInfoBindingModel shipmentSearchErrorInfoBindingModel = (ShipmentSearchErrorInfoBindingModel) previousModel;
        String str = this.infoText;
        String str2 = shipmentSearchErrorInfoBindingModel.infoText;
        // Example: a previous null and a new non-null text count as changed, so the text is set;
        // equal strings skip the call.
        if (str != null ? !str.equals(str2) : str2 != null) {
            binding.setVariable(43, str);
        }
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public final ShipmentSearchModelBuilder setDefaultInfoText() {
        // Sets only the fixed id and leaves infoText unchanged, so every model built with this
        // call shares that id.
        id("error_info");
        return this;
    }




    @Override
    public final void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
        // setVariable returns false if the layout has no such variable, and that result becomes
        // this exception.
        if (!binding.setVariable(43, this.infoText)) {
            throw new IllegalStateException("The attribute infoText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShipmentSearchErrorInfoBindingModel)) {
            return false;
        }
        if (super.equals(obj)) {
            ShipmentSearchErrorInfoBindingModel shipmentSearchErrorInfoBindingModel = (ShipmentSearchErrorInfoBindingModel) obj;
            Objects.requireNonNull(shipmentSearchErrorInfoBindingModel);
            String str = this.infoText;
            String str2 = shipmentSearchErrorInfoBindingModel.infoText;
            // Two nulls are equal; null against text, or two differing texts, are not.
            if (str == null) {
                if (str2 != null) {
                    return false;
                }
            } else if (!str.equals(str2)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // four always-zero terms precede the fields
        int hashCode = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String str = this.infoText;
        // With infoText null, the result is super.hashCode() times 28629151 (31 to the fifth
        // power), wrapping on overflow; otherwise the string's hash is added to that.
        return hashCode + (str != null ? str.hashCode() : 0);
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
        // Fails with this message and the position if the model changed after addTo recorded it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs the same check once the bind has finished.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
