package app.ui.epoxy;

import androidx.appcompat.widget.d0_2;

import app.binding.BaseBinding;
import app.ui.item.ListItem;

import at.post.app.R;

import com.airbnb.epoxy.h0_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;

import java.util.Objects;

/**
 * Binds a single listItem to R.layout.epoxy_list_items_options through variable 79.
 */
public final class ListItemsOptionsModel extends l_2 implements h0_2, ListItemsOptionsBuilder {
    public ListItem listItem;

    @Override
    public final void r(r_2 epoxyController) {
        epoxyController.addInternal(this);
        s(epoxyController);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.q("ListItemsOptionsBindingModel_{listItem=").append(this.listItem).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public final w_2 A(long id) {
        super.A(id);
        return this;
    }

    @Override
    public final void I(float percentHeight, float percentWidth, int heightPx, int widthPx, Object obj) {
        l_2.a_2 holder = (l_2.a_2) obj;
    }

    @Override
    public final void J(int i, Object obj) {
        l_2.a_2 holder = (l_2.a_2) obj;
    }

    @Override
    public final void K(Object obj) {
        super.V((l_2.a_2) obj);
    }

    @Override
    public final void Q(u_2 holderObject) {
        l_2.a_2 holder = (l_2.a_2) holderObject;
    }

    @Override
    public final void J(int i, u_2 holderObject) {
        l_2.a_2 holder = (l_2.a_2) holderObject;
    }

    @Override
    public final void K(u_2 holderObject) {
        super.V((l_2.a_2) holderObject);
    }

    @Override
    public final void T(BaseBinding baseBinding) {
        // A layout without variable 79 makes every bind fail with this exception.
        if (!baseBinding.setVariable(79, this.listItem)) {
            throw new IllegalStateException("The attribute listItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void U(BaseBinding baseBinding, w_2 previousModel) {
        // A previous model of a different type means a full bind rather than a diff.
        if (!(previousModel instanceof ListItemsOptionsModel)) {
            T(baseBinding);
            return;
        }
        ListItemsOptionsModel other = (ListItemsOptionsModel) previousModel;
        ListItem item = this.listItem;
        // listItem is rebound only when it differs by equals(). Null against null counts as
        // unchanged.
        if (item == null ? other.listItem != null : !item.equals(other.listItem)) {
            baseBinding.setVariable(79, this.listItem);
        }
    }

    @Override
    public final void c(Object obj, int i) {
        l_2.a_2 holder = (l_2.a_2) obj;
        L("The model was changed during the bind call.", i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ListItemsOptionsModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull((ListItemsOptionsModel) obj);
        ListItem item = this.listItem;
        if (item == null ? ((ListItemsOptionsModel) obj).listItem != null : !item.equals(((ListItemsOptionsModel) obj).listItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int f = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        ListItem item = this.listItem;
        // A null listItem adds 0 to the hash, consistent with equals treating two nulls as equal.
        return f + (item != null ? item.hashCode() : 0);
    }

    @Override
    public final void k(Object obj, int i) {
        l_2.a_2 holder = (l_2.a_2) obj;
        L("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Returns the builder so calls can be chained.
     */
    public final ListItemsOptionsBuilder setListItem(ListItem item) {
        F();
        this.listItem = item;
        return this;
    }

    @Override
    public final int x() {
        return R.layout.epoxy_list_items_options;
    }
}
