/*
 * Holds the views of a card layout (icon, divider, title and text) and hands them to its base
 * class, but binds no data: a rebind only clears the pending flag. The constructor maps five view
 * slots and finds the four children through the id table. It then clears the root's layout tag,
 * registers itself on the root view and schedules a first pass through invalidateAll. dirtyFlags
 * is the only state, and it is read and written under the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.ButtonBaseBinding;

public final class CardLayoutBinding extends ButtonBaseBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public CardLayoutBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    // Receives the views mapped once from the layout before the super constructor runs.
    private CardLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindingObjects) {
        super(bindingComponent, view,
                (View) bindingObjects[2],
                (ImageView) bindingObjects[1],
                (PagTextView) bindingObjects[4],
                (PagTextView) bindingObjects[3]);

        // All bits set marks the binding as pending from the start; invalidateAll at the end of
        // the constructor narrows this to 1.
        dirtyFlags = -1L;

        ((ConstraintLayout) bindingObjects[0]).setTag(null);
        // Lets the binding be looked up again from its root view.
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
        // Any variable id is reported as consumed, and nothing is stored.
        boolean isConsumed = true;
        return isConsumed;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.divider, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.tv_text, 4);
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
