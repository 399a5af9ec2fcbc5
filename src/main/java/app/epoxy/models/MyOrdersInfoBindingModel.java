/*
 * Describes an Epoxy list row that holds one ButtonItem and writes it into the
 * epoxy_my_orders_info data-binding layout. A caller sets buttonItem, optionally gives the row its
 * fixed id with withDefaultId, and then adds it to an EpoxyController. From then on, the model
 * must stay unchanged: handlePreBind and handlePostBind compare it with its state at add time. On
 * a rebind, the two-argument setDataBindingVariables diffs against the previous model and writes
 * the item only when it differs.
 */
package app.epoxy.models;

import androidx.appcompat.widget.d0_2;
import androidx.databinding.ViewDataBinding;

import app.ui.item.ButtonItem;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class MyOrdersInfoBindingModel extends DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, MyOrdersInfoBindingModelBuilder {
    /**
     * Item bound into the layout; null is accepted and compares equal only to another null.
     */
    public ButtonItem buttonItem;

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state at add time that the later bind-time checks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.q("MyOrdersInfoBindingModel_{buttonItem=").append(buttonItem).append("}")
                .append(super.toString()).toString();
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
     * Full bind for a fresh view or a previous model of another type. A false result from
     * setVariable means the layout declares no such variable, and it is turned into an exception
     * instead of being ignored.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // 12 is the binding id of the layout's buttonItem variable
        if (!binding.setVariable(12, buttonItem)) {
            throw new IllegalStateException("The attribute buttonItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
        // A null previous model also fails instanceof, so it leads to a full bind.
        if (!(previouslyBoundModel instanceof MyOrdersInfoBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        MyOrdersInfoBindingModel other = (MyOrdersInfoBindingModel) previouslyBoundModel;
        ButtonItem buttonItem = this.buttonItem;
        ButtonItem otherButtonItem = other.buttonItem;
        // Example: if the previous item equals the new one, nothing is written; a different item,
        // or a change between null and non-null, rewrites the variable so the view picks it up.
        if (buttonItem != null ? !buttonItem.equals(otherButtonItem) : otherButtonItem != null) {
            binding.setVariable(12, this.buttonItem);
        }
    }

    public final MyOrdersInfoBindingModelBuilder buttonItem(ButtonItem buttonItem) {
        // Called before the assignment so Epoxy can refuse a change to a model already added to a
        // controller.
        onMutation();
        this.buttonItem = buttonItem;
        return this;
    }

    // Gives the model its fixed id
    public final MyOrdersInfoBindingModelBuilder withDefaultId() {
        // The same string id is used for every model built this way, so only one such row can be
        // told apart in a controller.
        id("info_text");
        return this;
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        // After binding, a state change made during the bind raises this error for the given
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MyOrdersInfoBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MyOrdersInfoBindingModel other = (MyOrdersInfoBindingModel) o;
        Objects.requireNonNull(other);
        ButtonItem buttonItem = this.buttonItem;
        ButtonItem otherButtonItem = other.buttonItem;
        if (buttonItem != null ? !buttonItem.equals(otherButtonItem) : otherButtonItem != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // buttonItem's hash is added last, so replacing the item changes the hash that the
        // bind-time validation checks.
        int result = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        ButtonItem buttonItem = this.buttonItem;
        return result + (buttonItem != null ? buttonItem.hashCode() : 0);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        // Fails before binding if the model was changed after being added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_my_orders_info;
    }
}
