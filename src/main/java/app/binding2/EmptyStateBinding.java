/*
 * Wraps a LinearLayout that holds one empty-state text view, which is passed to the base class. No
 * values are bound, so executeBindings only clears the pending flag. The constructor maps two
 * slots, root and text, finding the text by its tv_empty id. It then tags the root with this
 * binding and schedules a first rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.SingleViewBaseBinding;

public final class EmptyStateBinding extends SingleViewBaseBinding {
    /**
     * Places tv_empty in slot 1 of the mapped array; slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    // Receives the views mapped once from the layout before the super constructor runs.
    private EmptyStateBinding(DataBindingComponent bindingComponent, View view, Object[] bindingObjects) {
        super(bindingComponent, view, (PagTextView) bindingObjects[1]);

        // Set to all ones first; invalidateAll below replaces it with 1, which hasPendingBindings
        // reports until executeBindings runs.
        dirtyFlags = -1L;

        ((LinearLayout) bindingObjects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Every variable id counts as consumed, and nothing is kept.
        boolean isConsumed = true;
        return isConsumed;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_empty, 1);
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
