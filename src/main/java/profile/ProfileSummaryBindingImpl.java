/*
 * Implements ProfileSummaryBinding with pendingFlags bits 1 for expanded, 2 for itemModel, 4 for
 * clickListener and 8 for a full invalidation. setVariable is the only path here that changes
 * these variables and sets their bits; executeBindings takes and clears the flags under the object
 * lock and updates only the views whose bits are present.
 */
package profile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

import androidx.databinding.DataBindingComponent;

import country.CountryItem;

public final class ProfileSummaryBindingImpl extends ProfileSummaryBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * The row's root container, kept as a field because the click listener is attached to it.
     */
    public final ConstraintLayout rootLayout;

    public long pendingFlags = -1;

    static {
        // Only the divider at slot 4 of the 5-entry bindings array is found by id; slots 0 to 3
        // are the views whose tags the constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.horizontal_line, 4);
    }

    public ProfileSummaryBindingImpl(@Nullable DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, viewIdMap));
    }
    private ProfileSummaryBindingImpl(
        DataBindingComponent _bindingComponent,
        View _root,
        Object[] bindings
    ) {
        super(_bindingComponent, _root, (PagTextView) bindings[1], (PagTextView) bindings[2], (PagImageView) bindings[3]);
        View horizontalLine = (View) bindings[4];
        accountDescription.setTag(null);
        accountTitle.setTag(null);
        summaryArrowDown.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = pendingFlags;
            pendingFlags = 0;
        }
        boolean expandedValue = expanded;
        CountryItem itemModelValue = itemModel;
        View.OnClickListener clickListenerValue = clickListener;
        String textViewText = null;
        String textViewText1 = null;
        // 9, 10 and 12 each combine one variable's bit with 8, so a full bind refreshes all three.
        if ((flag & 9) != 0) {
            flag |= (expandedValue) ? 32 : 16;
        }
        if ((flag & 10) != 0) {
            // A null itemModel clears both texts; otherwise getCountryCode() goes into
            // accountDescription and getCountryName() into accountTitle.
            textViewText = (itemModelValue) != null ? itemModelValue.getCountryCode() : null;
            textViewText1 = (itemModelValue) != null ? itemModelValue.getCountryName() : null;
        }
        if ((flag & 9) != 0) {
            // The arrow is shown (0, View.VISIBLE) when expanded is true and removed from layout
            // (8, View.GONE) otherwise.
            summaryArrowDown.setVisibility(((expandedValue) ? 0 : 8));
        }
        if ((flag & 10) != 0) {
            this.accountDescription.setText(textViewText);
            this.accountTitle.setText(textViewText1);
        }
        if ((flag & 12) != 0) {
            // A null clickListener replaces any listener set earlier with none.
            this.rootLayout.setOnClickListener(clickListenerValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int _id, @Nullable Object _value) {
        if (70 == _id) {
            // The expanded value is unboxed, so null throws NullPointerException; itemModel and
            // clickListener accept null.
            this.expanded = (Boolean) _value;
            synchronized (this) {
                pendingFlags |= 1;
            }
            notifyChange();
            requestRebind();
        } else if (76 == _id) {
            this.itemModel = (CountryItem) _value;
            synchronized (this) {
                pendingFlags |= 2;
            }
            notifyChange();
            requestRebind();
        } else if (96 == _id) {
            this.clickListener = (View.OnClickListener) _value;
            synchronized (this) {
                pendingFlags |= 4;
            }
            notifyChange();
            requestRebind();
        } else {
            // Unknown ids return false so the caller knows the variable is not handled by this
            // binding.
            return false;
        }
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
