/*
 * Binds one info string to a MaterialTextView that is itself the root of the layout. setVariable
 * keeps the string in the inherited infoText field and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings hands the string to BindingAdapters.setText when either bit was pending. The
 * base class receives no views, so the text view is kept in this class's own label field.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.R;

import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.shipment.databinding.InfoTextBinding2;

public final class MaterialTextBinding extends InfoTextBinding2 {
    public final MaterialTextView label;
    public long dirtyFlags;

    public MaterialTextBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        // A single slot: the mapped root at index 0 is the text view itself.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    // Receives the views mapped once from the layout before the super constructor runs.
    private MaterialTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindingObjects) {
        super(bindingComponent, view);

        dirtyFlags = -1L;

        label = (MaterialTextView) bindingObjects[0];
        label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String infoTxt = this.infoText;

        long dirtyFlagsAndIds = dirtyFlags & 3;

        if(dirtyFlagsAndIds != 0) {
            // The string, null included, is passed unchanged to BindingAdapters.setText.
            BindingAdapters.setText(label, infoTxt);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean isConsumed = false;
        // Only variable id 146 is accepted; a null value is stored and bound like any other.
        if(146 == variableId) {
            infoText = (String) object;
            synchronized(this) {
                dirtyFlags |= 1;
            }
            notifyChange();
            requestRebind();

            isConsumed = true;
        }
        return isConsumed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
