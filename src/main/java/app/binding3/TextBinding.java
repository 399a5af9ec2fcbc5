/*
 * Binds a single string onto one PagTextView, storing it in the infoText field inherited from
 * InfoTextBinding2. Bit 0x1 marks the text as changed and 0x2 marks a full refresh. setVariable
 * raises the bit and requests a rebind, and executeBindings passes the string to
 * TextViewBindingAdapter.setText when either bit is set.
 */
package app.binding3;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import app.shipment.databinding.InfoTextBinding2;

public final class TextBinding extends InfoTextBinding2 {
  public final PagTextView textView;

  public TextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The one bound view comes back in slot 0.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private TextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.textView = (PagTextView) bindings[0];
    this.textView.setTag(null);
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
    // Only id 151 is accepted; any other id returns false.
    if (151 == variableId) {
      this.infoText = (String) variable;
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
      // The flags are copied and cleared in one locked step, so a text set during binding raises a
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoText = this.infoText;
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, infoText);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): infoText
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to react to.
        return false;
    }
}
