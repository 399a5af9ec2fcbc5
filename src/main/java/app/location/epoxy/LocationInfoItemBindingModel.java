/*
 * Epoxy model that feeds one nullable string into a data-binding layout for a location info row. A
 * controller builds it with locationInfo() and infoText(), and addTo registers it with debug
 * validation. The pre-bind and post-bind hooks then check that the model has not changed since it
 * was added. On bind, the one-argument setDataBindingVariables always pushes the string. The
 * two-argument form pushes it only when it differs from the previously bound model of the same
 * type. equals and hashCode cover the base model state plus the string, and Epoxy's diffing
 * compares those.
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

public final class LocationInfoItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LocationInfoItemModelBuilder {
    /**
     * Read by both bind paths, equals, hashCode and toString. Null is allowed and counts as equal
     * only to another null.
     */
    public String infoText;

    @Override
    public final void addTo(EpoxyController collector) {
        super.addTo(collector);
        // Runs after super.addTo, so the model is already registered when its state is recorded
        // for the later validateStateHasNotChangedSinceAdded checks.
        addWithDebugValidation(collector);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LocationInfoItemBindingModel_{infoText=");
        builder.append(this.infoText);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final DataBindingEpoxyModel id(long id) {
        // Returns the base type, so a call chained after id(long) no longer sees infoText or
        // locationInfo without a cast.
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
        // setVariable returns false when the layout has no variable under this id, and the full
        // bind turns that into an exception. The diff path below must keep using the same id.
        if (!baseBinding.setVariable(43, this.infoText)) {
            throw new IllegalStateException("The attribute infoText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding, EpoxyModel<?> previousModel) {
        // A previous model of another type, or none, gives nothing to compare against, so
        // everything is bound afresh.
        if (!(previousModel instanceof LocationInfoItemBindingModel)) {
            setDataBindingVariables(baseBinding);
            return;
        }
        // Only rebind the variable when it differs from the previous model's value
        String previousInfoText = ((LocationInfoItemBindingModel) previousModel).infoText;
        String currentInfoText = this.infoText;
        // Null-safe comparison. For example, "A" then "A" sets nothing; "A" then "B" sets "B"; "A"
        // then null sets null; null then null sets nothing. The result of setVariable is not
        // checked on this path.
        if (currentInfoText != null) {
            if (!currentInfoText.equals(previousInfoText)) {
                baseBinding.setVariable(43, this.infoText);
            }
        } else if (previousInfoText != null) {
            baseBinding.setVariable(43, currentInfoText);
        }
    }

    public final LocationInfoItemBindingModel locationInfo() {
        // A fixed string id gives every model built this way the same id, and Epoxy uses that id
        // to match the model to a row across builds.
        id("info_text");
        return this;
    }

    public final LocationInfoItemBindingModel infoText(String str) {
        // onMutation comes before the write so the base class can flag a change made after the
        // model was added to a controller.
        onMutation();
        this.infoText = str;
        return this;
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        DataBindingHolder holder = (DataBindingHolder) obj;
        // Runs after binding and compares the model's state with what was recorded when it was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocationInfoItemBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        LocationInfoItemBindingModel locationInfoItemBindingModel = (LocationInfoItemBindingModel) obj;
        Objects.requireNonNull(locationInfoItemBindingModel);
        String ownInfoText = this.infoText;
        String otherInfoText = locationInfoItemBindingModel.infoText;
        if (ownInfoText != null) {
            if (!ownInfoText.equals(otherInfoText)) {
                return false;
            }
        } else if (otherInfoText != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The base hash is multiplied by 31^5 (28629151) before the string's hash is added. A base
        // hash of 1 with a null string gives 28629151, and int overflow simply wraps.
        int hash = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        String str = this.infoText;
        return hash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        DataBindingHolder holder = (DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int getDefaultLayout() {
        // This layout must declare the variable set in setDataBindingVariables, or the full bind
        // throws.
        return R.layout.epoxy_location_info_item;
    }
}
