package app.location.epoxy;

import androidx.appcompat.widget.d0_2;

import at.post.app.R;
import at.post.location.ui.model.LocationItem;

import binding.BaseBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

/**
 * Epoxy model for a map location row bound to a LocationItem through binding variable id 83.
 */
public final class MapLocationItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel, MapLocationItemModelBuilder {
    public LocationItem locationItem;

    @Override
    public final void r(com.airbnb.epoxy.EpoxyController collector) {
        collector.addInternal(this);
        s(collector);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.a_2.q("MapLocationItemBindingModel_{locationItem=");
        builder.append(this.locationItem);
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
        // Id 83 has to be a data variable of the layout; if it is not found, this throws rather
        // than binding nothing.
        if (!baseBinding.S(83, this.locationItem)) {
            throw new IllegalStateException("The attribute locationItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void U(BaseBinding baseBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another type cannot be diffed, so the full bind runs.
        if (!(previousModel instanceof MapLocationItemBindingModel)) {
            T(baseBinding);
            return;
        }
        // Only rebind the variable when it differs from the previous model's value
        LocationItem previousLocationItem = ((MapLocationItemBindingModel) previousModel).locationItem;
        LocationItem currentLocationItem = this.locationItem;
        // Rebinds only on an equals difference, or when the value went from non-null to null; two
        // nulls cause no call.
        if (currentLocationItem != null) {
            if (!currentLocationItem.equals(previousLocationItem)) {
                baseBinding.S(83, this.locationItem);
            }
        } else if (previousLocationItem != null) {
            baseBinding.S(83, currentLocationItem);
        }
    }

    public final MapLocationItemModelBuilder setLocationItem(LocationItem newLocationItem) {
        // Lets the base model check whether mutation is still allowed before assignment.
        F();
        this.locationItem = newLocationItem;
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
        if (!(obj instanceof MapLocationItemBindingModel)) {
            return false;
        }
        // The base model fields must match before locationItem is compared null-safely.
        if (!super.equals(obj)) {
            return false;
        }
        MapLocationItemBindingModel mapLocationItemBindingModel = (MapLocationItemBindingModel) obj;
        Objects.requireNonNull(mapLocationItemBindingModel);
        LocationItem ownLocationItem = this.locationItem;
        LocationItem otherLocationItem = mapLocationItemBindingModel.locationItem;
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
        // Four zero terms fold into the base hash at factor 31; locationItem adds its hash or 0
        // when null.
        int hash = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        LocationItem ownLocationItem = this.locationItem;
        return hash + (ownLocationItem != null ? ownLocationItem.hashCode() : 0);
    }

    @Override
    public final void k(Object obj, int position) {
        DataBindingHolder holder = (DataBindingHolder) obj;
        // Checks that the model was not modified between being added to the controller and being
        // bound.
        L("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int x() {
        // Layout that must declare the variable with id 83.
        return R.layout.epoxy_map_location_item;
    }
}
