/*
 * Epoxy data-binding model for the epoxy_shipment_detail_header_name layout. It carries a
 * UiShipment, a click listener and a nullable Boolean for the edit icon. Chained setters call
 * onMutation before each change, and addTo records state so that pre-bind and post-bind checks
 * catch later edits. equals, hashCode and the rebind diff treat the shipment and the Boolean by
 * value but the listener only by presence. As a result, swapping one non-null listener for another
 * does not change the model's identity or rebind the view.
 */
package app.shipment.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import at.post.app.R;
import at.post.shipment.ui.model.UiShipment;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class ShipmentDetailHeaderNameModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShipmentDetailHeaderNameModelBuilder {
    public UiShipment shipment;
    /**
     * Only whether this is null counts for equality and rebinding.
     */
    public View.OnClickListener editTitleOnClickListener;
    /**
     * A boxed Boolean, so null is a third state. It is bound as given.
     */
    public Boolean isEditIconVisible;

    public ShipmentDetailHeaderNameModel() {
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final String toString() {
        // Includes the listener's own text, even though equality ignores its identity.
        return "ShipmentDetailHeaderNameBindingModel_{shipment=" + this.shipment + ", editTitleOnClickListener=" + this.editTitleOnClickListener + ", isEditIconVisible=" + this.isEditIconVisible + "}" + super.toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }








    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // Variables are set in order: shipment, then listener, then visibility. A missing variable
        // stops at that point, after the earlier ones were already set.
        if (!binding.setVariable(132, this.shipment)) {
            throw new IllegalStateException("The attribute shipment was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(27, this.editTitleOnClickListener)) {
            throw new IllegalStateException("The attribute editTitleOnClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(50, this.isEditIconVisible)) {
            throw new IllegalStateException("The attribute isEditIconVisible was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // Without a same-class earlier model, all three variables are bound.
        if (!(previousModel instanceof ShipmentDetailHeaderNameModel)) {
            this.setDataBindingVariables(binding);
        } else {
            ShipmentDetailHeaderNameModel model = (ShipmentDetailHeaderNameModel) previousModel;
            // Rebinds the shipment only when it differs by equals or when only one side is null.
            if (this.shipment != null) {
                if (!this.shipment.equals(model.shipment)) {
                    binding.setVariable(132, this.shipment);
                }
            } else if (model.shipment != null) {
                binding.setVariable(132, this.shipment);
            }

            // listeners are compared only by presence
            if ((this.editTitleOnClickListener == null) != (model.editTitleOnClickListener == null)) {
                binding.setVariable(27, this.editTitleOnClickListener);
            }

            // Example: an earlier value TRUE and a new null bind null. TRUE followed by TRUE makes
            // no call.
            if (this.isEditIconVisible != null) {
                if (!this.isEditIconVisible.equals(model.isEditIconVisible)) {
                    binding.setVariable(50, this.isEditIconVisible);
                }
            } else if (model.isEditIconVisible != null) {
                binding.setVariable(50, this.isEditIconVisible);
            }
        }

    }

    public ShipmentDetailHeaderNameModelBuilder editTitleOnClickListener(View.OnClickListener editTitleOnClickListener) {
        // Records the change before the field is altered, so mutation after adding can be caught.
        this.onMutation();
        this.editTitleOnClickListener = editTitleOnClickListener;
        return this;
    }

    public ShipmentDetailHeaderNameModelBuilder headerNameTitle() {
        // A fixed string id keeps the model's identity stable across rebuilds.
        this.id("header_name_title");
        return this;
    }

    public ShipmentDetailHeaderNameModelBuilder isEditIconVisible(Boolean isEditIconVisible) {
        // Passing null is allowed and clears the value.
        this.onMutation();
        this.isEditIconVisible = isEditIconVisible;
        return this;
    }

    public ShipmentDetailHeaderNameModelBuilder shipment(UiShipment shipment) {
        // Stored by reference. Later changes inside the shipment are only seen if its equals
        // changes.
        this.onMutation();
        this.shipment = shipment;
        return this;
    }


    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ShipmentDetailHeaderNameModel)) {
            return false;
        } else if (!super.equals(other)) {
            // The base check handles shared state such as the id first.
            return false;
        } else {
            ShipmentDetailHeaderNameModel model = (ShipmentDetailHeaderNameModel) other;
            Objects.requireNonNull(model);
            if (this.shipment != null) {
                if (!this.shipment.equals(model.shipment)) {
                    return false;
                }
            } else if (model.shipment != null) {
                return false;
            }

            // Example: a listener on one side and null on the other makes the models unequal. Two
            // different non-null listeners still count as equal.
            if ((this.editTitleOnClickListener == null) != (model.editTitleOnClickListener == null)) {
                return false;
            } else {
                if (this.isEditIconVisible != null) {
                    if (!this.isEditIconVisible.equals(model.isEditIconVisible)) {
                        return false;
                    }
                } else if (model.isEditIconVisible != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the base hash with each field in turn by multiplying by 31, with wraparound on
        // overflow.
        int result = super.hashCode();
        // four unset listener slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.shipment != null ? this.shipment.hashCode() : 0);
        // Adds 1 for any listener, matching the presence-only rule in equals.
        result = 31 * result + (this.editTitleOnClickListener != null ? 1 : 0);
        return 31 * result + (this.isEditIconVisible != null ? this.isEditIconVisible.hashCode() : 0);
    }


    @Override
    public final int getDefaultLayout() {
        // This layout is inflated and bound with the three variables above.
        return R.layout.epoxy_shipment_detail_header_name;
    }






    @Override
    public final void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Unbinding is fully delegated to the base model.
        super.unbind(holder);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Raises if the model's state differs from the state recorded when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Raises if the model was altered while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
