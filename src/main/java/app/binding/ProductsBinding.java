/*
 * Binds a products row to a ButtonItem, whose click handler becomes the listener of the row's
 * root. The divider, products and subtitle views are mapped into slots for the MixedViewBinding
 * base. Bit 0x1 (item changed) and bit 0x2 (full rebind) both make executeBindings reapply the
 * listener.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.post.app.R;

import app.ui.binding.MixedViewBinding;

public final class ProductsBinding extends MixedViewBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root ConstraintLayout, and these ids fill slots 1 to 3.
        sViewsWithIds.put(at.post.app.R.id.subtitle, 1);
        sViewsWithIds.put(at.post.app.R.id.divider, 2);
        sViewsWithIds.put(at.post.app.R.id.products, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ProductsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ProductsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (at.post.app.ui.element.PagTextView) bindings[3]
            , (at.post.app.ui.element.PagTextView) bindings[1]
            );
        // This field holds slot 0. The unqualified root on the tag line below is the constructor's
        // View parameter, not this field.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. The item is stored in the base field, and a value that is
        // not a ButtonItem fails the cast.
        if (12 == variableId) {
            this.boundItem = (app.ui.item.ButtonItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Copying and clearing under the lock means an item set during binding triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener boundItemOnClick = null;
        // The base field is cast again so that getOnClick can be called on it.
        final app.ui.item.ButtonItem boundItem = (app.ui.item.ButtonItem) this.boundItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the listener null, which removes any click handler from the
                // root.
                if (boundItem != null) {
                    // read boundItem.onClick
                    boundItemOnClick = boundItem.getOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.root.setOnClickListener(boundItemOnClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -0x1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
