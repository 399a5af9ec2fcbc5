/*
 * Wraps a LinearLayout container whose three children are found by id, with no variables or
 * expressions bound to them. The constructor maps the views and requests one rebind.
 * executeBindings only clears the pending bit, so hasPendingBindings turns false after that first
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.post.app.R;
import androidx.databinding.DataBindingComponent;

public final class CodeEntryBinding extends ContainerBaseBinding {

    /**
     * Maps view ids to binding slots 1 to 3; slot 0 is the container, which is why 4 is passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_percent, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
    }

    public long dirtyFlags = -1L;

    public CodeEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (LinearLayout) mapBindings(bindingComponent, root, 4, null, sViewsWithIds)[0]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No expression is bound, so a pass only marks the binding as clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough to report a pending pass until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
