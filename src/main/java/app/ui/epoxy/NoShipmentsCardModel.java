/*
 * Describes the placeholder card shown when there are no shipments. It carries one list item,
 * binds it into the epoxy_no_shipments_card layout, and can give itself a fixed id. The setter
 * runs before addTo, which captures the model's hash so the bind hooks can detect later changes.
 * equals and hashCode both include the list item, so a new item makes the model differ from the
 * previous one, and the diff bind then sets only that variable.
 */
package app.ui.epoxy;

import androidx.databinding.ViewDataBinding;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.item.ListItem;

public final class NoShipmentsCardModel extends DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, NoShipmentsCardModelBuilder {
    /**
     * The single bound value; the partial bind, equals and the hash check all compare it by value.
     */
    public ListItem listItem_ListItem;

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_no_shipments_card;
    }

    /**
     * Assigns the fixed string id "no_shipments", so each model built this way maps to the same
     * list position across controller rebuilds.
     */
    public final NoShipmentsCardModelBuilder setNoShipmentsKey() {
        id("no_shipments");
        return this;
    }

    /**
     * Calls onMutation before storing the item, then returns this for chaining.
     */
    public final NoShipmentsCardModelBuilder setListItem(ListItem listItem) {
        onMutation();
        this.listItem_ListItem = listItem;
        return this;
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * A previous model of another type triggers the full bind; otherwise listItem is passed again
     * only when it is not equal to the old one, treating two nulls as equal.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBuiltModel) {
        if (!(previouslyBuiltModel instanceof NoShipmentsCardModel)) {
            setDataBindingVariables(binding);
            return;
        }
        boolean invokeNotify=false;
        NoShipmentsCardModel that = (NoShipmentsCardModel) previouslyBuiltModel;
        if (listItem_ListItem != null ? !listItem_ListItem.equals(that.listItem_ListItem) : that.listItem_ListItem != null) {
            invokeNotify=true;
        }
        if(invokeNotify){
            binding.setVariable(79, listItem_ListItem);
        }
    }

    /**
     * Runs on the first bind and whenever no compatible previous model is available; setVariable
     * returns false when the layout declares no such variable.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // 79 is the binding variable id of "listItem"
        if (!binding.setVariable(79, listItem_ListItem)) {
            throw new IllegalStateException("The attribute listItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder view) {
    }

    /**
     * This card ignores visibility events.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder view) {
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }




    /**
     * After binding, the hash of the current state must still match the hash captured by addTo.
     */
    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int effectivePosition) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", effectivePosition);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int effectivePosition) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", effectivePosition);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Equal when the base state matches and the list items are equal or both null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoShipmentsCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NoShipmentsCardModel that = (NoShipmentsCardModel) o;
        if (listItem_ListItem != null ? !listItem_ListItem.equals(that.listItem_ListItem) : that.listItem_ListItem != null) {
            return false;
        }
        return true;
    }

    /**
     * Four zero terms, then the item hash. With base hash 0 and an item hash of 5, the result
     * stays 0 through the zero steps and ends at 31·0+5 = 5.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (listItem_ListItem!= null ? listItem_ListItem.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "NoShipmentsCardBindingModel_{"
                + "listItem=" + listItem_ListItem
                + "}"
                + super.toString();
    }
}
