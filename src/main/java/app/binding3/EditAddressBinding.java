/*
 * Binds two boolean variables, checked and editable, to the visibility of a title, a primary
 * button and a second check box in an address form. Setters store a value, set one bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose bits are set. The bits are 1 for checked, 2 for editable
 * and 4 for a full refresh, which the constructor requests so the first pass sets every bound
 * view.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagCheckBoxView;
import at.post.app.ui.element.PagEditTextView;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class EditAddressBinding extends FormBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views at indices 4 to 13 are found by these resource IDs; indices 0 to 3 are absent
        // here, so mapBindings finds them through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_address_collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.edit_address_toolbar, 5);
        sViewsWithIds.put(R.id.et_country, 6);
        sViewsWithIds.put(R.id.et_zip_code, 7);
        sViewsWithIds.put(R.id.et_city, 8);
        sViewsWithIds.put(R.id.et_street, 9);
        sViewsWithIds.put(R.id.et_street_number, 10);
        sViewsWithIds.put(R.id.et_door, 11);
        sViewsWithIds.put(R.id.cb_change_info, 12);
        sViewsWithIds.put(R.id.btn_save, 13);
    }

    /**
     * The constructor's invalidateAll overwrites this with 4 before any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    public EditAddressBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // The array size 14 covers indices 0 to 13, the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // the views are looked up once and handed to the base class
    private EditAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PagButtonView) bindings[2], (PagButtonView) bindings[13], (PagCheckBoxView) bindings[12], (PagCheckBoxView) bindings[1], (MaterialToolbar) bindings[5], (PagEditTextView) bindings[8], (PagEditTextView) bindings[6], (PagEditTextView) bindings[11], (PagEditTextView) bindings[9], (PagEditTextView) bindings[10], (PagEditTextView) bindings[7], (PagTextView) bindings[3]);
        // Clears the tags on the views found by tag, now that they are held as fields.
        this.primaryButton.setTag(null);
        this.secondCheckBox.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setter running during this pass
        // sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = this.mChecked;
        boolean editable = this.mEditable;
        int editableTitleTextViewVISIBLEGONE = 0;
        boolean dirtyFlagsChecked = (dirtyFlags & 7) != 0;

        if (dirtyFlagsChecked) {
            dirtyFlags |= ((dirtyFlags & 6) != 0) ? (editable ? 0x10L : 8L) : 0;
            dirtyFlags |= ((dirtyFlags & 7) != 0) ? (editable ? 0x100L : 0x80L) : 0;
            // 0 and 8 are View.VISIBLE and View.GONE, so the title shows only while editable;
            // editable false gives 8.
            editableTitleTextViewVISIBLEGONE = ((dirtyFlags & 6) != 0) ? (editable ? 0 : 8) : 0;
        }

        boolean dirtyFlagsEditable = (dirtyFlags & 7) != 0;
        int secondCheckBoxEditableGONE = 0;

        if (dirtyFlagsEditable) {
            // hidden when checked or when editable
            if (editable) {
                checked = true;
            }
            dirtyFlags |= checked ? 0x40L : 0x20L;
            // Example: checked false and editable false give 0, so both views show; checked true
            // with editable false gives 8, so both are gone.
            secondCheckBoxEditableGONE = checked ? 8 : 0;
        }
        // Bit 4 lies inside masks 7 and 6, so after invalidateAll both blocks run whatever the
        // setters did.
        if ((dirtyFlags & 7) != 0) {
            this.primaryButton.setVisibility(secondCheckBoxEditableGONE);
            this.secondCheckBox.setVisibility(secondCheckBoxEditableGONE);
        }
        if ((dirtyFlags & 6) != 0) {
            this.titleView.setVisibility(editableTitleTextViewVISIBLEGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending setter bits, and bit 4 alone passes
            // every mask in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true only for the two IDs it handles, so callers can tell whether the variable
        // belongs to this layout; the value is unboxed, so null or a non-Boolean throws.
        switch (variableId) {
            case 63:
                setChecked((boolean) value);
                return true;
            case 60:
                setEditable((boolean) value);
                return true;
        }
        return false;
    }

    @Override
    public void setEditable(boolean newValue) {
        // notifyChange informs observers of this binding, and requestRebind schedules
        // executeBindings.
        this.mEditable = newValue;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean newValue) {
        this.mChecked = newValue;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyChange();
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
