/*
 * Connects the viewfinder layout to its four values. setVariable stores a click listener, state
 * listener, success flag or barcode callback under ids 1, 140, 141 and 6, setting bits 0x1, 0x2,
 * 0x4 and 0x8. invalidateAll sets 0x10. executeBindings snapshots and clears the bits under the
 * lock, then sends the listener to the button and the other three values to the viewfinder, each
 * only when its own bit or 0x10 is set.
 */
package app.shipment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.shipment.ui.views.ShipmentSearchViewfinder;

import barcode.BarcodeCallback;

public final class ViewfinderBinding extends ViewfinderBaseBinding {

    /**
     * Bit 0x1 is the click listener, 0x2 the state listener, 0x4 success, 0x8 the barcode callback
     * and 0x10 full rebind.
     */
    public long dirtyFlags = -1L;

    public ViewfinderBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Three slots: 0 is the container, 1 the viewfinder and 2 the button, as the private
        // constructor casts them.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewfinderBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (PagButtonView) bindings[2],
                (LinearLayout) bindings[0],
                (ShipmentSearchViewfinder) bindings[1]);
        this.button.setTag(null);
        this.container.setTag(null);
        this.viewfinder.setTag(null);
        // Tagging the root with this binding lets the binding be found again from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id not listed returns false and leaves every field and bit unchanged.
        if (1 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            notifyChange();
            super.requestRebind();
            }
        else if (140 == variableId) {
            this.stateListener = (ShipmentSearchViewfinder.StateListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x2;
            }
            notifyChange();
            super.requestRebind();
        }
        else if (141 == variableId) {
            this.success = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x4;
            }
            notifyChange();
            super.requestRebind();
        }
        else if (6 == variableId) {
            this.barcodeCallback = (BarcodeCallback) variable;
            synchronized(this) {
                dirtyFlags |= 0x8;
            }
            notifyChange();
            super.requestRebind();

        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock keeps a value set during this pass pending
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final View.OnClickListener mclickListener = clickListener;
        // A null success flag unboxes to false. When a value's bits are clear its local falls back
        // to false or null, but it is not applied, since each setter call below checks the same
        // mask.
        final boolean msuccess_1 = (dirtyFlags & 0x14L) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(this.success) : false;
        final ShipmentSearchViewfinder.StateListener mstateListener = (dirtyFlags & 0x12L) != 0 ? stateListener : null;
        final BarcodeCallback mbarcodeCallback = (dirtyFlags & 0x18L) != 0 ? barcodeCallback : null;
        if ((dirtyFlags & 0x11L) != 0) {
            this.button.setOnClickListener(mclickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.viewfinder.setBarcodeCallback(mbarcodeCallback);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.viewfinder.setStateListener(mstateListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.viewfinder.setSuccess(msuccess_1);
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
            // 0x10 matches every mask in executeBindings, so all four values are pushed on the
            // next pass, including nulls for values never set.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
