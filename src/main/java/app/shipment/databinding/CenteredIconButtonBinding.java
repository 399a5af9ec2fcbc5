/*
 * Binds a single click listener onto the PagCardButtonCenteredIconView held in this layout.
 * setVariable stores the listener in the inherited clickListener field and sets bit 0x1.
 * invalidateAll sets bit 0x2. Both are followed by requestRebind. executeBindings takes and clears
 * the pending bits under the object lock, and if either bit is set it hands the listener to the
 * button, so a null listener clears it.
 */
package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagCardButtonCenteredIconView;

public final class CenteredIconButtonBinding extends ClickListenerBinding {

    /**
     * Pending-change bits: 0x1 means the listener changed and 0x2 means rebind everything. The
     * constructor's invalidateAll replaces the starting -1 with 0x2.
     */
    public long dirtyFlags = -1L;

    public final PagCardButtonCenteredIconView iconButton;

    public CenteredIconButtonBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // mapBindings is asked for one view slot, which the private constructor reads as the
        // button.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private CenteredIconButtonBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root);

        this.iconButton = (PagCardButtonCenteredIconView) bindings[0];
        this.iconButton.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from its view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setVariable that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final View.OnClickListener mclickListener = clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconButton.setOnClickListener(mclickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false, telling the caller that this binding has
        // no such variable.
        if (97 == variableId) {
            clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            notifyChange();
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
