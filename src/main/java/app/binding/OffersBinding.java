/*
 * Binds a static offers row. It maps the icon, divider and subtitle views into slots and passes
 * them to ToggleItemBinding. It declares no variables, so this class binds nothing to the views
 * after inflation.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.post.app.R;

public final class OffersBinding extends ToggleItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, and these three ids fill slots 1 to 3. The views
        // are passed to the base in the order divider, icon, subtitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(at.post.app.R.id.offers_icon, 1);
        sViewsWithIds.put(at.post.app.R.id.divider, 2);
        sViewsWithIds.put(at.post.app.R.id.subtitle, 3);
    }

    public OffersBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private OffersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (at.post.app.ui.element.PagImageView) bindings[1]
            , (at.post.app.ui.element.PagTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found from its root view.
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
                // mDirtyFlags starts with every bit set; this replaces it with 0x1, which only
                // marks the initial pass. executeBindings has nothing to apply and just clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports any id as handled without storing the value.
            return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
