/*
 * Epoxy data-binding model that binds one PagStr value as the text of the bottom-sheet info text
 * layout. Its setters and the id helper build the model before a controller adds it, and addTo
 * then records its state so the bind hooks can detect later changes. A full bind pushes the text
 * and throws if the layout lacks that variable. A rebind against an earlier model of this class
 * pushes the text only when the two values differ by equals. Equality and hashing cover the base
 * model state plus text.
 */
package app.epoxy;

import at.post.app.R;
import at.post.strings.PagStr;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

public final class BottomsheetInfoTextBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> , BottomsheetInfoTextModelBuilder {
    /**
     * May be null, in which case two models are equal only if the other text is also null.
     * Comparison uses PagStr.equals, so a rebind is skipped only when that method reports the
     * values equal.
     */
    public PagStr text;

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // Order matters: the model is added first, and only then is its state recorded for the
        // pre-bind and post-bind checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override public String toString() {
        return "BottomsheetInfoTextBindingModel_{" +
                "text=" + text +
                "}" + super.toString();
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float dx, float dy, int width, int height, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dcell = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    }

    @Override
    public final void onVisibilityStateChanged(int state, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dcell = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj) {
        super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) obj);
    }




    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding) {
        // Throws when setVariable reports no matching variable, so a wrong layout shows up on the
        // first bind.
        if (!baseBinding.setVariable(142, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding, com.airbnb.epoxy.EpoxyModel<?> prev) {
        // Anything other than an earlier info-text model, null included, falls back to binding
        // everything.
        if (!(prev instanceof BottomsheetInfoTextBindingModel)) {
            setDataBindingVariables(baseBinding);
            return;
        }
        BottomsheetInfoTextBindingModel that = (BottomsheetInfoTextBindingModel) prev;
        // Only a changed text is set again, and the return value of setVariable is ignored on this
        // path.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            baseBinding.setVariable(142, text);
        }
    }

    public final BottomsheetInfoTextModelBuilder setText(PagStr text) {
        // onMutation() runs before text changes so that mutating an added model can be detected.
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int index) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dcell = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) obj;
        // Detects a setter call made while the binding was being applied.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int index) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dcell = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BottomsheetInfoTextBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            // Base state must match as well as text.
            return false;
        }
        BottomsheetInfoTextBindingModel that = (BottomsheetInfoTextBindingModel) o;
        Objects.requireNonNull(that);
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms scale the base hash by 31^5 before the hash of text is added. For
        // example, a base of 2 and a null text gives 57258302.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_bottomsheet_info_text;
    }

    public final BottomsheetInfoTextModelBuilder setAustrianAddressInfo() {
        // Gives the model the fixed string id "address_info_austrian". Only the id is set here,
        // and text is left as it was.
        id("address_info_austrian");
        return this;
    }
}
