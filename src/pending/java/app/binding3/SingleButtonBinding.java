package app.binding3;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;

/**
 * A single button whose click listener is bound under variable id 97.
 */
public final class SingleButtonBinding extends ListenerBindingBase {
  public final PagButtonView button;

  public SingleButtonBinding(@Nullable g4.b_2 bindingComponent, View root) {
    this(bindingComponent, root, g4.e_2.O(bindingComponent, root, 1, null, null));
  }

  private SingleButtonBinding(g4.b_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // The button is the root view itself, index 0.
    this.button = (PagButtonView) bindings[0];
    this.button.setTag(null);
    root.setTag(R.id.dataBinding, this);
    L();
  }

  @Override
  public final void L() {
    synchronized(this) {
        // 0x2 is the full-rebind bit.
        mDirtyFlags = 2L;
    }
    P();
  }

  @Override
  public final boolean J() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean S(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (97 == variableId) {
      this.mClickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      l();
      P();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void F() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    // Set on a full rebind or after a listener change, even when the listener is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.button.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
