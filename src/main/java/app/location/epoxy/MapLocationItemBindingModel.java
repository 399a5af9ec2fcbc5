/*
 * Epoxy model that binds one nullable LocationItem into the data-binding layout for a map location
 * row. A controller sets the id through id(CharSequence), which returns this type, and the item
 * through locationItem(). addTo then registers the model with debug validation so later changes
 * are caught in handlePreBind and handlePostBind. The one-argument bind always pushes the item;
 * the diff bind pushes it only when LocationItem.equals reports a change from the previous model
 * of this type. equals and hashCode add the LocationItem to the base model state, which is what
 * Epoxy compares between builds.
 */
package app.location.epoxy;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;


import at.post.app.R;
import at.post.location.ui.model.LocationItem;


import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class MapLocationItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MapLocationItemModelBuilder {
    /**
     * Read by both bind paths, equals, hashCode and toString. Null is a legal value.
     */
    public LocationItem locationItem;

    @Override
    public final void addTo(EpoxyController collector) {
        super.addTo(collector);
        // Must follow super.addTo so the state recorded for validation belongs to a model that is
        // already registered.
        addWithDebugValidation(collector);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MapLocationItemBindingModel_{locationItem=");
        // Delegates to LocationItem's toString; a missing item prints as "null".
        builder.append(this.locationItem);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final DataBindingEpoxyModel id(long id) {
        // Returns the base type, so chaining locationItem after id(long) needs a cast.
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
        // setVariable returns false if the layout has no variable under this id, and that is
        // turned into an exception here. The diff bind below uses the same id.
        if (!baseBinding.setVariable(83, this.locationItem)) {
            throw new IllegalStateException("The attribute locationItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding, EpoxyModel<?> previousModel) {
        // Another model type, or no previous model, means nothing can be reused, so the full bind
        // runs.
        if (!(previousModel instanceof MapLocationItemBindingModel)) {
            setDataBindingVariables(baseBinding);
            return;
        }
        // Only rebind the variable when it differs from the previous model's value
        LocationItem previousLocationItem = ((MapLocationItemBindingModel) previousModel).locationItem;
        LocationItem currentLocationItem = this.locationItem;
        // Null-safe diff. For an unchanged item the call is skipped; a new item is set; a change
        // to null sets null; null to null sets nothing. This path ignores the return value of
        // setVariable.
        if (currentLocationItem != null) {
            if (!currentLocationItem.equals(previousLocationItem)) {
                baseBinding.setVariable(83, this.locationItem);
            }
        } else if (previousLocationItem != null) {
            baseBinding.setVariable(83, currentLocationItem);
        }
    }

    public final MapLocationItemBindingModel locationItem(LocationItem newLocationItem) {
        // onMutation precedes the write so the base class can flag changes made after the model
        // was added.
        onMutation();
        this.locationItem = newLocationItem;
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
        if (!(obj instanceof MapLocationItemBindingModel)) {
            return false;
        }
        // The base comparison, which includes the id, runs first, and only matching models go on
        // to compare items.
        if (!super.equals(obj)) {
            return false;
        }
        MapLocationItemBindingModel mapLocationItemBindingModel = (MapLocationItemBindingModel) obj;
        Objects.requireNonNull(mapLocationItemBindingModel);
        LocationItem ownLocationItem = this.locationItem;
        LocationItem otherLocationItem = mapLocationItemBindingModel.locationItem;
        // Two null items count as equal; a null item and a non-null one do not.
        if (ownLocationItem != null) {
            if (!ownLocationItem.equals(otherLocationItem)) {
                return false;
            }
        } else if (otherLocationItem != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The base hash is multiplied by 31^5 (28629151) and the item's hash is added. A base hash
        // of 1 with item hash 5 gives 28629156, and overflow wraps.
        int hash = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        LocationItem ownLocationItem = this.locationItem;
        return hash + (ownLocationItem != null ? ownLocationItem.hashCode() : 0);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        DataBindingHolder holder = (DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int getDefaultLayout() {
        // This layout must declare the bound variable, or the full bind throws.
        return R.layout.epoxy_map_location_item;
    }

    @Override
    public final MapLocationItemBindingModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }
}
