package app.epoxy;

import androidx.annotation.Nullable;

import at.post.app.R;
import binding.BaseBinding;
import app.ui.item.ButtonItem;

import java.util.Objects;

/**
 * Epoxy data-binding model for a button row; buttonItem is the only bound field and the only one
 * this class compares.
 */
public final class ButtonBindingModel extends com.airbnb.epoxy.l_2 implements com.airbnb.epoxy.h0_2 , ButtonModelBuilder {
    public ButtonItem buttonItem;

    @Override
    public final void r(com.airbnb.epoxy.r_2 controller) {
        controller.addInternal(this);
        s(controller);
    }

    @Override public String toString() {
        return "ButtonBindingModel_{" +
                "buttonItem=" + buttonItem +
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
        // Variable id 12 must exist in the button layout; a false return throws so a mismatched
        // layout fails at once.
        if (!baseBinding.setVariable(12, buttonItem)) {
            throw new IllegalStateException("The attribute buttonItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void U(BaseBinding baseBinding, com.airbnb.epoxy.w_2 prev) {
        // Without a previous ButtonBindingModel there is nothing to diff, so T sets the variable
        // unconditionally.
        if (!(prev instanceof ButtonBindingModel)) {
            T(baseBinding);
            return;
        }
        ButtonBindingModel that = (ButtonBindingModel) prev;
        // buttonItem is rebound only when it differs from the previous model, relying on
        // ButtonItem.equals.
        if (buttonItem != null ? !buttonItem.equals(that.buttonItem) : that.buttonItem != null) {
            baseBinding.setVariable(12, buttonItem);
        }
    }

    public final ButtonModelBuilder setButtonItem(ButtonItem buttonItem) {
        // F() runs before the assignment so mutating an added model can be detected.
        F();
        this.buttonItem = buttonItem;
        return this;
    }

    public final ButtonModelBuilder setButtonText(@Nullable CharSequence buttonText) {
        // buttonText goes to the superclass through B and is not stored in buttonItem, so it does
        // not change what is bound to variable 12.
        B(buttonText);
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
    public boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ButtonBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ButtonBindingModel that = (ButtonBindingModel) o;
        Objects.requireNonNull(that);
        if (buttonItem != null ? !buttonItem.equals(that.buttonItem) : that.buttonItem != null) {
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
        // A null buttonItem adds 0, keeping hashCode consistent with the null-safe equals.
        result = 31 * result + (buttonItem != null ? buttonItem.hashCode() : 0);
        return result;
    }

    @Override
    public final int x() {
        return R.layout.epoxy_button;
    }
}
