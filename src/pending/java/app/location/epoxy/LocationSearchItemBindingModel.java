package app.location.epoxy;

import androidx.appcompat.widget.d0_2;

import at.post.app.R;

import binding.BaseBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.GeneratedModel;

import places.model.PlaceItem;

import java.util.Objects;

/**
 * Epoxy model for a search result row bound to a PlaceItem; change detection relies on
 * PlaceItem.equals and hashCode.
 */
public final class LocationSearchItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel, LocationSearchItemModelBuilder {
    public PlaceItem placeItem;

    @Override
    public final void r(com.airbnb.epoxy.EpoxyController collector) {
        collector.addInternal(this);
        s(collector);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.a_2.q("LocationSearchItemBindingModel_{placeItem=");
        builder.append(this.placeItem);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel A(long id) {
        super.A(id);
        return this;
    }

    @Override
    public final void I(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object obj) {
        DataBindingHolder holder = (DataBindingHolder) obj;
    }

    @Override
    public final void J(int visibilityState, Object obj) {
        DataBindingHolder holder = (DataBindingHolder) obj;
    }

    @Override
    public final void K(Object obj) {
        super.V((DataBindingHolder) obj);
    }

    @Override
    public final void Q(com.airbnb.epoxy.EpoxyHolder epoxyHolder) {
        DataBindingHolder holder = (DataBindingHolder) epoxyHolder;
    }

    @Override
    public final void J(int visibilityState, com.airbnb.epoxy.EpoxyHolder epoxyHolder) {
        DataBindingHolder holder = (DataBindingHolder) epoxyHolder;
    }

    @Override
    public final void K(com.airbnb.epoxy.EpoxyHolder epoxyHolder) {
        super.V((DataBindingHolder) epoxyHolder);
    }

    @Override
    public final void T(BaseBinding baseBinding) {
        // Binding variable id 114 must exist in the layout; otherwise the missing variable is
        // reported with an exception.
        if (!baseBinding.S(114, this.placeItem)) {
            throw new IllegalStateException("The attribute placeItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void U(BaseBinding baseBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // Without a previous model of this type the whole binding is applied.
        if (!(previousModel instanceof LocationSearchItemBindingModel)) {
            T(baseBinding);
            return;
        }
        // Only rebind the variable when it differs from the previous model's value
        PlaceItem previousPlaceItem = ((LocationSearchItemBindingModel) previousModel).placeItem;
        PlaceItem currentPlaceItem = this.placeItem;
        // A change is judged with PlaceItem.equals; an item whose equals ignores visible fields
        // would leave the row stale. Null is rebound only after a non-null value.
        if (currentPlaceItem != null) {
            if (!currentPlaceItem.equals(previousPlaceItem)) {
                baseBinding.S(114, this.placeItem);
            }
        } else if (previousPlaceItem != null) {
            baseBinding.S(114, currentPlaceItem);
        }
    }

    public final LocationSearchItemModelBuilder setPlaceItem(PlaceItem newPlaceItem) {
        // Lets the base model check whether mutation is still allowed before the field changes.
        F();
        this.placeItem = newPlaceItem;
        return this;
    }

    @Override
    public final void c(Object obj, int position) {
        DataBindingHolder holder = (DataBindingHolder) obj;
        L("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocationSearchItemBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        LocationSearchItemBindingModel locationSearchItemBindingModel = (LocationSearchItemBindingModel) obj;
        Objects.requireNonNull(locationSearchItemBindingModel);
        PlaceItem ownPlaceItem = this.placeItem;
        PlaceItem otherPlaceItem = locationSearchItemBindingModel.placeItem;
        if (ownPlaceItem != null) {
            // Uses the same equality as the rebind check, so diffing and rebinding agree on what
            // counts as changed.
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
        // Base hash with four zero terms at multiplier 31, plus the item's hash, or 0 for null.
        int hash = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        PlaceItem ownPlaceItem = this.placeItem;
        return hash + (ownPlaceItem != null ? ownPlaceItem.hashCode() : 0);
    }

    @Override
    public final void k(Object obj, int position) {
        DataBindingHolder holder = (DataBindingHolder) obj;
        L("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int x() {
        // Layout that must declare the variable with id 114.
        return R.layout.epoxy_location_search_item;
    }
}
