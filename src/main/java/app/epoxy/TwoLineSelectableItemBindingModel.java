/*
 * Epoxy data-binding model that binds a TwoLineItem and a nullable hideDivider flag into the
 * selectable two-line layout. Setters change the fields before addTo adds the model and records
 * its state, and handlePreBind and handlePostBind then check that neither field has changed since.
 * A full bind pushes item and then hideDivider, throwing on the first variable the layout does not
 * declare. A rebind from an earlier model of this class pushes each field on its own and only if
 * it has changed. Both fields take part in equals and hashCode.
 */
package app.epoxy;

import at.post.app.R;
import androidx.databinding.ViewDataBinding;
import app.ui.item.TwoLineItem;

import java.util.Objects;

public final class TwoLineSelectableItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> , TwoLineSelectableItemModelBuilder {
    /**
     * Bound item. Null equals null in every comparison.
     */
    public TwoLineItem item;

    /**
     * Because it is boxed, the flag has three states: TRUE, FALSE and null. Null is passed to the
     * binding as it is and is compared as a value distinct from FALSE.
     */
    public Boolean hideDivider;

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // The base add comes first, and the state recorded afterwards is what the bind hooks
        // check.
        addWithDebugValidation(controller);
    }

    @Override public String toString() {
        return "TwoLineSelectableItemBindingModel_{" +
                "item=" + item +
                ", hideDivider=" + hideDivider +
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
        // item is checked first, so a layout missing both variables reports item.
        if (!baseBinding.setVariable(76, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!baseBinding.setVariable(39, hideDivider)) {
            throw new IllegalStateException("The attribute hideDivider was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding, com.airbnb.epoxy.EpoxyModel<?> prev) {
        // Without an earlier two-line model to read from, both variables are pushed.
        if (!(prev instanceof TwoLineSelectableItemBindingModel)) {
            setDataBindingVariables(baseBinding);
            return;
        }
        TwoLineSelectableItemBindingModel that = (TwoLineSelectableItemBindingModel) prev;
        // Each field is diffed separately. If only hideDivider went from FALSE to TRUE, item is
        // left alone and only the flag is set again.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            baseBinding.setVariable(76, item);
        }
        if (hideDivider != null ? !hideDivider.equals(that.hideDivider) : that.hideDivider != null) {
            baseBinding.setVariable(39, hideDivider);
        }
    }

    public final TwoLineSelectableItemModelBuilder setHideDivider(Boolean hideDivider) {
        // Setters call onMutation() before writing so mutation after the model was added can be caught.
        onMutation();
        this.hideDivider = hideDivider;
        return this;
    }

    public final TwoLineSelectableItemModelBuilder setItem(TwoLineItem item) {
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int index) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dcell = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) obj;
        // Flags a change to item or hideDivider made during the bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int index) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dcell = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) obj;
        // Flags a change made between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TwoLineSelectableItemBindingModel)) {
            return false;
        }
        // Base state must match before item and hideDivider are compared.
        if (!super.equals(o)) {
            return false;
        }
        TwoLineSelectableItemBindingModel that = (TwoLineSelectableItemBindingModel) o;
        Objects.requireNonNull(that);
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        // A null flag and FALSE are unequal here, so switching between them counts as a change.
        if (hideDivider != null ? !hideDivider.equals(that.hideDivider) : that.hideDivider != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (item != null ? item.hashCode() : 0);
        // hideDivider is added last and the item's hash is multiplied by 31 before that. With a
        // base hash of 0 and a null item, the result is just the flag's hash: 1231 for TRUE, 1237
        // for FALSE and 0 for null.
        result = 31 * result + (hideDivider != null ? hideDivider.hashCode() : 0);
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        // Layout inflated for this model unless another is set.
        return R.layout.epoxy_two_line_selectable_item;
    }
}
