package app.epoxy;

import at.post.app.R;

import java.util.Objects;

import binding.BaseBinding;

/**
 * Binding model for a bold title line. description is always bound as null, and only title and
 * showDivider vary.
 */
public final class TwoLineItemBoldTitleWithMarginBindingModel extends com.airbnb.epoxy.l_2
        implements com.airbnb.epoxy.h0_2, TagAdapter {

    public String title;
    /**
     * Starts false. hideDivider also sets false.
     */
    public boolean showDivider;

    @Override
    public final int x() {
        return R.layout.epoxy_two_line_item_bold_title_with_margin;
    }

    @Override
    public final void r(com.airbnb.epoxy.r_2 holder) {
        holder.addInternal(this);
        s(holder);
    }

    @Override
    public final com.airbnb.epoxy.w_2 A(long id) {
        super.A(id);
        return this;
    }

    @Override
    public final void I(float f, float f1, int i, int i1, Object o) {
        com.airbnb.epoxy.l_2.a_2 holder = (com.airbnb.epoxy.l_2.a_2) o;
    }

    @Override
    public final void J(int i, Object o) {
        com.airbnb.epoxy.l_2.a_2 holder = (com.airbnb.epoxy.l_2.a_2) o;
    }

    @Override
    public final void K(Object o) {
        super.V((com.airbnb.epoxy.l_2.a_2) o);
    }

    @Override
    public final void Q(com.airbnb.epoxy.u_2 epoxyHolder) {
        com.airbnb.epoxy.l_2.a_2 holder = (com.airbnb.epoxy.l_2.a_2) epoxyHolder;
    }

    @Override
    public final void J(int i, com.airbnb.epoxy.u_2 epoxyHolder) {
        com.airbnb.epoxy.l_2.a_2 holder = (com.airbnb.epoxy.l_2.a_2) epoxyHolder;
    }

    @Override
    public final void K(com.airbnb.epoxy.u_2 epoxyHolder) {
        super.V((com.airbnb.epoxy.l_2.a_2) epoxyHolder);
    }


    public final TagAdapter withHeaderId() {
        // Every instance built this way gets the same fixed key string.
        B("my_order_parcel_stamp_item_shipment_numbers_header");
        return this;
    }

    /**
     * Title for line.
     */

    public final TagAdapter title(String title) {
        // F() runs before every field write. Keep it ahead of the assignment.
        F();
        this.title = title;
        return this;
    }

    

    /**
     * Hides the line separator.
     */

    public final TagAdapter hideDivider() {
        // Same order as title: F() first, then the write.
        F();
        this.showDivider = false;
        return this;
    }

    

    @Override
    public final void T(BaseBinding dataBinding) {
        if (!dataBinding.setVariable(146, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // description is always set to null. The layout must still declare it, or this throws.
        if (!dataBinding.setVariable(23, null)) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(135, this.showDivider)) {
            throw new IllegalStateException("The attribute showDivider was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void U(BaseBinding binding, com.airbnb.epoxy.w_2 previousModel) {
        // If there is no previous model of this type, every variable is bound in full.
        if (!(previousModel instanceof TwoLineItemBoldTitleWithMarginBindingModel)) {
            T(binding);
            return;
        }
        TwoLineItemBoldTitleWithMarginBindingModel that = (TwoLineItemBoldTitleWithMarginBindingModel) previousModel;
        // description is never compared here because both models always bind it as null.
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            binding.setVariable(146, this.title);
        }
        if (showDivider != that.showDivider) {
            binding.setVariable(135, this.showDivider);
        }

    }

    @Override
    public final void c(Object o, int position) {
        com.airbnb.epoxy.l_2.a_2 holder = (com.airbnb.epoxy.l_2.a_2) o;
        L("The model was changed during the bind call.", position);
    }

    @Override
    public final void k(Object o, int position) {
        com.airbnb.epoxy.l_2.a_2 holder = (com.airbnb.epoxy.l_2.a_2) o;
        L("The model was changed between being added to the controller and being bound.", position);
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
        // that is non-null after the instanceof check, so this never throws.
        Objects.requireNonNull(that);
        {
            if ((title != null ? !title.equals(that.title) : that.title != null)) {
                return false;
            }

        }
        // showDivider takes part in equality, so toggling it makes the model differ.
        if (showDivider != that.showDivider) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = androidx.appcompat.widget.d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // The + 0 term sits in description's place, which is always null. For example, with title
        // null and showDivider true: ((result + 0) * 31 + 0) * 31 + 1.
        return ((result + (title != null ? title.hashCode() : 0)) * 31 + 0) * 31 + (showDivider ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.a_2.q("TwoLineItemBoldTitleWithMarginBindingModel_{title=");
        androidx.appcompat.widget.b0_2.q(builder, title, ", description=", null, ", showDivider=");
        // The superclass string is appended after the closing brace.
        return builder.append(showDivider).append("}").append(super.toString()).toString();
    }

}
