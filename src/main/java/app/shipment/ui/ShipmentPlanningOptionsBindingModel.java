/*
 * Describes one planning-option row as an Epoxy data-binding model that carries a radio-button
 * attribute object and three flags. The setters store values after onMutation and return the
 * builder, and the short aliases only forward to them; the description is never bound and becomes
 * the model's id instead. Binding, equals and hashCode compare all four fields by null-safe
 * equals, so an equal new attribute object or flag does not re-set anything. addTo together with
 * the pre-bind and post-bind hooks lets Epoxy check that the model did not change after it was
 * added.
 */
package app.shipment.ui;

import androidx.annotation.Nullable;

import at.post.app.R;
import app.shipment.ui2.RadioButtonAttribute;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;

import java.util.Objects;

public final class ShipmentPlanningOptionsBindingModel extends DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShipmentDetailModelBuilder2 {
    /**
     * Compared with its own equals everywhere, so that equals decides whether this part of the row
     * is re-set.
     */
    public RadioButtonAttribute attributes;
    /**
     * Each of the three flags may be null; null is bound as null and adds 0 to the hash.
     */
    public Boolean isSelected;
    public Boolean isIdentificationNeeded;
    public Boolean isLockShown;

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Records the state that handlePreBind and handlePostBind compare against later.
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return "ShipmentPlanningOptionsBindingModel_{attributes=" + this.attributes + ", isSelected=" + this.isSelected + ", isIdentificationNeeded=" + this.isIdentificationNeeded + ", isLockShown=" + this.isLockShown + "}" + super.toString();
    }




    @Override
    public final int getDefaultLayout() {
        // This layout must declare the four variables set by the full setDataBindingVariables, or
        // that bind throws.
        return R.layout.epoxy_shipment_planning_options;
    }

    // The builder-style names of the generated model, as the planning sheet's models builder calls them.
    public final ShipmentDetailModelBuilder2 description(@Nullable CharSequence description) {
        // The text goes to setDescription, which turns it into the model id rather than a bound
        // variable.
        return setDescription(description);
    }

    public final ShipmentDetailModelBuilder2 attributes(RadioButtonAttribute radioButtonAttribute) {
        // Like the other aliases, this adds no behaviour of its own; onMutation runs inside the
        // setter it calls.
        return setAttributes(radioButtonAttribute);
    }

    public final ShipmentDetailModelBuilder2 selected(Boolean selected) {
        return setSelected(selected);
    }

    public final ShipmentDetailModelBuilder2 identificationNeeded(Boolean identificationNeeded) {
        return setIdentificationNeeded(identificationNeeded);
    }

    public final ShipmentDetailModelBuilder2 lockShown(Boolean lockShown) {
        return setLockShown(lockShown);
    }

    public final ShipmentDetailModelBuilder2 setAttributes(RadioButtonAttribute radioButtonAttribute) {
        // onMutation comes before the write so Epoxy can detect a change made after the model was
        // added to a controller; each setter here repeats this order.
        onMutation();
        this.attributes = radioButtonAttribute;
        return this;
    }

    public final ShipmentDetailModelBuilder2 setIdentificationNeeded(Boolean bool) {
        onMutation();
        this.isIdentificationNeeded = bool;
        return this;
    }

    public final ShipmentDetailModelBuilder2 setLockShown(Boolean bool) {
        onMutation();
        this.isLockShown = bool;
        return this;
    }

    public final ShipmentDetailModelBuilder2 setSelected(Boolean bool) {
        onMutation();
        this.isSelected = bool;
        return this;
    }

    @Override
    public final void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // Null or a model of another class leaves nothing to diff against, so the full bind sets
        // all four variables and throws on the first one the layout lacks.
        if (!(previousModel instanceof ShipmentPlanningOptionsBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ShipmentPlanningOptionsBindingModel shipmentPlanningOptionsBindingModel = (ShipmentPlanningOptionsBindingModel) previousModel;
        RadioButtonAttribute radioButtonAttribute = this.attributes;
        // Re-set only when the attributes differ by equals; two nulls count as unchanged.
        if (radioButtonAttribute != null ? !radioButtonAttribute.equals(shipmentPlanningOptionsBindingModel.attributes) : shipmentPlanningOptionsBindingModel.attributes != null) {
            binding.setVariable(5, radioButtonAttribute);
        }
        Boolean bool = this.isSelected;
        // Example: a previous isSelected of FALSE and a current TRUE give !TRUE.equals(FALSE) =
        // true, so the variable is re-set; TRUE against TRUE skips it.
        if (bool != null ? !bool.equals(shipmentPlanningOptionsBindingModel.isSelected) : shipmentPlanningOptionsBindingModel.isSelected != null) {
            binding.setVariable(70, bool);
        }
        Boolean bool2 = this.isIdentificationNeeded;
        if (bool2 != null ? !bool2.equals(shipmentPlanningOptionsBindingModel.isIdentificationNeeded) : shipmentPlanningOptionsBindingModel.isIdentificationNeeded != null) {
            binding.setVariable(55, bool2);
        }
        Boolean bool3 = this.isLockShown;
        if (bool3 != null ? !bool3.equals(shipmentPlanningOptionsBindingModel.isLockShown) : shipmentPlanningOptionsBindingModel.isLockShown != null) {
            binding.setVariable(59, bool3);
        }
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public final ShipmentDetailModelBuilder2 setDescription(@Nullable CharSequence charSequence) {
        // The text becomes the id through Epoxy's CharSequence id overload, so rows built with the
        // same description text share an id and are matched by it across rebuilds.
        id(charSequence);
        return this;
    }




    @Override
    public final void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
        // Order matters on failure: setVariable returns false when the layout has no such
        // variable, and the first false throws before any later variable is set.
        if (!binding.setVariable(5, this.attributes)) {
            throw new IllegalStateException("The attribute attributes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(70, this.isSelected)) {
            throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(55, this.isIdentificationNeeded)) {
            throw new IllegalStateException("The attribute isIdentificationNeeded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(59, this.isLockShown)) {
            throw new IllegalStateException("The attribute isLockShown was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so the cast below cannot fail.
        if (!(obj instanceof ShipmentPlanningOptionsBindingModel)) {
            return false;
        }
        // The base model's equality must hold before any field is compared.
        if (super.equals(obj)) {
            ShipmentPlanningOptionsBindingModel shipmentPlanningOptionsBindingModel = (ShipmentPlanningOptionsBindingModel) obj;
            Objects.requireNonNull(shipmentPlanningOptionsBindingModel);
            RadioButtonAttribute radioButtonAttribute = this.attributes;
            if (radioButtonAttribute != null ? !radioButtonAttribute.equals(shipmentPlanningOptionsBindingModel.attributes) : shipmentPlanningOptionsBindingModel.attributes != null) {
                return false;
            }
            Boolean bool = this.isSelected;
            if (bool != null ? !bool.equals(shipmentPlanningOptionsBindingModel.isSelected) : shipmentPlanningOptionsBindingModel.isSelected != null) {
                return false;
            }
            Boolean bool2 = this.isIdentificationNeeded;
            if (bool2 != null ? !bool2.equals(shipmentPlanningOptionsBindingModel.isIdentificationNeeded) : shipmentPlanningOptionsBindingModel.isIdentificationNeeded != null) {
                return false;
            }
            Boolean bool3 = this.isLockShown;
            Boolean bool4 = shipmentPlanningOptionsBindingModel.isLockShown;
            // Null-safe comparison: two nulls are equal, and a null against a non-null value is
            // not.
            if (bool3 == null) {
                if (bool4 != null) {
                    return false;
                }
            } else if (!bool3.equals(bool4)) {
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
        RadioButtonAttribute radioButtonAttribute = this.attributes;
        // Each field's hash, or 0 for null, is added and the sum multiplied by 31, with the last
        // field added without a final multiply.
        int hashCode2 = (hashCode + (radioButtonAttribute != null ? radioButtonAttribute.hashCode() : 0)) * 31;
        Boolean bool = this.isSelected;
        // Worked case: with all four fields null, the result is super.hashCode() times 31 to the
        // eighth power, wrapping in int arithmetic; an isSelected of TRUE adds 1231 times 961,
        // which is 1182991.
        int hashCode3 = (hashCode2 + (bool != null ? bool.hashCode() : 0)) * 31;
        Boolean bool2 = this.isIdentificationNeeded;
        int hashCode4 = (hashCode3 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Boolean bool3 = this.isLockShown;
        return hashCode4 + (bool3 != null ? bool3.hashCode() : 0);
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
        // Fails with this message and the position if the model's state no longer matches what
        // addTo recorded.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Repeats the check after binding to catch a change made during the bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
