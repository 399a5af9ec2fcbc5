/*
 * Epoxy data-binding model that binds a ListItem into the large list-item layout. Callers set
 * listItem and may pass span sizes, which end up as the model id. The controller then adds the
 * model through addTo, which records its state for the checks run before and after each bind. A
 * full bind pushes listItem and throws if the layout has no such variable, while a rebind from an
 * earlier large list-item model pushes it only when it has changed. The model uses the same
 * ListItem type and binding id as the small list-item model, but as a different class it is never
 * diffed against it.
 */
package app.epoxy;

import androidx.annotation.Nullable;

import at.post.app.R;
import androidx.databinding.ViewDataBinding;
import app.ui.item.ListItem;

import java.util.Objects;

public final class ListItemLargeBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> , ListItemLargeModelBuilder {
    /**
     * Bound state. Null counts as equal to null in equals, in hashCode and in rebind diffing.
     */
    public ListItem listItem;

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base add, so that the recorded state belongs to the model as added.
        addWithDebugValidation(controller);
    }

    @Override public String toString() {
        return "ListItemLargeBindingModel_{" +
                "listItem=" + listItem +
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
        // A layout without the matching variable makes setVariable return false, and the bind
        // fails here.
        if (!baseBinding.setVariable(79, listItem)) {
            throw new IllegalStateException("The attribute listItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding, com.airbnb.epoxy.EpoxyModel<?> prev) {
        // A prev of another class, including a small list-item model with the same field, gets a
        // full bind because its fields are never read.
        if (!(prev instanceof ListItemLargeBindingModel)) {
            setDataBindingVariables(baseBinding);
            return;
        }
        ListItemLargeBindingModel that = (ListItemLargeBindingModel) prev;
        // Items that are unchanged by ListItem.equals skip the binding call, and this path does
        // not check the setVariable result.
        if (listItem != null ? !listItem.equals(that.listItem) : that.listItem != null) {
            baseBinding.setVariable(79, listItem);
        }
    }

    /**
     * Span sizes go to the superclass as its id (EpoxyModel.id(Number...)) and are not part of this model's own state or its
     * equals.
     */
    public final ListItemLargeModelBuilder setSpanSizes(@Nullable Number[] spanSizes) {
        super.id(spanSizes);
        return this;
    }

    public final ListItemLargeModelBuilder setListItem(ListItem listItem) {
        // onMutation() must precede the assignment so that changing an already added model can be detected.
        onMutation();
        this.listItem = listItem;
        return this;
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int index) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dcell = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) obj;
        // Flags a change to listItem made while this bind was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int index) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dcell = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ListItemLargeBindingModel)) {
            return false;
        }
        // Base state must match as well before listItem is compared.
        if (!super.equals(o)) {
            return false;
        }
        ListItemLargeBindingModel that = (ListItemLargeBindingModel) o;
        Objects.requireNonNull(that);
        if (listItem != null ? !listItem.equals(that.listItem) : that.listItem != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms scale the base hash by 31^5. For example, a base of 1 and an item
        // with hash 10 give 28629161.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (listItem != null ? listItem.hashCode() : 0);
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        // Layout inflated for this model unless another is set.
        return R.layout.epoxy_list_item_large;
    }
}
