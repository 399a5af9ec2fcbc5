/*
 * Binds a PushSettingItem onto a row holding a SwitchCompat and a text label, through fields
 * inherited from ToggleItemBinding. executeBindings reads the item's text, listener and enabled
 * state. It applies them to the label, the switch's click listener and the switch's checked state.
 * Bit 0x1 marks the item as changed and 0x2 marks a full refresh.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import app.binding.ToggleItemBinding;

import app.profile.items.PushSettingItem;

public final class SwitchBinding extends ToggleItemBinding {
  public SwitchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // There are three slots: 0 is the row's ConstraintLayout, 1 the label and 2 the switch. The
    // base constructor takes the switch first.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private SwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (SwitchCompat) bindings[2], (PagTextView) bindings[1]);
    ConstraintLayout view2 = (ConstraintLayout) bindings[0];
    view2.setTag(null);
    ((SwitchCompat) this.toggleControl).setTag(null);
    ((PagTextView) this.label).setTag(null);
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
    // Id 131 stores the item in iconView, the field the base class declares.
    if (131 == variableId) {
      this.iconView = (PushSettingItem) variable;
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
    // Flags are copied and zeroed together under the lock, so an item set during binding triggers
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is cast back to PushSettingItem because setVariable stores that type there.
    PushSettingItem iconView = (PushSettingItem) this.iconView;
    java.lang.String text = null;
    View.OnClickListener onClickListener = null;
    // When no item is set, these defaults leave the label text null and the switch unchecked with
    // no click listener.
    boolean isChecked = false;
    if ((dirtyFlags & 0x3L) != 0) {
      if (iconView != null) {
        // read iconView.text
        text = iconView.getText();
        // read iconView.onClickListener
        onClickListener = iconView.getListener();
        // read iconView.isChecked
        isChecked = iconView.getEnabled();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The switch's checked state follows the item's getEnabled() value.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked((SwitchCompat) this.toggleControl, isChecked);
      ((SwitchCompat) this.toggleControl).setOnClickListener(onClickListener);
      ((PagTextView) this.label).setText(text);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): iconView
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
