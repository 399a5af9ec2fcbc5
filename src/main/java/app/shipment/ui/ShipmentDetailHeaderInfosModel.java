/*
 * Epoxy data-binding model that shows one UiShipment through the
 * epoxy_shipment_detail_header_infos layout. The shipment() setter calls onMutation before storing
 * the value. addTo adds the model and records its state so that handlePreBind and handlePostBind
 * can detect later changes. A full bind pushes the shipment into the layout. A rebind against an
 * earlier model of this class pushes it only if it differs by equals. The same field drives equals
 * and hashCode, which Epoxy uses for diffing.
 */
package app.shipment.ui;

import androidx.databinding.ViewDataBinding;

import at.post.app.R;
import at.post.shipment.ui.model.UiShipment;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class ShipmentDetailHeaderInfosModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShipmentDetailHeaderInfosModelBuilder {
    /**
     * May be null, and null is then bound as is.
     */
    public UiShipment shipment;

    public ShipmentDetailHeaderInfosModel() {
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the model's state at add time, which the pre-bind and post-bind checks compare
        // against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final String toString() {
        // The field values come first, followed by the base model's own text.
        return "ShipmentDetailHeaderInfosBindingModel_{shipment=" + this.shipment + "}" + super.toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        // Returns this so that chained calls keep this model type.
        super.id(id);
        return this;
    }








    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable reports false when the layout declares no matching variable, and that is
        // raised here instead of being ignored.
        if (!binding.setVariable(132, this.shipment)) {
            throw new IllegalStateException("The attribute shipment was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // An earlier model of another class gives nothing to diff against, so everything is bound.
        if (!(previousModel instanceof ShipmentDetailHeaderInfosModel)) {
            this.setDataBindingVariables(binding);
        } else {
            ShipmentDetailHeaderInfosModel model = (ShipmentDetailHeaderInfosModel) previousModel;
            // Example: an earlier value A and an equal new value cause no call. An earlier value X
            // and a new null bind null. Two nulls do nothing.
            if (this.shipment != null) {
                if (!this.shipment.equals(model.shipment)) {
                    binding.setVariable(132, this.shipment);
                }
            } else if (model.shipment != null) {
                binding.setVariable(132, this.shipment);
            }
        }

    }

    public ShipmentDetailHeaderInfosModelBuilder headerInfos() {
        // A fixed string id gives the model the same identity on every rebuild.
        this.id("header_infos");
        return this;
    }

    public ShipmentDetailHeaderInfosModelBuilder shipment(UiShipment shipment) {
        // Must run before the field changes, so that edits after adding can be detected.
        this.onMutation();
        this.shipment = shipment;
        return this;
    }


    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ShipmentDetailHeaderInfosModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            ShipmentDetailHeaderInfosModel model = (ShipmentDetailHeaderInfosModel) other;
            Objects.requireNonNull(model);
            if (this.shipment != null) {
                if (!this.shipment.equals(model.shipment)) {
                    return false;
                }
            } else if (model.shipment != null) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: with a null shipment and a base hash of 1, the result is 31^5 = 28629151.
        // Larger values wrap on int overflow.
        int result = super.hashCode();
        // four unset listener slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return 31 * result + (this.shipment != null ? this.shipment.hashCode() : 0);
    }


    @Override
    public final int getDefaultLayout() {
        // This layout is inflated and bound by setDataBindingVariables.
        return R.layout.epoxy_shipment_detail_header_infos;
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
        // Fails if the model's state changed after addTo recorded it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Fails if binding itself changed the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
