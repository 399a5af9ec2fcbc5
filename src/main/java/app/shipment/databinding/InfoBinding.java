/*
 * Binds a single info view that has no bound variables, so each rebind pass only clears its dirty
 * flags. The constructor collects the one tagged view, clears its tag and calls invalidateAll,
 * which sets the flags to 1 and requests a rebind. hasPendingBindings reports true until
 * executeBindings has run.
 */
package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import at.post.app.ui.element.PagInfoView;

public final class InfoBinding extends AbstractInfoBinding {

    // System interface ----------------------------------------------------------

    @Override
    public final void executeBindings() {
        // Nothing is read or applied here; resetting the flags to zero is what lets
        // hasPendingBindings return false afterwards.
        synchronized (InfoBinding.this) {
            dirtyFlags = 0;
        }
    }

    // Properties ------------------------------------------------------------

    public long dirtyFlags = -1;

    // Constructors ----------------------------------------------------------

    public InfoBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // One is the number of tagged views: the root info view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        PagInfoView $infoBinding = (PagInfoView) bindings[0];
        $infoBinding.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (InfoBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (InfoBinding.this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // Accepts every variable id without binding anything.
    @Override
    public final boolean setVariable(int $variableId, @Nullable Object $variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
