/*
 * Binds a click handler and an info-visible flag to the info view of a personal data form; the
 * many edit fields are only located and handed to the base class, never bound. Setters set bit 1
 * (handler) or bit 2 (flag) in mDirtyFlags and request a rebind, and invalidateAll sets bit 4.
 * executeBindings swaps the bits out under the lock and updates only what they select. The
 * constructor calls invalidateAll, so the first pass applies both values.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagEditTextView;
import at.post.app.ui.element.PagInfoView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class PersonalDataBinding2 extends PersonalDataBindingBase{

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Indices 2 to 19 come from these IDs; index 0 (the root layout) and index 1 (the info
        // view) are found by tag, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_address_collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.edit_address_toolbar, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.et_salutation, 5);
        sViewsWithIds.put(R.id.et_title_before, 6);
        sViewsWithIds.put(R.id.et_title_after, 7);
        sViewsWithIds.put(R.id.et_firstname, 8);
        sViewsWithIds.put(R.id.et_lastname, 9);
        sViewsWithIds.put(R.id.et_birthdate, 10);
        sViewsWithIds.put(R.id.tv_phone_number, 11);
        sViewsWithIds.put(R.id.et_phone_country_code, 12);
        sViewsWithIds.put(R.id.et_phone_area_code, 13);
        sViewsWithIds.put(R.id.et_phone_number, 14);
        sViewsWithIds.put(R.id.tv_mobile_number, 15);
        sViewsWithIds.put(R.id.et_mobile_country_code, 16);
        sViewsWithIds.put(R.id.et_mobile_area_code, 17);
        sViewsWithIds.put(R.id.et_mobile_number, 18);
        sViewsWithIds.put(R.id.btn_save, 19);
    }

    public long mDirtyFlags = -1L;

    public PersonalDataBinding2(@Nullable final DataBindingComponent bindingComponent, final View root) {
        // The 20 slots cover indices 0 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    // the views are looked up once and handed to the base class
    private PersonalDataBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts fix which layout view lands in each base field; the edit fields share one
        // type, so swapping two indices compiles and wires them to the wrong fields.
        super(bindingComponent, root, (PagButtonView) bindings[19], (MaterialToolbar) bindings[3], (PagEditTextView) bindings[10], (PagEditTextView) bindings[8], (PagEditTextView) bindings[9], (PagEditTextView) bindings[17], (PagEditTextView) bindings[16], (PagEditTextView) bindings[18], (PagEditTextView) bindings[13], (PagEditTextView) bindings[12], (PagEditTextView) bindings[14], (PagEditTextView) bindings[5], (PagEditTextView) bindings[7], (PagEditTextView) bindings[6], (PagInfoView) bindings[1]);
        this.mInfoView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = mClickHandler;
        boolean infoVisible = mInfoVisible;
        int infoViewVISIBLEGONE = 0;
        boolean dirtyFlagsInfoVisible = (dirtyFlags & 6) != 0;
        if (dirtyFlagsInfoVisible) {
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= infoVisible ? 0x10L : 8L;
            }
            // The mapping is direct here: infoVisible true gives 0 (VISIBLE) and false gives 8
            // (GONE).
            infoViewVISIBLEGONE = infoVisible ? 0 : 8;
        }
        // Example: after only setClickHandler, dirtyFlags is 1, so this block runs and the
        // visibility block (mask 6) is skipped.
        if ((dirtyFlags & 5) != 0) {
            this.mInfoView.setOnClickListener(clickHandler);
            this.mInfoView.setButtonOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 6) != 0) {
            this.mInfoView.setVisibility(infoViewVISIBLEGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {

            // Returns true for the two handled IDs and false for any other; a null value for 56
            // throws on unboxing.
            if (101 == variableId) {
                setClickHandler((View.OnClickListener) value);
            }
            else if (56 == variableId) {
                setInfoVisible((boolean) value);
            }
            else {
                return false;
            }
        return true;
    }

    @Override
    public void setInfoVisible(boolean infoVisible) {
        // The value is stored before its bit is marked, so the pass that sees the bit also sees
        // the new value.
        this.mInfoVisible = infoVisible;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener mClickHandler) {
        this.mClickHandler = mClickHandler;
        synchronized(this) {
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
