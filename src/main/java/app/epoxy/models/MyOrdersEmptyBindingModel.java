/*
 * Describes an Epoxy list row with no data of its own, shown through the epoxy_my_orders_empty
 * layout. With no fields, both data-binding methods bind nothing, equals reduces to the base
 * model's check, and hashCode only scales the base hash. withDefaultId supplies the fixed string
 * id, so a caller need not pick one. The pre- and post-bind hooks still compare the model with its
 * state when it was added, which here can change only through base-model properties such as the
 * id.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class MyOrdersEmptyBindingModel extends DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, MyOrdersEmptyBindingModelBuilder {
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.q("MyOrdersEmptyBindingModel_{}").append(super.toString()).toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) object);
    }




    /**
     * The layout gets no variables from this model, so a full bind has nothing to set.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {}

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
        // Even a previous model of this class gives nothing to compare, since the class has no
        // field that could differ.
        if (!(previouslyBoundModel instanceof MyOrdersEmptyBindingModel)) {
            return;
        }
        MyOrdersEmptyBindingModel other = (MyOrdersEmptyBindingModel) previouslyBoundModel;
    }

    // Gives the model its fixed id
    public final MyOrdersEmptyBindingModelBuilder withDefaultId() {
        // Every empty row built this way gets the same id, so two of them in one controller would
        // share it.
        id("empty_orders");
        return this;
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MyOrdersEmptyBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Objects.requireNonNull((MyOrdersEmptyBindingModel) o);
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the base hash by 31 four times with nothing added, that is by 923521,
        // wrapping on int overflow; a base hash of 2 gives 1847042.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        // Fails here if base-model state such as the id changed between adding to the controller
        // and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_my_orders_empty;
    }
}
