package app.epoxy;

import at.post.app.R;
import binding.BaseBinding;
import app.ui.item.TwoLineItem;

import java.util.Objects;

/**
 * Epoxy data-binding model for a selectable two-line row; item and hideDivider are both bound,
 * compared and hashed.
 */
public final class TwoLineSelectableItemBindingModel extends com.airbnb.epoxy.l_2 implements com.airbnb.epoxy.h0_2 , TwoLineSelectableItemModelBuilder {
    public TwoLineItem item;

    /**
     * Boxed Boolean, so null is a distinct third value that is bound as is and compared
     * null-safely.
     */
    public Boolean hideDivider;

    @Override
    public final void r(com.airbnb.epoxy.r_2 controller) {
        controller.addInternal(this);
        s(controller);
    }

    @Override public String toString() {
        return "TwoLineSelectableItemBindingModel_{" +
                "item=" + item +
                ", hideDivider=" + hideDivider +
                "}" + super.toString();
    }

    @Override
    public final com.airbnb.epoxy.w_2 A(long id) {
        super.A(id);
        return this;
    }

    @Override
    public final void I(float dx, float dy, int width, int height, Object object) {
        com.airbnb.epoxy.l_2.a_2 dcell = (com.airbnb.epoxy.l_2.a_2) object;
    }

    @Override
    public final void J(int state, Object object) {
        com.airbnb.epoxy.l_2.a_2 dcell = (com.airbnb.epoxy.l_2.a_2) object;
    }

    @Override
    public final void K(Object obj) {
        super.V((com.airbnb.epoxy.l_2.a_2) obj);
    }

    @Override
    public final void Q(com.airbnb.epoxy.u_2 holder) {
        com.airbnb.epoxy.l_2.a_2 dcell = (com.airbnb.epoxy.l_2.a_2) holder;
    }

    @Override
    public final void J(int state, com.airbnb.epoxy.u_2 holder) {
        com.airbnb.epoxy.l_2.a_2 dcell = (com.airbnb.epoxy.l_2.a_2) holder;
    }

    @Override
    public final void K(com.airbnb.epoxy.u_2 holder) {
        super.V((com.airbnb.epoxy.l_2.a_2) holder);
    }

    @Override
    public final void T(BaseBinding baseBinding) {
        // Both variables are required in the layout: ids 76 and 39 are set in that order, and the
        // first missing one throws before the other is set.
        if (!baseBinding.setVariable(76, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!baseBinding.setVariable(39, hideDivider)) {
            throw new IllegalStateException("The attribute hideDivider was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void U(BaseBinding baseBinding, com.airbnb.epoxy.w_2 prev) {
        // A previous model of a different class forces a full bind of both variables.
        if (!(prev instanceof TwoLineSelectableItemBindingModel)) {
            T(baseBinding);
            return;
        }
        TwoLineSelectableItemBindingModel that = (TwoLineSelectableItemBindingModel) prev;
        // Each field is diffed on its own, so changing only hideDivider rebinds id 39 and leaves
        // item untouched.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            baseBinding.setVariable(76, item);
        }
        if (hideDivider != null ? !hideDivider.equals(that.hideDivider) : that.hideDivider != null) {
            baseBinding.setVariable(39, hideDivider);
        }
    }

    public final TwoLineSelectableItemModelBuilder setHideDivider(Boolean hideDivider) {
        // Setters call F() before writing so mutation after the model was added can be caught.
        F();
        this.hideDivider = hideDivider;
        return this;
    }

    public final TwoLineSelectableItemModelBuilder setItem(TwoLineItem item) {
        F();
        this.item = item;
        return this;
    }

    @Override
    public final void c(Object obj, int index) {
        com.airbnb.epoxy.l_2.a_2 dcell = (com.airbnb.epoxy.l_2.a_2) obj;
        L("The model was changed during the bind call.", index);
    }

    @Override
    public final void k(Object obj, int index) {
        com.airbnb.epoxy.l_2.a_2 dcell = (com.airbnb.epoxy.l_2.a_2) obj;
        L("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TwoLineSelectableItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TwoLineSelectableItemBindingModel that = (TwoLineSelectableItemBindingModel) o;
        Objects.requireNonNull(that);
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        // hideDivider is compared with Boolean.equals, so null and FALSE count as different and
        // cause a rebind.
        if (hideDivider != null ? !hideDivider.equals(that.hideDivider) : that.hideDivider != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (item != null ? item.hashCode() : 0);
        // Field order matters: item is folded in before hideDivider, so swapping these lines
        // changes every hash.
        result = 31 * result + (hideDivider != null ? hideDivider.hashCode() : 0);
        return result;
    }

    @Override
    public final int x() {
        return R.layout.epoxy_two_line_selectable_item;
    }
}
