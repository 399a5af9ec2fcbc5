/*
 * Epoxy data-binding model that binds a single ListItem into the epoxy_list_items_options layout
 * under variable id 79. setListItem calls onMutation before writing. equals and hashCode depend on
 * the base model and listItem only, and that hashCode lets the bind hooks detect a change made
 * after the model was added to its controller.
 */
package app.ui.epoxy;

import androidx.appcompat.widget.d0_2;

import androidx.databinding.ViewDataBinding;
import app.ui.item.ListItem;

import at.post.app.R;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;

import java.util.Objects;

public final class ListItemsOptionsModel extends DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ListItemsOptionsBuilder {
    public ListItem listItem;

    /**
     * super.addTo adds the model to the controller; addWithDebugValidation registers it for the
     * checks handlePreBind and handlePostBind run.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.q("ListItemsOptionsBindingModel_{listItem=").append(this.listItem).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentHeight, float percentWidth, int heightPx, int widthPx, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) obj;
    }

    @Override
    public final void onVisibilityStateChanged(int i, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) obj;
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) obj);
    }




    /**
     * setVariable returns false if the layout declares no variable with id 79, which is turned
     * into an exception; a null listItem is still bound.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding) {
        if (!baseBinding.setVariable(79, this.listItem)) {
            throw new IllegalStateException("The attribute listItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * With a previous ListItemsOptionsModel, id 79 is set only when listItem differs by equals,
     * including null to non-null; any other or null previous model falls back to the full bind.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof ListItemsOptionsModel)) {
            setDataBindingVariables(baseBinding);
            return;
        }
        ListItemsOptionsModel other = (ListItemsOptionsModel) previousModel;
        ListItem item = this.listItem;
        if (item == null ? other.listItem != null : !item.equals(other.listItem)) {
            baseBinding.setVariable(79, this.listItem);
        }
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Requires the same class and an equal base model before comparing listItem, with two null
     * items counting as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ListItemsOptionsModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull((ListItemsOptionsModel) obj);
        ListItem item = this.listItem;
        if (item == null ? ((ListItemsOptionsModel) obj).listItem != null : !item.equals(((ListItemsOptionsModel) obj).listItem)) {
            return false;
        }
        return true;
    }

    /**
     * f is derived from super.hashCode(); listItem's hash, or 0 when null, is added to it, so
     * models that equals treats as equal hash alike.
     */
    @Override
    public final int hashCode() {
        int f = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        ListItem item = this.listItem;
        return f + (item != null ? item.hashCode() : 0);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * onMutation runs before the write so a change after the model is added can be caught; returns
     * the builder for chaining.
     */
    public final ListItemsOptionsBuilder setListItem(ListItem item) {
        onMutation();
        this.listItem = item;
        return this;
    }

    /**
     * The layout must declare the listItem variable, or the full bind throws.
     */
    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_list_items_options;
    }
}
