/*
 * Epoxy list model for one line that shows a start text and an end text through data binding.
 * Callers chain id, startText and endText through the builder interface, and each setter calls
 * onMutation before it writes. The controller then adds the model and binds it. Binding pushes
 * both strings into the layout's binding variables: all at once, or only the changed ones when the
 * previous model was the same type. equals and hashCode cover both texts on top of the base
 * model's state, and the pre- and post-bind checks use that state to detect changes after the
 * model was added.
 */
package app.epoxy;

import androidx.annotation.Nullable;

import at.post.app.R;

import java.util.Objects;

import androidx.databinding.ViewDataBinding;

public final class LineItemSmallNoPaddingBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, LineItemSmallNoPaddingModelBuilder {

    /**
     * Read by both binding paths and by equals, hashCode and toString. Null is allowed, and every
     * comparison handles it.
     */
    public String startText;

    public String endText;

    @Override
    public final int getDefaultLayout() {
        // The layout must declare each variable set in setDataBindingVariables, or the full bind
        // throws IllegalStateException.
        return R.layout.epoxy_line_item_small_no_padding;
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The base class registers the model with the controller first; addWithDebugValidation
        // then enrolls it in the validation that handlePreBind and handlePostBind run.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f1, int i, int i1, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder o) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) o;
    }

    @Override
    public final void onVisibilityStateChanged(int i, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder o) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) o;
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder o) {
        super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) o);
    }





    @Override
    public final LineItemSmallNoPaddingBindingModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Start text for line.
     */
    @Override
    public final LineItemSmallNoPaddingModelBuilder startText(String startText) {
        // onMutation() runs before every field write. Keep it ahead of the assignment.
        onMutation();
        this.startText = startText;
        return this;
    }

    

    /**
     * End text for line.
     */
    @Override
    public final LineItemSmallNoPaddingModelBuilder endText(String endText) {
        onMutation();
        this.endText = endText;
        return this;
    }

    

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout has no variable for the given id, and that
        // case becomes an exception naming the attribute.
        if (!dataBinding.setVariable(139, this.startText)) {
            throw new IllegalStateException("The attribute startText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(29, this.endText)) {
            throw new IllegalStateException("The attribute endText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        // A previous model of any other type, or null, gets a full bind because there is nothing
        // to diff against.
        if (!(previousModel instanceof LineItemSmallNoPaddingBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        LineItemSmallNoPaddingBindingModel that = (LineItemSmallNoPaddingBindingModel) previousModel;
        // Only changed values are pushed. "A" to "A" is skipped, while "A" to null or null to "A"
        // is set. Unlike the full bind, this path does not check the return of setVariable.
        if ((startText != null ? !startText.equals(that.startText) : that.startText != null)) {
            binding.setVariable(139, this.startText);
        }
        if ((endText != null ? !endText.equals(that.endText) : that.endText != null)) {
            binding.setVariable(29, this.endText);
        }

    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder o, int position) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) o;
        // Throws with this message if the model's state changed while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder o, int position) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) o;
        // Throws with this message if the model changed after being added but before this bind
        // started.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LineItemSmallNoPaddingBindingModel)) {
            return false;
        }
        // The base model's state must match before the two texts are compared.
        if (!super.equals(o)) {
            return false;
        }
        LineItemSmallNoPaddingBindingModel that = (LineItemSmallNoPaddingBindingModel) o;
        Objects.requireNonNull(that);
        {
            if ((startText != null ? !startText.equals(that.startText) : that.startText != null)) {
                return false;
            }

        }
        {
            if ((endText != null ? !endText.equals(that.endText) : that.endText != null)) {
                return false;
            }

        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the helper's value r and folds in each text with factor 31; a null text adds
        // 0. Example: with startText null and endText "x", the result is r*31 + "x".hashCode().
        int result = androidx.appcompat.widget.d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = (result + (startText != null ? startText.hashCode() : 0)) * 31;
        return result + (endText != null ? endText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Appends both texts, with a null text printed as "null", followed by the base model's own
        // string.
        return android.support.v4.media.a_2.q("LineItemSmallNoPaddingBindingModel_{startText=").append(startText)
                .append(", endText=").append(endText).append("}").append(super.toString()).toString();
    }

}
