/*
 * Binds a title string and two click listeners onto a card layout: the title goes into the label,
 * and each listener goes onto its own button. Each variable owns one dirty bit, 0x1, 0x2 and 0x4,
 * and 0x8 marks a full refresh. executeBindings pairs each bit with 0x8, so a change to one
 * variable touches only its own view. setVariable raises the bit and requests a rebind, and the
 * views are only updated in the later executeBindings pass.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.card.MaterialCardView;

public final class CardButtonsBinding extends CardBindingBase {
  public CardButtonsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private CardButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array follows layout order: slot 0 is the card, 1 the label, 2 the secondary button and
    // 3 the primary button, so the primary button comes from slot 3.
    super(bindingComponent, root, (PagButtonView) bindings[3], (PagButtonView) bindings[2], (MaterialCardView) bindings[0], (PagTextView) bindings[1]);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.card.setTag(null);
    this.label.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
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
    // Ids 146, 105 and 107 select the title, the primary listener and the secondary listener;
    // other ids return false and change nothing.
    if (146 == variableId) {
      this.mTitle = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyChange();
      requestRebind();
    }
    else if (105 == variableId) {
      this.mPrimaryClickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyChange();
      requestRebind();
    }
    else if (107 == variableId) {
      this.mSecondaryClickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
    String title = mTitle;
    View.OnClickListener primaryClickListener = mPrimaryClickListener;
    View.OnClickListener secondaryClickListener = mSecondaryClickListener;
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, title);
    }
    // Example: setting only the primary listener leaves dirtyFlags at 0x2. Then 0x2 & 0x9 is zero,
    // 0x2 & 0xa is nonzero and 0x2 & 0xc is zero, so only the primary button is rebound.
    if ((dirtyFlags & 0xaL) != 0) {
      this.primaryButton.setOnClickListener(primaryClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.secondaryButton.setOnClickListener(secondaryClickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): primaryClickListener
      flag 2 (0x4L): secondaryClickListener
      flag 3 (0x8L): null
    flag mapping end*/

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
