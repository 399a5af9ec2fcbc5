/*
 * Epoxy model that binds one nullable ServiceFilterItem into the data-binding layout for a service
 * filter row. A controller sets an id, ideally through id(CharSequence), which returns this type,
 * and sets the item with serviceFilterItem(). addTo then registers the model with debug validation
 * so handlePreBind and handlePostBind can detect later changes. The one-argument bind always
 * pushes the item; the diff bind pushes it only when ServiceFilterItem.equals reports a change
 * from the previous model of this type. equals and hashCode add the item to the base model state,
 * so Epoxy redraws a filter row only when that combined value changes.
 */
package app.location.epoxy;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;


import at.post.app.R;

import app.hours.ServiceFilterItem;


import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class ServiceFilterItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ServiceFilterItemModelBuilder {
    /**
     * Read by both bind paths, equals, hashCode and toString. Null is allowed.
     */
    public ServiceFilterItem serviceFilterItem;

    @Override
    public final void addTo(EpoxyController collector) {
        super.addTo(collector);
        // Follows super.addTo so the state recorded for validation is that of a model that is
        // already registered.
        addWithDebugValidation(collector);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ServiceFilterItemBindingModel_{serviceFilterItem=");
        // Relies on ServiceFilterItem's toString; a missing item prints as "null".
        builder.append(this.serviceFilterItem);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final ServiceFilterItemBindingModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public final DataBindingEpoxyModel id(long id) {
        // Returns the base type, so chaining serviceFilterItem after id(long) needs a cast.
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
        // setVariable returns false if the layout has no variable under this id, and the full bind
        // throws in that case. The diff bind reuses the same id.
        if (!baseBinding.setVariable(130, this.serviceFilterItem)) {
            throw new IllegalStateException("The attribute serviceFilterItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding, EpoxyModel<?> previousModel) {
        // A previous model of another type, or none, forces the full bind, which also checks that
        // the layout has the variable.
        if (!(previousModel instanceof ServiceFilterItemBindingModel)) {
            setDataBindingVariables(baseBinding);
            return;
        }
        // Only rebind the variable when it differs from the previous model's value
        ServiceFilterItem previousServiceFilterItem = ((ServiceFilterItemBindingModel) previousModel).serviceFilterItem;
        ServiceFilterItem currentServiceFilterItem = this.serviceFilterItem;
        // Null-safe diff. For example, a toggled filter whose item is no longer equal gets
        // rebound; an equal item is skipped; a switch to null sets null; null to null sets
        // nothing. The setVariable result is ignored here.
        if (currentServiceFilterItem != null) {
            if (!currentServiceFilterItem.equals(previousServiceFilterItem)) {
                baseBinding.setVariable(130, this.serviceFilterItem);
            }
        } else if (previousServiceFilterItem != null) {
            baseBinding.setVariable(130, currentServiceFilterItem);
        }
    }

    public final ServiceFilterItemBindingModel serviceFilterItem(ServiceFilterItem newServiceFilterItem) {
        // onMutation runs before the write so the base class can flag edits made after the model
        // was added.
        onMutation();
        this.serviceFilterItem = newServiceFilterItem;
        return this;
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        DataBindingHolder holder = (DataBindingHolder) obj;
        // Confirms after binding that the state still matches what was recorded at addTo.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceFilterItemBindingModel)) {
            return false;
        }
        // The base comparison, including the id, must pass before the items are compared.
        if (!super.equals(obj)) {
            return false;
        }
        ServiceFilterItemBindingModel serviceFilterItemBindingModel = (ServiceFilterItemBindingModel) obj;
        Objects.requireNonNull(serviceFilterItemBindingModel);
        ServiceFilterItem ownServiceFilterItem = this.serviceFilterItem;
        ServiceFilterItem otherServiceFilterItem = serviceFilterItemBindingModel.serviceFilterItem;
        // Null-safe: two null items are equal, and a null item does not equal a non-null one.
        if (ownServiceFilterItem != null) {
            if (!ownServiceFilterItem.equals(otherServiceFilterItem)) {
                return false;
            }
        } else if (otherServiceFilterItem != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The base hash is multiplied by 31^5 (28629151) and the item's hash is added. A base hash
        // of 2 with a null item gives 57258302, and overflow wraps.
        int hash = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        ServiceFilterItem ownServiceFilterItem = this.serviceFilterItem;
        return hash + (ownServiceFilterItem != null ? ownServiceFilterItem.hashCode() : 0);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        DataBindingHolder holder = (DataBindingHolder) obj;
        // Checks before binding that the model was not changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int getDefaultLayout() {
        // This layout must declare the bound variable, or the full bind throws.
        return R.layout.epoxy_service_filter_item;
    }
}
