package app.location.epoxy;

import at.post.app.R;

import binding.BaseBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

/**
 * Epoxy model with no bound data; two instances differ only in their base model state.
 */
public final class LocationSearchInitialBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel, LocationSearchInitialModelBuilder {
    @Override
    public final void r(com.airbnb.epoxy.EpoxyController collector) {
        collector.addInternal(this);
        s(collector);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.q("LocationSearchInitialBindingModel_{}") + super.toString();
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

    /**
     * Nothing to bind, so the layout needs no data variable.
     */
    @Override
    public final void T(BaseBinding baseBinding) {
    }

    @Override
    public final void U(BaseBinding baseBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // With no fields, a model of the same type never needs a rebind, so this check leads to no
        // work.
        if (previousModel instanceof LocationSearchInitialBindingModel) {
        }
    }

    public final LocationSearchInitialModelBuilder markLocationSearchInitialChanged() {
        B("location_search_initial");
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
        if (!(obj instanceof LocationSearchInitialBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Only base model state decides equality, because the class declares no fields.
        Objects.requireNonNull((LocationSearchInitialBindingModel) obj);
        return true;
    }

    @Override
    public final int hashCode() {
        // Same shape as the other models' hash with every field term zero, so the result depends
        // only on super.hashCode().
        return (((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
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
        return R.layout.epoxy_location_search_initial;
    }
}
