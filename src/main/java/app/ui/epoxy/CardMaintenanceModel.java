/*
 * Epoxy data-binding model for a maintenance card: it carries an available maintenance state and
 * two click listeners and writes them into the epoxy_card_maintenance layout as binding variables.
 * The setters call onMutation before each write so Epoxy can flag changes made after the model was
 * added. handlePreBind and handlePostBind compare the current hashCode with the one taken at that
 * point, so equals and hashCode must cover every bound field. The two-argument
 * setDataBindingVariables uses the same comparisons to rebind only what changed.
 */
package app.ui.epoxy;

import android.view.View;

import androidx.appcompat.widget.d0_2;

import androidx.databinding.ViewDataBinding;

import at.post.app.R;
import at.post.maintenance.config.MaintenanceHandler;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;

import java.util.Objects;

public final class CardMaintenanceModel extends DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, CardMaintenanceBuilder {
    // Private, as in the generated model: a Kotlin builder's apply block would read this field in place of its item's state.
    private MaintenanceHandler.MaintenanceState.Available maintenanceState;
    /**
     * Like closeButtonOnClickListener, only whether it is null enters equals and hashCode, so
     * replacing one non-null listener with another leaves both results unchanged.
     */
    public View.OnClickListener buttonOnClickListener;
    public View.OnClickListener closeButtonOnClickListener;

    /**
     * super.addTo puts the model into the controller; addWithDebugValidation then registers it for
     * the mutation checks the bind hooks run.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.q("CardMaintenanceBindingModel_{maintenanceState=").append(this.maintenanceState)
                .append(", buttonOnClickListener=").append(this.buttonOnClickListener)
                .append(", closeButtonOnClickListener=").append(this.closeButtonOnClickListener)
                .append("}").append(super.toString()).toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentHeight, float percentWidth, int heightPx, int widthPx, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) obj;
    }

    @Override
    public final void onVisibilityStateChanged(int i, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) obj;
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) obj);
    }




    /**
     * Full bind: setVariable returns false when the layout has no variable with that id, which
     * throws here. The checks stop at the first missing variable, so later ones are never set. The
     * ids 86, 13 and 19 must match those in the diffing overload.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding) {
        if (!baseBinding.setVariable(86, this.maintenanceState)) {
            throw new IllegalStateException("The attribute maintenanceState was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!baseBinding.setVariable(13, this.buttonOnClickListener)) {
            throw new IllegalStateException("The attribute buttonOnClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!baseBinding.setVariable(19, this.closeButtonOnClickListener)) {
            throw new IllegalStateException("The attribute closeButtonOnClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Diffing bind from previousModel. A null or differently typed previous model falls back to
     * the full bind; otherwise only changed variables are set, and a missing layout variable is
     * not reported. Example: same state, buttonOnClickListener null before and set now, so only id
     * 13 is rebound.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof CardMaintenanceModel)) {
            setDataBindingVariables(baseBinding);
            return;
        }
        CardMaintenanceModel other = (CardMaintenanceModel) previousModel;
        MaintenanceHandler.MaintenanceState.Available state = this.maintenanceState;
        if (state == null ? other.maintenanceState != null : !state.equals(other.maintenanceState)) {
            baseBinding.setVariable(86, this.maintenanceState);
        }
        // Listeners are compared only by presence, not by identity.
        if ((this.buttonOnClickListener == null) != (other.buttonOnClickListener == null)) {
            baseBinding.setVariable(13, this.buttonOnClickListener);
        }
        if ((this.closeButtonOnClickListener == null) != (other.closeButtonOnClickListener == null)) {
            baseBinding.setVariable(19, this.closeButtonOnClickListener);
        }
    }

    /**
     * Throws if the bind itself changed the model, seen as a hashCode that no longer matches the
     * one taken when it was added.
     */
    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Equal only with the same class, an equal base model, an equal maintenanceState (two nulls
     * count as equal) and listeners that agree on being null or not.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CardMaintenanceModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull((CardMaintenanceModel) obj);
        MaintenanceHandler.MaintenanceState.Available state = this.maintenanceState;
        if (state == null ? ((CardMaintenanceModel) obj).maintenanceState != null : !state.equals(((CardMaintenanceModel) obj).maintenanceState)) {
            return false;
        }
        if ((this.buttonOnClickListener == null) != (((CardMaintenanceModel) obj).buttonOnClickListener == null)) {
            return false;
        }
        return (this.closeButtonOnClickListener == null) == (((CardMaintenanceModel) obj).closeButtonOnClickListener == null);
    }

    /**
     * Takes f from super.hashCode(), adds maintenanceState's hash, then folds in one 0-or-1 term
     * per listener. Example with f 0, a null state and both listeners set: (0 * 31 + 1) * 31 + 1 =
     * 32; int overflow wraps.
     */
    @Override
    public final int hashCode() {
        int f = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        MaintenanceHandler.MaintenanceState.Available state = this.maintenanceState;
        return (((((state != null ? state.hashCode() : 0) + f) * 31) + (this.buttonOnClickListener != null ? 1 : 0)) * 31) + (this.closeButtonOnClickListener != null ? 1 : 0);
    }

    /**
     * Like the other setters, calls onMutation before writing so a change after the model is added
     * can be caught, and returns the builder for chaining.
     */
    public final CardMaintenanceBuilder setButtonOnClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.buttonOnClickListener = onClickListener;
        return this;
    }

    public final CardMaintenanceBuilder setCloseButtonOnClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.closeButtonOnClickListener = onClickListener;
        return this;
    }

    /**
     * Sets a fixed string id, so the card keeps the same id across model rebuilds and diffing can
     * match it with its previous model.
     */
    public final CardMaintenanceBuilder setMaintenanceCard() {
        id("maintenance-card");
        return this;
    }

    public final CardMaintenanceBuilder setMaintenanceState(MaintenanceHandler.MaintenanceState.Available state) {
        onMutation();
        this.maintenanceState = state;
        return this;
    }

    /**
     * Checks before binding that nothing changed the model since addTo.
     */
    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * This layout must declare all three binding variables, or the full bind throws.
     */
    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_card_maintenance;
    }
}
