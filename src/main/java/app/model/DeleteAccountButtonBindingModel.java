/*
 * Epoxy data-binding model for the delete-account button. It carries only a click listener, which
 * is passed to the layout as data variable 93 at bind time. withDefaultId gives it a fixed string
 * id. Rebinding over an earlier instance re-sets the listener only when its presence changes, the
 * same rule that equals and hashCode use. Pre-bind and post-bind hooks reject changes made after
 * the model was added to a controller.
 */
package app.model;

import android.view.View;

import androidx.appcompat.widget.d0_2;

import at.post.app.R;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;

public final class DeleteAccountButtonBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, DeleteAccountButtonModelBuilder {

    public View.OnClickListener onClickListener;

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return "DeleteAccountButtonBindingModel_{"
               + "onClick=" + onClickListener
               + "}"
               + super.toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        // Returns this so the call chains with the builder setters.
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
        // If the layout lacks this variable, binding fails with an IllegalStateException instead
        // of leaving the button without a handler.
        if (!binding.setVariable(93, onClickListener)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, EpoxyModel previousModel) {
        // A null previous model or one of another type falls back to a full bind.
        if (!(previousModel instanceof DeleteAccountButtonBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        DeleteAccountButtonBindingModel previous = (DeleteAccountButtonBindingModel) previousModel;
        // Only a switch between null and non-null re-sets the listener; replacing one non-null
        // listener with another does not.
        if ((onClickListener == null) != (previous.onClickListener == null)) {
            binding.setVariable(93, onClickListener);
        }
    }

    public final DeleteAccountButtonModelBuilder withDefaultId() {
        // A constant id keeps the button's identity the same across rebuilds, so Epoxy's diffing
        // treats it as the same item each time.
        id("delete_account");
        return this;
    }

    public final DeleteAccountButtonModelBuilder onClickListener(View.OnClickListener onClickListener) {
        // onMutation runs before the assignment so that a change after the model was added can be
        // detected.
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder bindingHolder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder;
        // Throws if the model's state was changed while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteAccountButtonBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DeleteAccountButtonBindingModel that = (DeleteAccountButtonBindingModel) o;
        // Matches the partial rebind rule: two listeners differ only when one is null and the
        // other is not.
        return (onClickListener == null) == (that.onClickListener == null);
    }

    @Override
    public final int hashCode() {
        // The parent hash is combined through d0_2.f, plus 1 when a listener is set, consistent
        // with equals.
        return d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (onClickListener != null ? 1 : 0);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder bindingHolder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder;
        // Throws when the model changed between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_delete_account_button;
    }
}
