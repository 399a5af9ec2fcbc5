/*
 * Binds a click listener onto one PagButtonView, with the listener field inherited from
 * ListenerBindingBase. Bit 0x1 marks the listener as changed and 0x2 marks a full refresh.
 * setVariable raises the bit and requests a rebind, and executeBindings reapplies the listener
 * when either bit is set.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;

public final class SingleButtonBinding extends ListenerBindingBase {
  public final PagButtonView button;

  public SingleButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // With one bound view, the array has a single slot holding the button.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private SingleButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.button = (PagButtonView) bindings[0];
    this.button.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 97 is accepted; any other id returns false.
    if (97 == variableId) {
      this.mClickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyChange();
      requestRebind();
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
      // Reading and zeroing the flags in one locked step keeps a concurrent setVariable from
      // losing its bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null listener clears the button's click handler.
      this.button.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
