/*
 * Epoxy list model for a bold title row with a divider flag, bound through data binding. The
 * builder methods withHeaderId, title and hideDivider each call onMutation before writing. A full
 * bind sets three layout variables: title, a description that is always null, and showDivider. A
 * bind against a previous model of the same type pushes only the title and the flag, and only when
 * they differ. equals, hashCode and toString cover the same state and treat description as a
 * constant null.
 */
package app.epoxy;

import at.post.app.R;

import java.util.Objects;

import androidx.databinding.ViewDataBinding;

public final class TwoLineItemBoldTitleWithMarginBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, TwoLineItemBoldTitleWithMarginModelBuilder {

    /**
     * Null is allowed; the diff bind and equals compare it without risk of a null dereference.
     */
    public String title;
    /**
     * Starts as false, the Java field default, and hideDivider also writes false.
     */
    public boolean showDivider;

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_two_line_item_bold_title_with_margin;
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController holder) {
        super.addTo(holder);
        // Registers with the controller, then enrolls in the debug validation that runs around
        // each bind.
        addWithDebugValidation(holder);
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





    /**
     * Every model that calls this gets the same fixed string id, so it names a single header row
     * rather than distinct items.
     */
    public final TwoLineItemBoldTitleWithMarginModelBuilder withHeaderId() {
        id("my_order_parcel_stamp_item_shipment_numbers_header");
        return this;
    }

    /**
     * Title for line.
     */

    public final TwoLineItemBoldTitleWithMarginModelBuilder title(String title) {
        // onMutation() runs before every field write. Keep it ahead of the assignment.
        onMutation();
        this.title = title;
        return this;
    }

    

    /**
     * Hides the line separator.
     */

    public final TwoLineItemBoldTitleWithMarginModelBuilder hideDivider() {
        // Same order as title: onMutation() first, then the write.
        onMutation();
        this.showDivider = false;
        return this;
    }

    

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(146, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // The description variable is always set to null, but it must still exist in the layout or
        // this throws.
        if (!dataBinding.setVariable(23, null)) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // The boolean is boxed to fit setVariable's Object parameter.
        if (!dataBinding.setVariable(135, this.showDivider)) {
            throw new IllegalStateException("The attribute showDivider was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        // A previous model of another type, or null, falls back to the full bind above.
        if (!(previousModel instanceof TwoLineItemBoldTitleWithMarginBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        TwoLineItemBoldTitleWithMarginBindingModel that = (TwoLineItemBoldTitleWithMarginBindingModel) previousModel;
        // Description is skipped here because it is null in every model of this type and so never
        // differs.
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            binding.setVariable(146, this.title);
        }
        // Example: previous true and current false pushes false, while equal values push nothing.
        if (showDivider != that.showDivider) {
            binding.setVariable(135, this.showDivider);
        }

    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder o, int position) {
        com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) o;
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
        if (!(o instanceof TwoLineItemBoldTitleWithMarginBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TwoLineItemBoldTitleWithMarginBindingModel that = (TwoLineItemBoldTitleWithMarginBindingModel) o;
        Objects.requireNonNull(that);
        {
            if ((title != null ? !title.equals(that.title) : that.title != null)) {
                return false;
            }

        }
        if (showDivider != that.showDivider) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = androidx.appcompat.widget.d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Mirrors equals: the title hash, then a 0 slot for description, then 1 or 0 for
        // showDivider. Example: with helper value r, title null and showDivider true, the result
        // is ((r*31)+0)*31+1 = r*961+1.
        return ((result + (title != null ? title.hashCode() : 0)) * 31 + 0) * 31 + (showDivider ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.a_2.q("TwoLineItemBoldTitleWithMarginBindingModel_{title=");
        // Description is appended as a null Object, which StringBuilder prints as "null".
        builder.append(title).append(", description=").append((Object) null).append(", showDivider=");
        return builder.append(showDivider).append("}").append(super.toString()).toString();
    }

}
