/*
 * Binds one click listener onto a PagButtonView wrapped in a FrameLayout. Bit 0x1 marks the
 * listener as changed and 0x2 marks a full refresh. executeBindings reapplies the listener when
 * either bit is set, so a single setVariable followed by the rebind updates the button.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;

public final class FrameButtonBinding extends ButtonBindingBase {
  public FrameButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots come back: slot 0 is the FrameLayout and slot 1 is the button.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private FrameButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (PagButtonView) bindings[1]);
    this.button.setTag(null);
    FrameLayout view1 = (FrameLayout) bindings[0];
    // The FrameLayout is only untagged here; it is not kept as a field.
    view1.setTag(null);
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
    // Only id 93 is accepted; any other id returns false without touching state.
    if (93 == variableId) {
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
      // The flags are copied and zeroed together under the lock, so a listener set during binding
      // raises a new bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
