/*
 * Binds one string into the info text of a single info view. setVariable accepts only id 43: it
 * stores the string, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings snapshots and clears the flags under the lock and passes the string to the view
 * when either bit is set.
 */
package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import at.post.app.ui.element.PagInfoView;

public final class InfoTextBinding extends InfoTextBinding2 {

    // Constructors ----------------------------------------------------------

    public InfoTextBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private InfoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        PagInfoView $infoTextBinding = (PagInfoView) bindings[0];
        this.infoView = $infoTextBinding;
        this.infoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (InfoTextBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (InfoTextBinding.this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int $variableId, @Nullable Object $variable) {
        boolean $shape = true;
        switch ($variableId) {
            case 43: {
                // A value that is not a String fails here with ClassCastException; null is
                // accepted and passed on as it is.
                infoText = (String) $variable;
                synchronized (InfoTextBinding.this) {
                    dirtyFlags |= 0x1L;
                }
                notifyChange();
                requestRebind();
                break;
            }
            default: {
                // Unknown ids return false, so the caller can see that the variable was not taken.
                $shape = false;
                break;
            }
        }
        return $shape;
    }

    // System interface ----------------------------------------------------------

    @Override
    public final void executeBindings() {
        long $dirtyFlags;
        synchronized (InfoTextBinding.this) {
            $dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        String $infoText = infoText;
        // Mask 0x3 covers both the variable bit and the invalidate-all bit, so the first pass
        // after construction pushes the current text even if it was never set.
        if ((($dirtyFlags & 0x3L) != 0L)) {
            infoView.setInfoText($infoText);
        }
    }

    // Properties ------------------------------------------------------------

    public long dirtyFlags = -1;

    public final PagInfoView infoView;


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
