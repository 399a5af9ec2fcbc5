/*
 * Epoxy data-binding model that places one ButtonItem into the button layout, with the button's
 * text serving only as the model's id. Building goes through the setters, then addTo adds the
 * model and records its state for the debug checks in the bind hooks. A first bind pushes
 * buttonItem into the binding and throws if the layout has no such variable. A rebind from an
 * earlier button model pushes it again only when it has changed. Besides the base state,
 * buttonItem is the only field in equals and hashCode.
 */
package app.epoxy;

import androidx.annotation.Nullable;

import at.post.app.R;
import androidx.databinding.ViewDataBinding;
import app.ui.item.ButtonItem;

import java.util.Objects;

public final class ButtonBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> , ButtonModelBuilder {
    /**
     * Bound state. Null is treated as a value and is equal to another null.
     */
    public ButtonItem buttonItem;

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Must follow the base add, so that the recorded state is that of the model as added.
        addWithDebugValidation(controller);
    }

    @Override public String toString() {
        return "ButtonBindingModel_{" +
                "buttonItem=" + buttonItem +
                "}" + super.toString();
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float dx, float dy, int width, int height, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dcell = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    }

    @Override
    public final void onVisibilityStateChanged(int state, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dcell = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj) {
        super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) obj);
    }




    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding) {
        // A false return means the layout declares no variable with this id. That case is turned
        // into an exception rather than a silently empty button.
        if (!baseBinding.setVariable(12, buttonItem)) {
            throw new IllegalStateException("The attribute buttonItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding, com.airbnb.epoxy.EpoxyModel<?> prev) {
        // With no earlier button model there is nothing to diff, so a full bind runs.
        if (!(prev instanceof ButtonBindingModel)) {
            setDataBindingVariables(baseBinding);
            return;
        }
        ButtonBindingModel that = (ButtonBindingModel) prev;
        // An unchanged ButtonItem, judged by its equals, leaves the binding alone, while a switch
        // to a different item or to null sets it again.
        if (buttonItem != null ? !buttonItem.equals(that.buttonItem) : that.buttonItem != null) {
            baseBinding.setVariable(12, buttonItem);
        }
    }

    public final ButtonModelBuilder setButtonItem(ButtonItem buttonItem) {
        // onMutation() runs before the assignment so mutating an added model can be detected.
        onMutation();
        this.buttonItem = buttonItem;
        return this;
    }

    public final ButtonModelBuilder setButtonText(@Nullable CharSequence buttonText) {
        // The text is passed only to id(CharSequence). It is not stored in buttonItem, bound to
        // the layout or compared in equals, so two buttons given the same text get the same id.
        id(buttonText);
        return this;
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int index) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dcell = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) obj;
        // Reports a change to buttonItem made during the bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int index) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dcell = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) obj;
        // Reports a change made between addTo and this bind, together with the adapter index.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ButtonBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ButtonBindingModel that = (ButtonBindingModel) o;
        Objects.requireNonNull(that);
        if (buttonItem != null ? !buttonItem.equals(that.buttonItem) : that.buttonItem != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each zero term only scales the base hash by 31, and buttonItem's hash is added last. A
        // base of 3 with a null item gives 85887453.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (buttonItem != null ? buttonItem.hashCode() : 0);
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        // Layout inflated for this model unless another is set.
        return R.layout.epoxy_button;
    }
}
