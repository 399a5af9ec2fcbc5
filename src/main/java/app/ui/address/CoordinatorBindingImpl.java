/*
 * Binds a layout made of a single CoordinatorLayout root with no variables or expressions. The
 * constructor maps only the root, clears its tag, stores this binding on it and invalidates, so a
 * binding pass is scheduled once. executeBindings only clears mDirtyFlags, so after that pass
 * hasPendingBindings stays false until invalidateAll runs again.
 */
package app.ui.address;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.R;

// @formatter:off
public final class CoordinatorBindingImpl extends CoordinatorBindingBase {
  // @formatter:on
  public long mDirtyFlags = -1L;

  public CoordinatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // One slot is enough since the root is the only view this binding maps.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private CoordinatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // There are no views to update, so the pass consists only of clearing the pending flag.
      mDirtyFlags = 0L;
    }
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything, since this layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
