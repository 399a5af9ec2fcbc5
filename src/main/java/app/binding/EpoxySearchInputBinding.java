package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.post.app.R;
import at.post.app.ui.element.PagEditTextView;

/**
 * Binding of res/layout/epoxy_search_input.xml, the search field of an ecommerce list. The layout
 * binds no variables; the list's model reaches the field through searchField.
 */
public class EpoxySearchInputBinding extends ViewDataBinding {

    public final PagEditTextView searchField;

    public EpoxySearchInputBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout's only view is the field at its root.
        this.searchField = (PagEditTextView) mapBindings(bindingComponent, root, 1, null, null)[0];
        this.searchField.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound.
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
