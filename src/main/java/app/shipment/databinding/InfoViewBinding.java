/*
 * Pushes a single string onto one PagInfoView. setVariable with id 142 stores it in the inherited
 * infoText field and sets bit 0x1. invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the lock and calls setInfoText when either bit is set, passing a null string
 * through unchanged.
 */
package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagInfoView;

public final class InfoViewBinding extends InfoTextBinding2 {

    /**
     * 0x1 marks a new infoText and 0x2 a full rebind; the constructor replaces the starting -1
     * with 0x2.
     */
    public long dirtyFlags = -1L;

    public final PagInfoView infoView;

    public InfoViewBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private InfoViewBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root);

        this.infoView = (PagInfoView) bindings[0];
        this.infoView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The field is read on every pass, but it is only applied under the 0x3 check below.
        final String minfoText = infoText;

        if ((dirtyFlags & 0x3L) != 0) {
            infoView.setInfoText(minfoText);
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
        // Unknown ids leave the state untouched and return false.
        if (142 == variableId) {
            infoText = (String) variable;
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
