/*
 * Describes a field-less Epoxy list row shown through the epoxy_my_orders_loading layout. Neither
 * data-binding method has a variable to set, equals defers to the base model, and hashCode only
 * multiplies the base hash. withDefaultId gives the row its fixed string id. The pre- and
 * post-bind hooks still verify that the model's base state, such as its id, is unchanged since it
 * was added to the controller.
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

public final class MyOrdersLoadingBindingModel extends DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, MyOrdersLoadingBindingModelBuilder {
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.q("MyOrdersLoadingBindingModel_{}").append(super.toString()).toString();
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
     * No model field maps to a layout variable, so a full bind leaves the binding as it is.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {}

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
        // With no fields, a previous model of this class has nothing that could differ, and a
        // model of another type needs no full bind either.
        if (!(previouslyBoundModel instanceof MyOrdersLoadingBindingModel)) {
            return;
        }
        MyOrdersLoadingBindingModel other = (MyOrdersLoadingBindingModel) previouslyBoundModel;
    }

    // Gives the model its fixed id
    public final MyOrdersLoadingBindingModelBuilder withDefaultId() {
        // Each loading row built this way receives the same id, so two in one controller would
        // collide.
        id("my_orders_loading");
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
        if (!(o instanceof MyOrdersLoadingBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Objects.requireNonNull((MyOrdersLoadingBindingModel) o);
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal to the base hash times 923521 (31 to the fourth), wrapping on int overflow; a base
        // hash of 3 gives 2770563.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        // Checks, before the view is bound, that nothing changed since the model was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_my_orders_loading;
    }
}
