package app.epoxy;

import androidx.annotation.Nullable;

import at.post.app.R;
import binding.BaseBinding;
import app.ui.item.ListItem;

import java.util.Objects;

/**
 * Epoxy data-binding model for the large list item layout; listItem is its single bound value and
 * the only field in equals and hashCode.
 */
public final class ListItemLargeBindingModel extends com.airbnb.epoxy.l_2 implements com.airbnb.epoxy.h0_2 , ListItemLargeModelBuilder {
    public ListItem listItem;

    @Override
    public final void r(com.airbnb.epoxy.r_2 controller) {
        controller.addInternal(this);
        s(controller);
    }

    @Override public String toString() {
        return "ListItemLargeBindingModel_{" +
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
        // Variable id 79 must exist in the layout; a false return means the layout lacks it, and
        // binding throws rather than leaving the row unbound.
        if (!baseBinding.setVariable(79, listItem)) {
            throw new IllegalStateException("The attribute listItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void U(BaseBinding baseBinding, com.airbnb.epoxy.w_2 prev) {
        // Without a previous model of the same class there is nothing to diff against, so T binds
        // every variable.
        if (!(prev instanceof ListItemLargeBindingModel)) {
            T(baseBinding);
            return;
        }
        ListItemLargeBindingModel that = (ListItemLargeBindingModel) prev;
        // Rebinds only when listItem changed; this depends on ListItem.equals comparing content,
        // or every update rebinds.
        if (listItem != null ? !listItem.equals(that.listItem) : that.listItem != null) {
            baseBinding.setVariable(79, listItem);
        }
    }

    /**
     * Span sizes go to the superclass through C and are not part of this model's own state or its
     * equals.
     */
    public final ListItemLargeModelBuilder setSpanSizes(@Nullable Number[] spanSizes) {
        C(spanSizes);
        return this;
    }

    public final ListItemLargeModelBuilder setListItem(ListItem listItem) {
        // F() must precede the assignment so that changing an already added model can be detected.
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
        if (!(o instanceof ListItemLargeBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ListItemLargeBindingModel that = (ListItemLargeBindingModel) o;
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
        // Null listItem contributes 0, so two models with null items and equal superclass state
        // hash alike.
        result = 31 * result + (listItem != null ? listItem.hashCode() : 0);
        return result;
    }

    @Override
    public final int x() {
        return R.layout.epoxy_list_item_large;
    }
}
