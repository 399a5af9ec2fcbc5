/*
 * Describes one Epoxy list row for a single order, writing the MyOrderUi in myOrder into the
 * epoxy_my_orders data-binding layout. A caller sets myOrder through the builder method and then
 * adds the model to an EpoxyController. After that the field must not change, because the pre- and
 * post-bind hooks compare the model with its state when it was added. On a rebind, the
 * two-argument setDataBindingVariables checks the previously bound model and rewrites the variable
 * only when the order differs.
 */
package app.epoxy.models;

import androidx.appcompat.widget.d0_2;
import androidx.databinding.ViewDataBinding;

import at.post.app.R;
import at.post.ecommerce.ui.model.MyOrderUi;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class MyOrdersBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MyOrdersBindingModelBuilder {
    /**
     * Order shown by the row; null is allowed and is treated as equal only to another null in
     * equals, hashCode and the rebind check.
     */
    public MyOrderUi myOrder;

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at add time; the checks in handlePreBind and handlePostBind
        // later compare against it.
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.q("MyOrdersBindingModel_{myOrder=").append(myOrder).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) object);
    }




    /**
     * Full bind, used for a fresh view or after a model of another type. setVariable returns false
     * when the layout lacks the variable, and that becomes an exception instead of an order that
     * is silently never shown.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // 87 is the binding id of the layout's myOrder variable
        if (!binding.setVariable(87, myOrder)) {
            throw new IllegalStateException("The attribute myOrder was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
        // instanceof is also false for a null previous model, so without a comparable baseline the
        // variable is bound in full.
        if (!(previouslyBoundModel instanceof MyOrdersBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        MyOrdersBindingModel other = (MyOrdersBindingModel) previouslyBoundModel;
        MyOrderUi myOrder = this.myOrder;
        MyOrderUi otherMyOrder = other.myOrder;
        // Null-safe change test: if the previous order is A and the new order equals A, nothing is
        // written; a new order B, or a switch between null and an order, rewrites the variable.
        if (myOrder != null ? !myOrder.equals(otherMyOrder) : otherMyOrder != null) {
            binding.setVariable(87, this.myOrder);
        }
    }

    public final MyOrdersBindingModelBuilder myOrder(MyOrderUi myOrder) {
        // Runs before the field changes so Epoxy can reject edits to a model that is already added
        // to a controller.
        onMutation();
        this.myOrder = myOrder;
        return this;
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        // Throws with this message for the given position if the model's state changed while it
        // was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MyOrdersBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MyOrdersBindingModel other = (MyOrdersBindingModel) o;
        Objects.requireNonNull(other);
        MyOrderUi myOrder = this.myOrder;
        MyOrderUi otherMyOrder = other.myOrder;
        if (myOrder != null ? !myOrder.equals(otherMyOrder) : otherMyOrder != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // myOrder's hash is added last, so a different order gives a different hash, which the
        // add-time validation then detects.
        int result = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        MyOrderUi myOrder = this.myOrder;
        return result + (myOrder != null ? myOrder.hashCode() : 0);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        // A change made between adding to the controller and this bind fails here instead of
        // binding data the controller never saw.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_my_orders;
    }
}
