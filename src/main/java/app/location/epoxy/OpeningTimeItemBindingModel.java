/*
 * Epoxy model that binds one nullable OpeningTimeItem into the data-binding layout for an
 * opening-time row. A controller sets an id, preferably through id(CharSequence), which returns
 * this type, and sets the item with openingTimeItem(). addTo then registers the model with debug
 * validation, and the pre-bind and post-bind hooks check that its state has not changed since. The
 * one-argument bind always pushes the item; the diff bind pushes it only when
 * OpeningTimeItem.equals reports a change from the previous model of this type. equals and
 * hashCode extend the base model state with the item, so Epoxy's diff depends on OpeningTimeItem's
 * equality.
 */
package app.location.epoxy;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;


import at.post.app.R;

import app.hours.OpeningTimeItem;


import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class OpeningTimeItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, OpeningTimeItemModelBuilder {
    /**
     * Shared by both bind paths, equals, hashCode and toString. It may be null.
     */
    public OpeningTimeItem openingTimeItem;

    @Override
    public final void addTo(EpoxyController collector) {
        super.addTo(collector);
        // Called after super.addTo so validation records the state of a model that is already
        // registered.
        addWithDebugValidation(collector);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OpeningTimeItemBindingModel_{openingTimeItem=");
        // Uses OpeningTimeItem's toString; a null item appears as "null".
        builder.append(this.openingTimeItem);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final OpeningTimeItemBindingModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public final DataBindingEpoxyModel id(long id) {
        // Unlike the CharSequence overload, this returns the base type, which ends a chain of this
        // class's setters.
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
        // A false result means the layout has no variable for this id, which is reported as an
        // IllegalStateException. The diff bind must use the same id.
        if (!baseBinding.setVariable(108, this.openingTimeItem)) {
            throw new IllegalStateException("The attribute openingTimeItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding, EpoxyModel<?> previousModel) {
        // With no previous model of this type there is nothing to compare, so the full, checked
        // bind runs.
        if (!(previousModel instanceof OpeningTimeItemBindingModel)) {
            setDataBindingVariables(baseBinding);
            return;
        }
        // Only rebind the variable when it differs from the previous model's value
        OpeningTimeItem previousOpeningTimeItem = ((OpeningTimeItemBindingModel) previousModel).openingTimeItem;
        OpeningTimeItem currentOpeningTimeItem = this.openingTimeItem;
        // Null-safe diff. For an equal item nothing is set; a different item is set; a change from
        // an item to null sets null; null to null sets nothing. The setVariable result is not
        // checked here.
        if (currentOpeningTimeItem != null) {
            if (!currentOpeningTimeItem.equals(previousOpeningTimeItem)) {
                baseBinding.setVariable(108, this.openingTimeItem);
            }
        } else if (previousOpeningTimeItem != null) {
            baseBinding.setVariable(108, currentOpeningTimeItem);
        }
    }

    public final OpeningTimeItemBindingModel openingTimeItem(OpeningTimeItem newOpeningTimeItem) {
        // onMutation comes first so the base class can flag a change made after the model was
        // added.
        onMutation();
        this.openingTimeItem = newOpeningTimeItem;
        return this;
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        DataBindingHolder holder = (DataBindingHolder) obj;
        // Checks after binding that the model still matches the state recorded when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OpeningTimeItemBindingModel)) {
            return false;
        }
        // Base state, including the id, must match before the items are compared.
        if (!super.equals(obj)) {
            return false;
        }
        OpeningTimeItemBindingModel openingTimeItemBindingModel = (OpeningTimeItemBindingModel) obj;
        Objects.requireNonNull(openingTimeItemBindingModel);
        OpeningTimeItem ownOpeningTimeItem = this.openingTimeItem;
        OpeningTimeItem otherOpeningTimeItem = openingTimeItemBindingModel.openingTimeItem;
        // Two null items are equal; a null item never equals a non-null one.
        if (ownOpeningTimeItem != null) {
            if (!ownOpeningTimeItem.equals(otherOpeningTimeItem)) {
                return false;
            }
        } else if (otherOpeningTimeItem != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The base hash is multiplied by 31^5 (28629151) and the item's hash, or 0 when null, is
        // added. int overflow wraps.
        int hash = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        OpeningTimeItem ownOpeningTimeItem = this.openingTimeItem;
        return hash + (ownOpeningTimeItem != null ? ownOpeningTimeItem.hashCode() : 0);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        DataBindingHolder holder = (DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int getDefaultLayout() {
        // This layout must declare the variable bound above, or the full bind throws.
        return R.layout.epoxy_opening_time_item;
    }
}
