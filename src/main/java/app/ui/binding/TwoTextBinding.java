/*
 * Binds two nullable strings to two text views in a LinearLayout. Field id 146 stores the first
 * string in contentView and sets 0x1, field id 23 stores the second in boundItem and sets 0x2, and
 * invalidateAll sets 0x4. executeBindings updates each text view's text and visibility only when
 * its own bit or 0x4 is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

/**
 * Two texts; each one is made invisible while its value is null.
 */
public final class TwoTextBinding extends SimpleViewBinding {

    public long mDirtyFlags = -1;

    public final PagTextView firstText;

    public final PagTextView secondText;

    public TwoTextBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Uses the two-argument base constructor, so the text views are mapped here and kept in
        // this class's own fields.
        super(bindingComponent, root);
        // In the three mapped slots, slot 0 is the LinearLayout, slot 1 the first text and slot 2
        // the second.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstText = (PagTextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (PagTextView) bindings[2];
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object variable) {
        boolean variableSet = true;
        if (146 == fieldId) {
            // Any value that is not a String throws ClassCastException.
            contentView = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
        } else if (23 == fieldId) {
            boundItem = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        synchronized (this) {
            // Snapshot and clear under the lock setVariable uses, so bits raised during the pass
            // are kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String firstValue = (String) this.contentView;
        final String secondValue = (String) this.boundItem;
        final int firstTextVisibility;
        final int secondTextVisibility;

        // 0x5 is the first value's bit plus 0x4. INVISIBLE, unlike GONE, keeps the view's space in
        // the layout, so a null first value leaves a blank gap.
        if ((dirtyFlags & 0x5L) == 0) {
            firstTextVisibility = 0;
        } else {
            // read firstText != null ? View.VISIBLE : View.INVISIBLE
            firstTextVisibility = (firstValue != null) ? View.VISIBLE : View.INVISIBLE;
        }
        // 0x6 is the second value's bit plus 0x4. Example: first null and second "B" give an
        // invisible, empty first text and a visible second text showing "B".
        if ((dirtyFlags & 0x6L) == 0) {
            secondTextVisibility = 0;
        } else {
            // read secondText != null ? View.VISIBLE : View.INVISIBLE
            secondTextVisibility = (secondValue != null) ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.firstText.setVisibility(firstTextVisibility);
            this.firstText.setText(firstValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.secondText.setVisibility(secondTextVisibility);
            this.secondText.setText(secondValue);
        }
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
            // 0x4 alone satisfies both masks, so one pass rewrites both text views.
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
