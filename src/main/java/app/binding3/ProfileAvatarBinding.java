/*
 * Binds one click listener to both a PagButtonView and its surrounding ConstraintLayout, so a tap
 * on either runs the same handler. Bit 0x1 marks the listener as changed and 0x2 marks a full
 * refresh. executeBindings applies the listener to both views when either bit is set.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;

public final class ProfileAvatarBinding extends ButtonContainerBindingBase {
  @Nullable
  public static final android.util.SparseIntArray viewIdMap;
  static {
    // mapBindings places the views with these ids into slots 2, 3 and 4 of the five-slot array;
    // slots 0 and 1 hold the container and the button.
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(R.id.profile_avatar, 2);
    viewIdMap.put(R.id.profile_name, 3);
    viewIdMap.put(R.id.profile_data, 4);
  }

  public ProfileAvatarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private ProfileAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the button first, so slot 1 is passed before slot 0.
    super(bindingComponent, root, (PagButtonView) bindings[1], (ConstraintLayout) bindings[0]);
    this.button.setTag(null);
    this.container.setTag(null);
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
    // Only id 97 is accepted; any other id returns false and leaves the flags as they were.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    // Both views are updated under the same check, so they hold the same listener after every
    // pass.
    if ((dirtyFlags & 0x3L) != 0) {
      this.button.setOnClickListener(clickListener);
      this.container.setOnClickListener(clickListener);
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
