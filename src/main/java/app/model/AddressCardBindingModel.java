/*
 * Epoxy data-binding model for the address card layout. Its builder setters store an address and a
 * click listener, and at bind time these are pushed into the layout's binding as data variables.
 * When rebinding over an earlier model of the same class, only variables whose value changed are
 * set again, and equals and hashCode follow the same rules so Epoxy's diffing agrees with the
 * rebind. Pre-bind and post-bind hooks check that the model was not changed after being added to a
 * controller.
 */
package app.model;

import android.view.View;

import androidx.appcompat.widget.d0_2;

import at.post.app.R;
import at.post.user.api.model.Address;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;

public final class AddressCardBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, AddressCardModelBuilder {

    /**
     * Either field may stay null; setDataBindingVariables passes the null through to the binding.
     */
    public Address address;
    public View.OnClickListener onClickListener;

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return "AddressCardBindingModel_{"
               + "address=" + address
               + ", onClickListener=" + onClickListener
               + "}"
               + super.toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float heightFraction, float widthFraction, int height, int width, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder bindingHolder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder;
    }

    @Override
    public final void onVisibilityStateChanged(int state, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder bindingHolder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder;
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
    }




    @Override
    public final void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
        // A false return means the layout declares no such variable, and this is treated as a
        // setup error rather than ignored.
        if (!binding.setVariable(2, address)) {
            throw new IllegalStateException("The attribute address was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(97, onClickListener)) {
            throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, EpoxyModel previousModel) {
        // A null previous model or one of another type falls back to setting every variable.
        if (!(previousModel instanceof AddressCardBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        AddressCardBindingModel previous = (AddressCardBindingModel) previousModel;
        // The address is compared with equals, so an equal but distinct Address object does not
        // trigger a new setVariable.
        if (address != null ? !address.equals(previous.address) : previous.address != null) {
            binding.setVariable(2, address);
        }
        // The listener is compared only by nullness, so replacing one non-null listener with
        // another is not re-set. This matches equals below.
        if ((onClickListener == null) != (previous.onClickListener == null)) {
            binding.setVariable(97, onClickListener);
        }
    }

    public final AddressCardModelBuilder address(Address address) {
        // onMutation() is called before each setter so changes made after the model is added to a
        // controller can be detected.
        onMutation();
        this.address = address;
        return this;
    }

    public final AddressCardModelBuilder onClickListener(View.OnClickListener onClickListener) {
        // Same mutation check as the address setter.
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder bindingHolder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder;
        // Throws if the model's state differs from when it was added, which catches setters called
        // during binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddressCardBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AddressCardBindingModel that = (AddressCardBindingModel) o;
        if (address != null ? !address.equals(that.address)
                : that.address != null) {
            return false;
        }
        // Listeners count as equal when both are null or both are non-null, so the diff never
        // treats a new listener instance as a change.
        return (onClickListener == null) == (that.onClickListener == null);
    }

    @Override
    public final int hashCode() {
        // Folds the parent hash with fixed constants through d0_2.f, then mixes in the address
        // hash and a 1 or 0 for whether a listener is set. This keeps it consistent with equals.
        int result = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        return (result + (address != null ? address.hashCode() : 0)) * 31 + (onClickListener != null ? 1 : 0);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder bindingHolder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder;
        // Throws when the model changed between being added to the controller and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_address_card;
    }
}
