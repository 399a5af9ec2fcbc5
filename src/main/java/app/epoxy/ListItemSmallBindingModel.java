/*
 * Epoxy data-binding model that binds a ListItem into the small list-item layout. Callers set the
 * item and optional span sizes, which become the model id, before addTo adds the model and records
 * its state for the pre-bind and post-bind checks. A full bind pushes listItem and fails if the
 * layout lacks that variable. A rebind from an earlier small list-item model sets it again only
 * when it differs. Only listItem and the base model state decide equality and the hash.
 */
package app.epoxy;

import androidx.annotation.Nullable;

import at.post.app.R;
import androidx.databinding.ViewDataBinding;
import app.ui.item.ListItem;

import java.util.Objects;

public final class ListItemSmallBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> , ListItemSmallModelBuilder {
    /**
     * Bound state. It may be null, and null matches null in every comparison here.
     */
    public ListItem listItem;

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // The base add comes first, and then the state that the bind hooks compare against is
        // recorded.
        addWithDebugValidation(controller);
    }

    @Override public String toString() {
        return "ListItemSmallBindingModel_{" +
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
        // The exception names the missing variable, so a mismatched layout is found on the first
        // bind.
        if (!baseBinding.setVariable(79, listItem)) {
            throw new IllegalStateException("The attribute listItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding, com.airbnb.epoxy.EpoxyModel<?> prev) {
        // Models of any other class, the large list-item model included, are never diffed, and
        // every variable is pushed.
        if (!(prev instanceof ListItemSmallBindingModel)) {
            setDataBindingVariables(baseBinding);
            return;
        }
        ListItemSmallBindingModel that = (ListItemSmallBindingModel) prev;
        // An item equal to the previous one causes no call, while a different or null item is
        // pushed again.
        if (listItem != null ? !listItem.equals(that.listItem) : that.listItem != null) {
            baseBinding.setVariable(79, listItem);
        }
    }

    public final ListItemSmallModelBuilder setSpanSizes(@Nullable Number[] spanSizes) {
        // The array is handed to EpoxyModel.id(Number...) as the model id. Neither the layout nor
        // listItem is touched.
        super.id(spanSizes);
        return this;
    }

    public final ListItemSmallModelBuilder setListItem(ListItem listItem) {
        // onMutation() guards the change; it must come before the write so a model changed after being
        // added is noticed.
        onMutation();
        this.listItem = listItem;
        return this;
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int index) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dcell = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) obj;
        // Catches a listItem change made during the bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int index) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dcell = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) obj;
        // Catches a listItem change made after addTo and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ListItemSmallBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            // Base state is compared before listItem.
            return false;
        }
        ListItemSmallBindingModel that = (ListItemSmallBindingModel) o;
        Objects.requireNonNull(that);
        if (listItem != null ? !listItem.equals(that.listItem) : that.listItem != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each zero term only multiplies by 31, so a base hash of 0 and an item hash of 7 yield 7.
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
        return R.layout.epoxy_list_item_small;
    }
}
