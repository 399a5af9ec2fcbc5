package app.binding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;

/**
 * The same listener is bound to both the button and its container.
 */
public final class ProfileAvatarBinding extends ButtonContainerBindingBase {
  @Nullable
  public static final android.util.SparseIntArray viewIdMap;
  static {
    viewIdMap = new android.util.SparseIntArray();
    // Ids map to slots 2 to 4; slot 0 is the container and slot 1 the button.
    viewIdMap.put(R.id.profile_avatar, 2);
    viewIdMap.put(R.id.profile_name, 3);
    viewIdMap.put(R.id.profile_data, 4);
  }

  public ProfileAvatarBinding(@Nullable g4.b_2 bindingComponent, View root) {
    this(bindingComponent, root, g4.e_2.O(bindingComponent, root, 5, null, viewIdMap));
  }

  private ProfileAvatarBinding(g4.b_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (PagButtonView) bindings[1], (ConstraintLayout) bindings[0]);
    this.button.setTag(null);
    this.container.setTag(null);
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
    if ((dirtyFlags & 0x3L) != 0) {
      this.button.setOnClickListener(clickListener);
      // A null listener clears the listener on both views at once.
      this.container.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
