/*
 * Epoxy data-binding model that carries one title string into the small bottom-sheet header
 * layout. A controller adds it through addTo, which also records its state for debug validation.
 * The pre-bind and post-bind hooks then check that nothing changed since then, which is why
 * setTitle goes through onMutation and why title takes part in equals and hashCode. On a first
 * bind the title is pushed into the binding, and a layout without that variable throws. A rebind
 * against an earlier model of the same class pushes the title only when it differs.
 */
package app.epoxy;

import at.post.app.R;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

public final class BottomsheetHeaderSmallBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> , BottomsheetHeaderSmallModelBuilder {
    /**
     * Bound state of the model. Null is allowed and counts as equal to another null in equals, in
     * hashCode and in the diffed rebind.
     */
    public String title;

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The base add must come first, so that addWithDebugValidation records the state of the
        // model as it was added, which handlePreBind and handlePostBind later compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override public String toString() {
        // Field values come first, and the base class's own text is appended after the closing
        // brace.
        return "BottomsheetHeaderSmallBindingModel_{" +
                "title=" + title +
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
        // setVariable returns false when the inflated layout has no variable with this id, so a
        // layout without the title variable fails loudly on the first full bind instead of showing
        // an empty header.
        if (!baseBinding.setVariable(146, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding, com.airbnb.epoxy.EpoxyModel<?> prev) {
        // A null prev, or a model of another class, gives no values to diff against, so the full
        // bind runs.
        if (!(prev instanceof BottomsheetHeaderSmallBindingModel)) {
            setDataBindingVariables(baseBinding);
            return;
        }
        BottomsheetHeaderSmallBindingModel that = (BottomsheetHeaderSmallBindingModel) prev;
        // The comparison is null-safe: "Help" bound before and "Help" now skips the call, while
        // "Help" before and null now pushes null. The setVariable result is not checked on this
        // path, so only the full bind reports a missing variable.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            baseBinding.setVariable(146, title);
        }
    }

    public final BottomsheetHeaderSmallModelBuilder setTitle(String title) {
        // onMutation() runs before the field changes so that a model already added to a controller can be
        // checked for mutation before the new title lands.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int index) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dcell = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) obj;
        // Runs after a bind; if the model's state no longer matches what was bound, validateStateHasNotChangedSinceAdded reports it
        // with this message and the adapter index.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int index) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dcell = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) obj;
        // Catches a setter call made after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BottomsheetHeaderSmallBindingModel)) {
            return false;
        }
        // The base class's state has to match too, so two models with equal titles but different
        // base state are unequal.
        if (!super.equals(o)) {
            return false;
        }
        BottomsheetHeaderSmallBindingModel that = (BottomsheetHeaderSmallBindingModel) o;
        Objects.requireNonNull(that);
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each 31 * result + 0 step only multiplies by 31, so a base hash of 1 with a null title
        // gives 31^5 = 28629151, with int overflow wrapping silently. Because title is added last,
        // a changed title yields a different hash.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        // Layout resource this model inflates unless another layout is set.
        return R.layout.epoxy_bottomsheet_header_small;
    }
}
