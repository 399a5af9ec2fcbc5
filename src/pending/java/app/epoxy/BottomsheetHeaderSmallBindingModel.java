package app.epoxy;

import at.post.app.R;
import binding.BaseBinding;

import java.util.Objects;

/**
 * Epoxy data-binding model that shows a small bottom-sheet header; its only own state is title,
 * which takes part in equals, hashCode and partial rebinds.
 */
public final class BottomsheetHeaderSmallBindingModel extends com.airbnb.epoxy.l_2 implements com.airbnb.epoxy.h0_2 , BottomsheetHeaderSmallModelBuilder {
    public String title;

    @Override
    public final void r(com.airbnb.epoxy.r_2 controller) {
        controller.addInternal(this);
        s(controller);
    }

    @Override public String toString() {
        return "BottomsheetHeaderSmallBindingModel_{" +
                "title=" + title +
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
        // setVariable returns false when the layout declares no variable with id 146, so a layout
        // without the title variable fails at the first full bind instead of showing stale text.
        if (!baseBinding.setVariable(146, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void U(BaseBinding baseBinding, com.airbnb.epoxy.w_2 prev) {
        // A previous model of another type shares no fields with this one, so everything is bound
        // in full rather than diffed.
        if (!(prev instanceof BottomsheetHeaderSmallBindingModel)) {
            T(baseBinding);
            return;
        }
        BottomsheetHeaderSmallBindingModel that = (BottomsheetHeaderSmallBindingModel) prev;
        // Null-safe comparison: the variable is pushed again only when title differs from the
        // bound model, which saves rebinding an unchanged header.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            baseBinding.setVariable(146, title);
        }
    }

    public final BottomsheetHeaderSmallModelBuilder setTitle(String title) {
        // F() runs before the field changes so that a model already added to a controller can be
        // checked for mutation before the new title lands.
        F();
        this.title = title;
        return this;
    }

    @Override
    public final void c(Object obj, int index) {
        com.airbnb.epoxy.l_2.a_2 dcell = (com.airbnb.epoxy.l_2.a_2) obj;
        // Runs after a bind; if the model's state no longer matches what was bound, L reports it
        // with this message and the adapter index.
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
        if (!(o instanceof BottomsheetHeaderSmallBindingModel)) {
            return false;
        }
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
        int result = super.hashCode();
        // The four zero terms keep the hash layout the same as models with more fields; only the
        // superclass hash and title change the result.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public final int x() {
        return R.layout.epoxy_bottomsheet_header_small;
    }
}
