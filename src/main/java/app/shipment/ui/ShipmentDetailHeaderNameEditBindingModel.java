/*
 * Describes one editable shipment-name row in the shipment detail header as an Epoxy data-binding
 * model. The builder setters store the shipment, the view model, the focus and loading flags, and
 * three listeners, and Epoxy later pushes these values into the layout's binding variables. Each
 * setter calls onMutation first, and addTo records the state that the pre-bind and post-bind
 * checks compare against. On a rebind, the previous model lets only changed values be re-set;
 * without a usable previous model, every variable is set and a missing one throws. equals,
 * hashCode and that diff share one rule: the shipment and the two flags compare by value, while
 * the view model and the listeners compare by nullness only.
 */
package app.shipment.ui;

import android.view.View;
import android.widget.TextView;

import at.post.app.R;
import at.post.shipment.ui.model.UiShipment;
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;

import java.util.Objects;

/**
 * Implementing GeneratedModel is what makes Epoxy call the handlePreBind and handlePostBind hooks
 * at the end of this class around each bind.
 */
public final class ShipmentDetailHeaderNameEditBindingModel extends DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShipmentDetailHeaderNameEditModelBuilder {
    /**
     * Compared with its own equals in equals, hashCode and the diff bind, so a new but equal
     * shipment does not re-set this variable.
     */
    public UiShipment shipment;
    /**
     * Only whether this is null counts in equals, hashCode and the diff bind, so a different
     * non-null view model is treated as unchanged.
     */
    public ShipmentDetailViewModel viewModel;
    /**
     * Set only through requestFocus(), and only to TRUE; otherwise it stays null, and null is what
     * the layout receives.
     */
    public Boolean requestFocus;
    public Boolean isLoading;
    /**
     * This listener and the two below count only by nullness, so swapping one non-null listener
     * for another changes neither equality nor the hash, and a diff bind does not re-set the
     * variable.
     */
    public View.OnClickListener saveTitleOnClickListener;
    public View.OnClickListener cancelTitleOnClickListener;
    public TextView.OnEditorActionListener onEditorActionListener;

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The base class adds the model, then addWithDebugValidation records its state so that
        // handlePreBind and handlePostBind can detect a later change.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        // The base model's own text is appended after the closing brace, so the field list comes
        // first.
        return "ShipmentDetailHeaderNameEditBindingModel_{shipment=" + this.shipment + ", viewModel=" + this.viewModel + ", requestFocus=" + this.requestFocus + ", isLoading=" + this.isLoading + ", saveTitleOnClickListener=" + this.saveTitleOnClickListener + ", cancelTitleOnClickListener=" + this.cancelTitleOnClickListener + ", onEditorActionListener=" + this.onEditorActionListener + "}" + super.toString();
    }




    @Override
    public final int getDefaultLayout() {
        // This layout's binding must declare all seven variables set by the full
        // setDataBindingVariables, or that bind throws.
        return R.layout.epoxy_shipment_detail_header_name_edit;
    }

    /**
     * Takes no argument and always stores TRUE; no method here sets the flag back to FALSE or
     * null.
     */
    public final ShipmentDetailHeaderNameEditModelBuilder requestFocus() {
        // onMutation runs before the write so Epoxy can detect a change made after the model was
        // added to a controller; every setter in this class follows the same order.
        onMutation();
        this.requestFocus = Boolean.TRUE;
        return this;
    }

    public final ShipmentDetailHeaderNameEditModelBuilder setHeaderNameDefault() {
        // Uses a fixed string id, so every model built with this call has the same id, and diffing
        // matches it with the previous one across rebuilds.
        id("header_name_title");
        return this;
    }

    /**
     * Null is accepted, stored and bound as is.
     */
    public final ShipmentDetailHeaderNameEditModelBuilder setLoading(Boolean bool) {
        onMutation();
        this.isLoading = bool;
        return this;
    }

    public final ShipmentDetailHeaderNameEditModelBuilder setCancelTitleOnClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.cancelTitleOnClickListener = onClickListener;
        return this;
    }

    public final ShipmentDetailHeaderNameEditModelBuilder setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        onMutation();
        this.onEditorActionListener = onEditorActionListener;
        return this;
    }

    public final ShipmentDetailHeaderNameEditModelBuilder setSaveTitleOnClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.saveTitleOnClickListener = onClickListener;
        return this;
    }

    public final ShipmentDetailHeaderNameEditModelBuilder setShipment(UiShipment uiShipment) {
        onMutation();
        this.shipment = uiShipment;
        return this;
    }

    public final ShipmentDetailHeaderNameEditModelBuilder setViewModel(ShipmentDetailViewModel shipmentDetailViewModel) {
        onMutation();
        this.viewModel = shipmentDetailViewModel;
        return this;
    }

    @Override
    public final void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A previous model of another class, or null (instanceof is false for null), offers
        // nothing to compare against, so the full bind sets every variable and throws on the first
        // one the layout lacks.
        if (!(previousModel instanceof ShipmentDetailHeaderNameEditBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ShipmentDetailHeaderNameEditBindingModel shipmentDetailHeaderNameEditBindingModel = (ShipmentDetailHeaderNameEditBindingModel) previousModel;
        UiShipment uiShipment = this.shipment;
        // Re-set only when the shipment differs by equals; two nulls count as unchanged, and null
        // against non-null counts as changed.
        if (uiShipment != null ? !uiShipment.equals(shipmentDetailHeaderNameEditBindingModel.shipment) : shipmentDetailHeaderNameEditBindingModel.shipment != null) {
            binding.setVariable(132, uiShipment);
        }
        ShipmentDetailViewModel shipmentDetailViewModel = this.viewModel;
        // Re-set only when exactly one side is null: a previous null and a current non-null give
        // true != false, so the new view model is set, while two non-null view models leave the
        // binding untouched.
        if ((shipmentDetailViewModel == null) != (shipmentDetailHeaderNameEditBindingModel.viewModel == null)) {
            binding.setVariable(152, shipmentDetailViewModel);
        }
        Boolean bool = this.requestFocus;
        // Same null-safe test as the shipment: TRUE against a previous null is a change, and TRUE
        // against TRUE is not.
        if (bool != null ? !bool.equals(shipmentDetailHeaderNameEditBindingModel.requestFocus) : shipmentDetailHeaderNameEditBindingModel.requestFocus != null) {
            binding.setVariable(126, bool);
        }
        Boolean bool2 = this.isLoading;
        if (bool2 != null ? !bool2.equals(shipmentDetailHeaderNameEditBindingModel.isLoading) : shipmentDetailHeaderNameEditBindingModel.isLoading != null) {
            binding.setVariable(58, bool2);
        }
        View.OnClickListener onClickListener = this.saveTitleOnClickListener;
        // The three listeners follow the view model's nullness rule, which keeps the diff in line
        // with equals and hashCode.
        if ((onClickListener == null) != (shipmentDetailHeaderNameEditBindingModel.saveTitleOnClickListener == null)) {
            binding.setVariable(127, onClickListener);
        }
        View.OnClickListener onClickListener2 = this.cancelTitleOnClickListener;
        if ((onClickListener2 == null) != (shipmentDetailHeaderNameEditBindingModel.cancelTitleOnClickListener == null)) {
            binding.setVariable(16, onClickListener2);
        }
        TextView.OnEditorActionListener onEditorActionListener = this.onEditorActionListener;
        if ((onEditorActionListener == null) != (shipmentDetailHeaderNameEditBindingModel.onEditorActionListener == null)) {
            binding.setVariable(102, onEditorActionListener);
        }
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }




    @Override
    public final void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
        // Each variable must exist in the layout's binding, because setVariable returns false for
        // an unknown one and the matching exception names it. The checks run in order, so a
        // failure leaves every later variable unset.
        if (!binding.setVariable(132, this.shipment)) {
            throw new IllegalStateException("The attribute shipment was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(152, this.viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(126, this.requestFocus)) {
            throw new IllegalStateException("The attribute requestFocus was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(58, this.isLoading)) {
            throw new IllegalStateException("The attribute isLoading was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(127, this.saveTitleOnClickListener)) {
            throw new IllegalStateException("The attribute saveTitleOnClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(16, this.cancelTitleOnClickListener)) {
            throw new IllegalStateException("The attribute cancelTitleOnClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(102, this.onEditorActionListener)) {
            throw new IllegalStateException("The attribute onEditorActionListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so the cast below cannot fail.
        if (!(obj instanceof ShipmentDetailHeaderNameEditBindingModel)) {
            return false;
        }
        // The base comparison must pass before any field is looked at, so models with different
        // base state are unequal whatever their fields hold.
        if (super.equals(obj)) {
            ShipmentDetailHeaderNameEditBindingModel shipmentDetailHeaderNameEditBindingModel = (ShipmentDetailHeaderNameEditBindingModel) obj;
            Objects.requireNonNull(shipmentDetailHeaderNameEditBindingModel);
            UiShipment uiShipment = this.shipment;
            if (uiShipment != null ? !uiShipment.equals(shipmentDetailHeaderNameEditBindingModel.shipment) : shipmentDetailHeaderNameEditBindingModel.shipment != null) {
                return false;
            }
            // Nullness only, as in the diff bind and hashCode, so models that are equal here also
            // hash alike.
            if ((this.viewModel == null) != (shipmentDetailHeaderNameEditBindingModel.viewModel == null)) {
                return false;
            }
            Boolean bool = this.requestFocus;
            if (bool != null ? !bool.equals(shipmentDetailHeaderNameEditBindingModel.requestFocus) : shipmentDetailHeaderNameEditBindingModel.requestFocus != null) {
                return false;
            }
            Boolean bool2 = this.isLoading;
            if (bool2 != null ? !bool2.equals(shipmentDetailHeaderNameEditBindingModel.isLoading) : shipmentDetailHeaderNameEditBindingModel.isLoading != null) {
                return false;
            }
            if ((this.saveTitleOnClickListener == null) != (shipmentDetailHeaderNameEditBindingModel.saveTitleOnClickListener == null)) {
                return false;
            }
            if ((this.cancelTitleOnClickListener == null) != (shipmentDetailHeaderNameEditBindingModel.cancelTitleOnClickListener == null)) {
                return false;
            }
            // Once all earlier checks have passed, the last listener's nullness decides the
            // result.
            return (this.onEditorActionListener == null) == (shipmentDetailHeaderNameEditBindingModel.onEditorActionListener == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // four always-zero terms precede the fields
        int hashCode = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        UiShipment uiShipment = this.shipment;
        // Each term is added and then multiplied by 31 before the next one; the view model adds 1
        // if set and 0 if not, never its own hash, in line with equals.
        int hashCode2 = ((hashCode + (uiShipment != null ? uiShipment.hashCode() : 0)) * 31) + (this.viewModel != null ? 1 : 0);
        Boolean bool = this.requestFocus;
        // Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE, and null adds 0, so all three
        // states of each flag hash differently.
        int hashCode3 = (hashCode2 * 31) + (bool != null ? bool.hashCode() : 0);
        Boolean bool2 = this.isLoading;
        int hashCode4 = (hashCode3 * 31) + (bool2 != null ? bool2.hashCode() : 0);
        // Worked example for the tail: with running value h4, the result is ((h4*31+s)*31+c)*31+e,
        // so h4*29791 + 993 when all three listeners are set and h4*29791 when none is; int
        // overflow wraps silently.
        return (((((hashCode4 * 31) + (this.saveTitleOnClickListener != null ? 1 : 0)) * 31) + (this.cancelTitleOnClickListener != null ? 1 : 0)) * 31) + (this.onEditorActionListener != null ? 1 : 0);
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
        // Compares the model with the state recorded by addWithDebugValidation and fails with this
        // message and the position if a setter ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Repeats the check after binding, catching a change made to the model while it was being
        // bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
