/*
 * Binding for a profile header layout that binds no variables: it only locates its views and
 * passes them to MultiViewBinding. Five views are found by id through viewIdMap, and the root
 * LinearLayout sits in slot 0. The single dirty bit 0x1 marks a pending pass.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;

import app.ui.binding.MultiViewBinding;

public final class ProfileHeaderBinding extends MultiViewBinding {
  @Nullable
  public static final android.util.SparseIntArray viewIdMap;
  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(R.id.profile_login_and_section, 1);
    viewIdMap.put(R.id.profile_avatar, 2);
    viewIdMap.put(R.id.profile_name, 3);
    viewIdMap.put(R.id.profile_data, 4);
    viewIdMap.put(R.id.divider, 5);
  }

  public ProfileHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // There are six slots: the LinearLayout at 0 and the five id-mapped views at 1 to 5.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the slots in the order 5, 2, 4, 1, 3.
    super(bindingComponent, root, (View) bindings[5], (PagImageView) bindings[2], (View) bindings[4], (ConstraintLayout) bindings[1], (View) bindings[3]);
    LinearLayout view1 = (LinearLayout) bindings[0];
    view1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // invalidateAll has only the one bit to set, so hasPendingBindings reports true until
        // executeBindings clears it.
        mDirtyFlags = 1L;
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
    // Every id is reported as set, and the value is not stored anywhere.
    return true;
  }

  @Override
  public final void executeBindings() {
    // nothing is bound in this layout, only the pending flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
