/*
 * Binding for a layout with no bound values. It maps its one view and keeps the dirty-flag
 * bookkeeping that ViewDataBinding calls.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

import at.post.app.R;

public final class ShimmerPlaceholderBinding extends SimpleBindingBase {

    public long mDirtyFlags = -1;

    public ShimmerPlaceholderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The single mapped slot is cleared of its tag, and no reference to it is kept.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, so hasPendingBindings is true from construction until the first
            // pass.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object variable) {
        // Every id is reported as set and the value is dropped, so no call here schedules a
        // rebind.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
