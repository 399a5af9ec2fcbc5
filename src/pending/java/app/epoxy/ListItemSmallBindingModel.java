package app.epoxy;

import androidx.annotation.Nullable;

import at.post.app.R;
import binding.BaseBinding;
import app.ui.item.ListItem;

import java.util.Objects;

/**
 * Epoxy data-binding model for the small list item layout; it binds the same variable id 79 as the
 * large variant but uses another layout.
 */
public final class ListItemSmallBindingModel extends com.airbnb.epoxy.l_2 implements com.airbnb.epoxy.h0_2 , ListItemSmallModelBuilder {
    public ListItem listItem;

    @Override
    public final void r(com.airbnb.epoxy.r_2 controller) {
        controller.addInternal(this);
        s(controller);
    }

    @Override public String toString() {
        return "ListItemSmallBindingModel_{" +
                "listItem=" + listItem +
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
        // Requires variable id 79 in the small layout; when it is missing, binding throws instead
        // of silently dropping listItem.
        if (!baseBinding.setVariable(79, listItem)) {
            throw new IllegalStateException("The attribute listItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void U(BaseBinding baseBinding, com.airbnb.epoxy.w_2 prev) {
        // Only a previous ListItemSmallBindingModel can be diffed; a large item model of the same
        // data still triggers a full bind.
        if (!(prev instanceof ListItemSmallBindingModel)) {
            T(baseBinding);
            return;
        }
        ListItemSmallBindingModel that = (ListItemSmallBindingModel) prev;
        // Skips the rebind when listItem equals the previous one, so ListItem.equals decides
        // whether the row refreshes.
        if (listItem != null ? !listItem.equals(that.listItem) : that.listItem != null) {
            baseBinding.setVariable(79, listItem);
        }
    }

    /**
     * Span sizes are handed to the superclass via C and are not compared by this class's own field
     * checks.
     */
    public final ListItemSmallModelBuilder setSpanSizes(@Nullable Number[] spanSizes) {
        C(spanSizes);
        return this;
    }

    public final ListItemSmallModelBuilder setListItem(ListItem listItem) {
        // F() guards the change; it must come before the write so a model changed after being
        // added is noticed.
        F();
        this.listItem = listItem;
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
        if (!(o instanceof ListItemSmallBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ListItemSmallBindingModel that = (ListItemSmallBindingModel) o;
        Objects.requireNonNull(that);
        if (listItem != null ? !listItem.equals(that.listItem) : that.listItem != null) {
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
        // Null listItem hashes as 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (listItem != null ? listItem.hashCode() : 0);
        return result;
    }

    @Override
    public final int x() {
        return R.layout.epoxy_list_item_small;
    }
}
