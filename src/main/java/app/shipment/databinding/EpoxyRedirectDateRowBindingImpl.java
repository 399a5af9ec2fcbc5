package app.shipment.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.post.app.R;

/**
 * Binding of res/layout/epoxy_redirect_date_row.xml, one possible delivery date as a radio row. The
 * layout has no variables: RedirectDateModel sets the date's text, check and click on the view.
 */
public class EpoxyRedirectDateRowBindingImpl extends ViewDataBinding {

    public final RadioButton dateButton;

    public EpoxyRedirectDateRowBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root is the only view, the radio button.
        this.dateButton = (RadioButton) root;
        root.setTag(null);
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
