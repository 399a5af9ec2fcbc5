/*
 * Binds a checked flag, a click listener and a styled text to a row made of a container, a label
 * and a radio button. Field ids 70, 97 and 142 set bits 0x1, 0x2 and 0x4, and invalidateAll sets
 * 0x8. executeBindings updates each view group only when its own bit or 0x8 is set.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;

import at.post.app.R;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public final class RadioOptionBinding extends RadioButtonBindingBase {

    public final LinearLayout container;

    public final MaterialTextView label;

    public long mDirtyFlags = -1;

    public RadioOptionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // In the three mapped slots, slot 0 is the LinearLayout container, slot 1 the label and
        // slot 2 the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialRadioButton) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (MaterialTextView) bindings[1];
        this.label.setTag(null);
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Marks every value dirty so the first pass writes listener, text and checked state.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object variable) {
        boolean variableSet = true;
        if (70 == fieldId) {
            // Unboxed into a primitive field, so passing null for id 70 throws
            // NullPointerException.
            checked = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
        } else if (97 == fieldId) {
            clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyChange();
            requestRebind();
        } else if (142 == fieldId) {
            // Only a SpannableStringBuilder or null is accepted; a plain String throws
            // ClassCastException.
            text = (SpannableStringBuilder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyChange();
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the same lock as setVariable, so bits raised during the
        // pass survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final boolean checked = this.checked;
        final View.OnClickListener clickListener = this.clickListener;
        final SpannableStringBuilder text = this.text;

        // 0xa is the listener bit 0x2 plus 0x8. The same listener goes on the container and the
        // radio button, so a tap on either reaches it. Example: after only setVariable(97, l) the
        // flags are 0x2, so only this block runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.container.setOnClickListener(clickListener);
            this.radioButton.setOnClickListener(clickListener);
        }
        // 0xc is the text bit 0x4 plus 0x8. The library adapter skips the call when the label
        // already shows the same contents.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
        // 0x9 is the checked bit 0x1 plus 0x8. setChecked changes the button only when its state
        // differs, so re-binding the same value does not fire check-change listeners.
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
        }
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
