package app.epoxy;

import at.post.app.R;
import at.post.strings.PagStr;
import binding.BaseBinding;

import java.util.Objects;

/**
 * Epoxy data-binding model for the bottom-sheet info text; text of type PagStr is its only bound
 * and compared field.
 */
public final class BottomsheetInfoTextBindingModel extends com.airbnb.epoxy.l_2 implements com.airbnb.epoxy.h0_2 , BottomsheetInfoTextModelBuilder {
    public PagStr text;

    @Override
    public final void r(com.airbnb.epoxy.r_2 controller) {
        controller.addInternal(this);
        s(controller);
    }

    @Override public String toString() {
        return "BottomsheetInfoTextBindingModel_{" +
                "text=" + text +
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
        // Id 142 must be a declared variable of the layout; otherwise the first full bind throws
        // with this message.
        if (!baseBinding.setVariable(142, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void U(BaseBinding baseBinding, com.airbnb.epoxy.w_2 prev) {
        // A different previous model type means no diff is possible, so all variables are bound.
        if (!(prev instanceof BottomsheetInfoTextBindingModel)) {
            T(baseBinding);
            return;
        }
        BottomsheetInfoTextBindingModel that = (BottomsheetInfoTextBindingModel) prev;
        // text is set again only when it differs, which relies on PagStr.equals for content
        // comparison.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            baseBinding.setVariable(142, text);
        }
    }

    public final BottomsheetInfoTextModelBuilder setText(PagStr text) {
        // F() runs before text changes so that mutating an added model can be detected.
        F();
        this.text = text;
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
        if (!(o instanceof BottomsheetInfoTextBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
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
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // A null text adds 0 to the hash, matching equals, which treats two nulls as equal.
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public final int x() {
        return R.layout.epoxy_bottomsheet_info_text;
    }

    /**
     * Passes the fixed key "address_info_austrian" to B and does not touch text, so it changes
     * neither equals on text nor the bound variable.
     */
    public final BottomsheetInfoTextModelBuilder setAustrianAddressInfo() {
        B("address_info_austrian");
        return this;
    }
}
