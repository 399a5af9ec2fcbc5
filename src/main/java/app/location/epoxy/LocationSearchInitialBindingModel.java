/*
 * Epoxy model with no properties that shows a fixed data-binding layout for the initial location
 * search state. locationSearchInitial() gives it a constant string id, and addTo registers it with
 * debug validation. The pre-bind and post-bind hooks then check that nothing changed since it was
 * added. With no variables, both setDataBindingVariables overloads bind nothing, and equality
 * rests entirely on the base model.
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

import java.util.Objects;

public final class LocationSearchInitialBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LocationSearchInitialModelBuilder {
    @Override
    public final void addTo(EpoxyController collector) {
        super.addTo(collector);
        // Registers the model for the state checks performed in handlePreBind and handlePostBind.
        addWithDebugValidation(collector);
    }

    @Override
    public final String toString() {
        return new StringBuilder("LocationSearchInitialBindingModel_{}") + super.toString();
    }

    @Override
    public final DataBindingEpoxyModel id(long id) {
        // Returns the base type, so chaining after id(long) loses this class's own methods.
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




    /**
     * Nothing is pushed: the layout is inflated and shown without any bound variables.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding) {
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding, EpoxyModel<?> previousModel) {
        // The type check has no effect, because the diff bind does nothing whatever the previous
        // model is.
        if (previousModel instanceof LocationSearchInitialBindingModel) {
        }
    }

    public final LocationSearchInitialBindingModel locationSearchInitial() {
        // A constant id lets each build's model match the same row when Epoxy diffs.
        id("location_search_initial");
        return this;
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        DataBindingHolder holder = (DataBindingHolder) obj;
        // Compares the state after binding with what was recorded when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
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
        // With no fields of its own, any two instances that pass the base equality check are
        // equal.
        Objects.requireNonNull((LocationSearchInitialBindingModel) obj);
        return true;
    }

    @Override
    public final int hashCode() {
        // Adding zeros leaves the base hash times 31^4 (923521). A base hash of 2 gives 1847042,
        // and overflow wraps.
        return (((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        DataBindingHolder holder = (DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int getDefaultLayout() {
        // The layout needs no variables, since nothing is ever set on its binding.
        return R.layout.epoxy_location_search_initial;
    }
}
