package app.location.epoxy;

import androidx.appcompat.widget.d0_2;

import at.post.app.R;

import app.hours.ServiceFilterItem;

import binding.BaseBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

/**
 * Epoxy model for a service filter row bound to a ServiceFilterItem through binding variable id
 * 130.
 */
public final class ServiceFilterItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel, ServiceFilterItemModelBuilder {
    public ServiceFilterItem serviceFilterItem;

    @Override
    public final void r(com.airbnb.epoxy.EpoxyController collector) {
        collector.addInternal(this);
        s(collector);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.a_2.q("ServiceFilterItemBindingModel_{serviceFilterItem=");
        builder.append(this.serviceFilterItem);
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
        // Variable 130 must be declared in the layout; a false return from S means it is absent,
        // and this throws.
        if (!baseBinding.S(130, this.serviceFilterItem)) {
            throw new IllegalStateException("The attribute serviceFilterItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void U(BaseBinding baseBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A non-matching previous model gives no value to diff against, so all variables are set.
        if (!(previousModel instanceof ServiceFilterItemBindingModel)) {
            T(baseBinding);
            return;
        }
        // Only rebind the variable when it differs from the previous model's value
        ServiceFilterItem previousServiceFilterItem = ((ServiceFilterItemBindingModel) previousModel).serviceFilterItem;
        ServiceFilterItem currentServiceFilterItem = this.serviceFilterItem;
        // Skips the rebind when the items are equal; a change to null is still pushed so the old
        // item does not stay on screen.
        if (currentServiceFilterItem != null) {
            if (!currentServiceFilterItem.equals(previousServiceFilterItem)) {
                baseBinding.S(130, this.serviceFilterItem);
            }
        } else if (previousServiceFilterItem != null) {
            baseBinding.S(130, currentServiceFilterItem);
        }
    }

    public final ServiceFilterItemModelBuilder setServiceFilterItem(ServiceFilterItem newServiceFilterItem) {
        // Lets the base model check whether mutation is still allowed before the field changes.
        F();
        this.serviceFilterItem = newServiceFilterItem;
        return this;
    }

    @Override
    public final void c(Object obj, int position) {
        DataBindingHolder holder = (DataBindingHolder) obj;
        // Checks after binding that the model was not modified while the bind call ran.
        L("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceFilterItemBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ServiceFilterItemBindingModel serviceFilterItemBindingModel = (ServiceFilterItemBindingModel) obj;
        Objects.requireNonNull(serviceFilterItemBindingModel);
        ServiceFilterItem ownServiceFilterItem = this.serviceFilterItem;
        ServiceFilterItem otherServiceFilterItem = serviceFilterItemBindingModel.serviceFilterItem;
        if (ownServiceFilterItem != null) {
            // Filter items that compare equal make the models equal, and the row is then neither
            // diffed as changed nor rebound.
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
        // Base hash with four zero terms at factor 31, then the filter item's hash, or 0 for null.
        int hash = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        ServiceFilterItem ownServiceFilterItem = this.serviceFilterItem;
        return hash + (ownServiceFilterItem != null ? ownServiceFilterItem.hashCode() : 0);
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
        // Layout that must declare the variable with id 130.
        return R.layout.epoxy_service_filter_item;
    }
}
