/*
 * Binds a click listener and a PagStr value onto a single PagButtonView, using variable fields
 * inherited from TextClickBindingBase. Setting a variable raises its own bit and requests a
 * rebind. executeBindings copies and clears the bits under the lock, then reapplies the listener
 * when 0x1 or the full-refresh bit is set, and the strings when 0x2 or that bit is set.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.strings.PagStr;

import app.ui.support.PagButtonViewUtils;

public final class ButtonBinding extends TextClickBindingBase {
  public final PagButtonView button;

  public ButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The layout has one bound view, so mapBindings returns a one-slot array holding the button.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.button = (PagButtonView) bindings[0];
    this.button.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the "all" flag; both masks in executeBindings() include it, so a full rebind reapplies both
        // fields.
        mDirtyFlags = 4L;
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
    // Id 13 carries the listener and id 14 the strings; an unknown id leaves every field and flag
    // untouched and returns false.
    if (13 == variableId) {
      this.mClickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyChange();
      requestRebind();
    }
    else if (14 == variableId) {
      this.mStrings = (PagStr) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    // Clearing the flags in the same locked step as reading them means a variable set during
    // binding raises a fresh bit for the next pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    PagStr strings = mStrings;
    if ((dirtyFlags & 0x5L) != 0) {
      this.button.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      PagButtonViewUtils.setPagStr(this.button, strings);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): strings
      flag 2 (0x4L): null
    flag mapping end*/

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
