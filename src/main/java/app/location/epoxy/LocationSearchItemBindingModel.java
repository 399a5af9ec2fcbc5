/*
 * Epoxy model that binds one nullable PlaceItem into the data-binding layout for a location search
 * result row. A controller sets the id through id(CharSequence), which returns this type for
 * chaining, and the item through placeItem(). addTo then registers the model with debug validation
 * so handlePreBind and handlePostBind can detect later changes. The one-argument bind always
 * pushes the item; the two-argument bind pushes it only when PlaceItem.equals says it differs from
 * the previous model's item. equals and hashCode combine base model state with the PlaceItem, so
 * diffing relies on PlaceItem's own equals and hashCode.
 */
package app.location.epoxy;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;


import at.post.app.R;


import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.GeneratedModel;

import places.model.PlaceItem;

import java.util.Objects;

public final class LocationSearchItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LocationSearchItemModelBuilder {
    /**
     * Shared by both bind paths, equals, hashCode and toString. It may be null.
     */
    public PlaceItem placeItem;

    @Override
    public final void addTo(EpoxyController collector) {
        super.addTo(collector);
        // Must follow super.addTo so the recorded state belongs to a model that is already
        // registered.
        addWithDebugValidation(collector);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LocationSearchItemBindingModel_{placeItem=");
        // Uses PlaceItem's own toString, or the text "null" when no item is set.
        builder.append(this.placeItem);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final DataBindingEpoxyModel id(long id) {
        // Returns the base type; use id(CharSequence) to keep chaining placeItem.
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder obj) {
        DataBindingHolder holder = (DataBindingHolder) obj;
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder obj) {
        DataBindingHolder holder = (DataBindingHolder) obj;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder obj) {
        super.unbind(obj);
    }




    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding) {
        // A false result means the layout lacks a variable for this id, which the full bind
        // reports as an IllegalStateException.
        if (!baseBinding.setVariable(114, this.placeItem)) {
            throw new IllegalStateException("The attribute placeItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding, EpoxyModel<?> previousModel) {
        // Without a previous model of this type, a full bind runs, and that bind can throw.
        if (!(previousModel instanceof LocationSearchItemBindingModel)) {
            setDataBindingVariables(baseBinding);
            return;
        }
        // Only rebind the variable when it differs from the previous model's value
        PlaceItem previousPlaceItem = ((LocationSearchItemBindingModel) previousModel).placeItem;
        PlaceItem currentPlaceItem = this.placeItem;
        // Equal items skip the call, so an unchanged result is not rebound. Switching from an item
        // to null still pushes null, so the row does not keep the old place.
        if (currentPlaceItem != null) {
            if (!currentPlaceItem.equals(previousPlaceItem)) {
                baseBinding.setVariable(114, this.placeItem);
            }
        } else if (previousPlaceItem != null) {
            baseBinding.setVariable(114, currentPlaceItem);
        }
    }

    public final LocationSearchItemBindingModel placeItem(PlaceItem newPlaceItem) {
        // onMutation runs first so the base class can flag edits made after the model was added.
        onMutation();
        this.placeItem = newPlaceItem;
        return this;
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        DataBindingHolder holder = (DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocationSearchItemBindingModel)) {
            return false;
        }
        // Base state such as the id is compared before the item, so models with different ids are
        // unequal whatever their items hold.
        if (!super.equals(obj)) {
            return false;
        }
        LocationSearchItemBindingModel locationSearchItemBindingModel = (LocationSearchItemBindingModel) obj;
        Objects.requireNonNull(locationSearchItemBindingModel);
        PlaceItem ownPlaceItem = this.placeItem;
        PlaceItem otherPlaceItem = locationSearchItemBindingModel.placeItem;
        // Null-safe: two null items are equal, and a null item never equals a non-null one.
        if (ownPlaceItem != null) {
            if (!ownPlaceItem.equals(otherPlaceItem)) {
                return false;
            }
        } else if (otherPlaceItem != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The base hash is multiplied by 31^5 (28629151), and the item's hash, or 0 for null, is
        // added. Overflow wraps.
        int hash = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        PlaceItem ownPlaceItem = this.placeItem;
        return hash + (ownPlaceItem != null ? ownPlaceItem.hashCode() : 0);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        DataBindingHolder holder = (DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int getDefaultLayout() {
        // This layout must declare the variable bound above, or the full bind throws.
        return R.layout.epoxy_location_search_item;
    }

    @Override
    public final LocationSearchItemBindingModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }
}
