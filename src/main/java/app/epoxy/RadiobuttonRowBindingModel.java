/*
 * Describes a radio button row that binds a RadioButtonItem and a nullable divider flag into the
 * epoxy_radiobutton_row layout. The builder methods item and isDividerVisible record changes
 * through onMutation. text sets the model id rather than a displayed value. Binding sets both
 * variables in full, or, against a same-class previous model, only the changed ones. equals and
 * hashCode cover the base state plus both fields, which the pre-bind and post-bind checks and list
 * diffing depend on.
 */
package app.epoxy;

import androidx.annotation.Nullable;

import app.ui.item.RadioButtonItem;

import at.post.app.R;

import androidx.databinding.ViewDataBinding;

public final class RadiobuttonRowBindingModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
                RadiobuttonRowModelBuilder {

    /**
     * Writing directly skips onMutation; the item builder method performs that check.
     */
    public RadioButtonItem item;

    /**
     * Boxed, so null is a third state besides true and false and is bound as null.
     */
    public Boolean isDividerVisible;

    @Override
    public void setDataBindingVariables(ViewDataBinding view, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        // A missing or other-class previous model forces the full bind, which checks that both
        // variables exist in the layout.
        if (!(previousModel instanceof RadiobuttonRowBindingModel)) {
            setDataBindingVariables(view);
            return;
        }
        RadiobuttonRowBindingModel that = (RadiobuttonRowBindingModel) previousModel;

        // Null-safe comparison; two null items count as unchanged.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            view.setVariable(76, this.item);
        }
        // Compared with Boolean.equals, so true, false and null are three distinct states.
        if (isDividerVisible != null ? !isDividerVisible.equals(that.isDividerVisible) : that.isDividerVisible != null) {
            view.setVariable(49, this.isDividerVisible);
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding view) {
        // ids of the layout's binding variables item and isDividerVisible
        if (!view.setVariable(76, this.item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!view.setVariable(49, this.isDividerVisible)) {
            throw new IllegalStateException("The attribute isDividerVisible was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public RadiobuttonRowModelBuilder text(@Nullable CharSequence sequence) {
        // The sequence becomes the model id through the base id method; no text variable is bound
        // by this model.
        id(sequence);
        return this;
    }

    @Override
    public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
        // Checked after binding, with the position included in the failure.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.epoxy_radiobutton_row;
    }

    @Override
    public RadiobuttonRowModelBuilder item(RadioButtonItem item) {
        // The mutation check runs before the assignment.
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    public RadiobuttonRowModelBuilder isDividerVisible(Boolean isDividerVisible) {
        // Like item, this is rejected by onMutation once the model has been added.
        onMutation();
        this.isDividerVisible = isDividerVisible;
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // Returns this model so the id can be set in a chain.
        super.id(id);
        return this;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    @Override
    public void onVisibilityChanged(float xProgress, float yProgress, int carouselWidth, int carouselHeight,
                  com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBinding) {
        // The holder must be a DataBindingHolder for the parent's unbind, or the cast throws.
        super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) dataBinding);
    }



    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController diffControllerCallback) {
        // Adds this model to the controller, then validates it against the controller (addWithDebugValidation).
        super.addTo(diffControllerCallback);
        // Its order after super.addTo means the model is in the controller before it is registered
        // for the later state checks.
        addWithDebugValidation(diffControllerCallback);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RadiobuttonRowBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RadiobuttonRowBindingModel that = (RadiobuttonRowBindingModel) o;
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        // Null and a non-null flag are unequal; two nulls are equal.
        if (isDividerVisible != null ? !isDividerVisible.equals(that.isDividerVisible) : that.isDividerVisible != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: base hash 1, null item and isDividerVisible true give 923521, then 28629151,
        // then 887503681 + 1231 = 887504912, since Boolean.TRUE hashes to 1231.
        int result = super.hashCode();
        // four empty slots ahead of the attributes
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (isDividerVisible != null ? isDividerVisible.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Both fields first, then the base model's text.
        return "RadiobuttonRowBindingModel_{"
                + "item=" + item
                + ", isDividerVisible=" + isDividerVisible
                + "}"
                + super.toString();
    }
}
