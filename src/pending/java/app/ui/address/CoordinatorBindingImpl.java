package app.ui.address;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.R;

// @formatter:off
public final class CoordinatorBindingImpl extends CoordinatorBindingBase {
  // @formatter:on
  public long mDirtyFlags = -1L;

  public CoordinatorBindingImpl(@Nullable g4.b_2 bindingComponent, View root) {
    // A single slot is enough because the root view is the only bound view.
    this(bindingComponent, root, g4.e_2.O(bindingComponent, root, 1, null, null));
  }

  private CoordinatorBindingImpl(g4.b_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // There are no variables, so the bit set here only marks the first rebind as pending.
    L();
  }

  @Override
  public final void F() {
    synchronized (this) {
      // Rebinding only clears the flags because there are no bound values to apply.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean J() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void L() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    P();
  }

  @Override
  public final boolean S(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for any id even though no variable is stored.
    return variableSet;
  }

}
