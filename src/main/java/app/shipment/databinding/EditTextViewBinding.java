/*
 * Binds four variables onto one PagEditTextView. setVariable stores a value by numeric id and sets
 * its dirty bit. executeBindings later copies and clears the bits under the lock and pushes only
 * the changed values into the view. Bit 0x10, set by invalidateAll from the constructor, forces
 * every value through on the first pass.
 */
package app.shipment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagEditTextView;

public final class EditTextViewBinding extends EditTextBinding {

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs.
     */
    public long dirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 26, 142, 3 and 102 select bits 1, 2, 4 and 8; any other id returns false so the
        // caller knows this layout lacks that variable.
        if (26 == variableId) {
            this.editListener = (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyChange();
            requestRebind();
        } else if (142 == variableId) {
            this.text = (String) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyChange();
            requestRebind();
        } else if (3 == variableId) {
            this.afterTextChangedListener = (PagEditTextView.ValidationParams) variable;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyChange();
            requestRebind();
        } else if (102 == variableId) {
            this.editorActionListener = (TextView.OnEditorActionListener) variable;
            synchronized (this) {
                dirtyFlags |= 8;
            }
            notifyChange();
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    public EditTextViewBinding(@Nullable androidx.databinding.DataBindingComponent component, View root) {
        super(component, root, (PagEditTextView) androidx.databinding.ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        this.editText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Snapshots and zeroes the flags inside the lock, so a setVariable racing with this pass
        // sets its bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged editListener = this.editListener;
        String text = this.text;
        PagEditTextView.ValidationParams afterTextChangedListener = this.afterTextChangedListener;
        TextView.OnEditorActionListener editorActionListener = this.editorActionListener;
        // Each mask pairs one variable's bit with 0x10; for example after setVariable(142, "abc")
        // the flags are 2, so 2 & 18 applies the text while 2 & 20, 2 & 17 and 2 & 24 leave the
        // other three untouched.
        long dirtyFlagsText = dirtyFlags & 18;
        long dirtyFlagsAfterTextChangedListener = dirtyFlags & 20;
        long dirtyFlagsEditorActionListener = dirtyFlags & 24;
        if (dirtyFlagsText != 0) {
            editText.setText(text);
        }
        if (dirtyFlagsAfterTextChangedListener != 0) {
            editText.setAfterTextChangedDelayedValidate(afterTextChangedListener);
        }
        if ((dirtyFlags & 17) != 0) {
            editText.setEditTextListener(editListener);
        }
        if (dirtyFlagsEditorActionListener != 0) {
            editText.setOnEditorActionListener(editorActionListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
