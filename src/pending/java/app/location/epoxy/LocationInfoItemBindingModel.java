package app.location.epoxy;

import androidx.appcompat.widget.d0_2;

import at.post.app.R;

import binding.BaseBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

/**
 * Epoxy data-binding model for one info row; equality and hashing cover only the base model state
 * plus infoText.
 */
public final class LocationInfoItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel, LocationInfoItemModelBuilder {
    public String infoText;

    @Override
    public final void r(com.airbnb.epoxy.EpoxyController collector) {
        collector.addInternal(this);
        s(collector);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.a_2.q("LocationInfoItemBindingModel_{infoText=");
        builder.append(this.infoText);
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
        // Binding variable id 43 must exist in the layout; a false return means the layout has no
        // such variable, so binding fails loudly instead of showing a blank row.
        if (!baseBinding.S(43, this.infoText)) {
            throw new IllegalStateException("The attribute infoText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void U(BaseBinding baseBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another type gives no value to compare against, so every variable is
        // bound in full.
        if (!(previousModel instanceof LocationInfoItemBindingModel)) {
            T(baseBinding);
            return;
        }
        // Only rebind the variable when it differs from the previous model's value
        String previousInfoText = ((LocationInfoItemBindingModel) previousModel).infoText;
        String currentInfoText = this.infoText;
        // Null-safe comparison: a non-null text is rebound only when it differs, and null is
        // pushed only when the previous text was non-null, so an unchanged value never triggers a
        // rebind.
        if (currentInfoText != null) {
            if (!currentInfoText.equals(previousInfoText)) {
                baseBinding.S(43, this.infoText);
            }
        } else if (previousInfoText != null) {
            baseBinding.S(43, currentInfoText);
        }
    }

    public final LocationInfoItemModelBuilder markInfoTextChanged() {
        B("info_text");
        return this;
    }

    public final LocationInfoItemModelBuilder setInfoText(String str) {
        // Called before the field changes so the base model can check whether mutation is still
        // allowed.
        F();
        this.infoText = str;
        return this;
    }

    @Override
    public final void c(Object obj, int position) {
        DataBindingHolder holder = (DataBindingHolder) obj;
        // Checks after binding that the model was not modified while the bind call ran; position
        // is passed along for the error message.
        L("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocationInfoItemBindingModel)) {
            return false;
        }
        // Base model state such as id and layout must match before the field is compared.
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
        // Folds four zero terms into the base hash with multiplier 31, leaving room for infoText;
        // a null text adds 0.
        int hash = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.infoText;
        return hash + (str != null ? str.hashCode() : 0);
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
        // Layout resource that holds the data variable bound by id 43.
        return R.layout.epoxy_location_info_item;
    }
}
