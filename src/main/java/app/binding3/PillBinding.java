/*
 * Binds a nullable visibility flag, a title, a subtitle and a click listener onto a row holding a
 * pill button and three text views. The visible flag switches between two views: when it is true
 * the pill button is shown and the secondary text is GONE, and otherwise the reverse. Each
 * variable owns one dirty bit from 0x1 to 0x8, and 0x10 marks a full refresh. executeBindings
 * tests each view's mask against the bits it copied and cleared under the lock, so one changed
 * variable only refreshes its own views.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagPillButtonView;
import at.post.app.ui.element.PagTextView;

public final class PillBinding extends PillBindingBase {
  public PillBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // There are five slots: 0 is the container, 1 the subtitle, 2 the title, 3 the secondary text
    // and 4 the pill button. The base constructor takes them in a different order.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private PillBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (PagPillButtonView) bindings[4], (PagTextView) bindings[1], (PagTextView) bindings[3], (ConstraintLayout) bindings[0], (PagTextView) bindings[2]);
    this.pillButton.setTag(null);
    this.subtitleView.setTag(null);
    this.secondaryView.setTag(null);
    this.container.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 16L;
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
    // Ids 56, 150, 148 and 97 select visible, title, subtitle and the listener; other ids return
    // false.
    if (56 == variableId) {
      this.mVisible = (Boolean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyChange();
      requestRebind();
    }
    else if (150 == variableId) {
      this.mTitle = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyChange();
      requestRebind();
    }
    else if (148 == variableId) {
      this.mSubtitle = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyChange();
      requestRebind();
    }
    else if (97 == variableId) {
      this.mClickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
    int bindingRootViewGONEBindingRootViewVISIBLE = 0;
    Boolean visible = mVisible;
    int visibleVISIBLEBindingRootViewGONE = 0;
    java.lang.String title = mTitle;
    java.lang.String subtitle = mSubtitle;
    android.view.View.OnClickListener clickListener = mClickListener;
    boolean visibleBoolean = false;

    if ((dirtyFlags & 0x11L) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset visible flag hides the pill button
      // and shows the secondary text.
      visibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visible);
      if((dirtyFlags & 0x11L) != 0) {
        if(visibleBoolean) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        } else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
      }
      // Example: visible true gives the pill button VISIBLE and the secondary view GONE, while
      // false or null gives the pill GONE and the secondary VISIBLE. So exactly one of the two is
      // shown.
      bindingRootViewGONEBindingRootViewVISIBLE = (visibleBoolean) ? (View.GONE) : (View.VISIBLE);
      visibleVISIBLEBindingRootViewGONE = (visibleBoolean) ? (View.VISIBLE) : (View.GONE);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.pillButton.setVisibility(visibleVISIBLEBindingRootViewGONE);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.secondaryView.setVisibility(bindingRootViewGONEBindingRootViewVISIBLE);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    // Example: setting only the click listener raises 0x8, which matches only 0x18 among the
    // masks, so only the container's listener is replaced.
    if ((dirtyFlags & 0x18L) != 0) {
      this.container.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): visible
      flag 1 (0x2L): title
      flag 2 (0x4L): subtitle
      flag 3 (0x8L): clickListener
      flag 4 (0x10L): null
      flag 5 (0x20L): !visible
      flag 6 (0x40L): visible
      flag 7 (0x80L): !visible
      flag 8 (0x100L): visible
    flag mapping end*/

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
