/*
 * Shows one opening-time filter as a row with a title and a switch. The OpeningTimeItem given
 * through setVariable is kept in the inherited field iconView; bit 1 marks it changed and bit 2
 * marks a full invalidate. executeBindings reads the filter title, the enabled state and the click
 * listener from the item, and turns the title into text with the label's context. It sets the same
 * listener on both the row and the switch, so a tap on either goes to one handler.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;
import at.post.strings.PagStr;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ToggleItemBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.hours.OpeningTimeFilter;
import app.hours.OpeningTimeItem;
import at.post.strings.PagStringsKt;

public final class SwitchBinding extends ToggleItemBinding {
    public final ConstraintLayout root;
    public long dirtyFlags;

    public SwitchBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        // Three slots, all found by layout tag: the root, the title text and the switch.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Receives the views mapped once from the layout before the super constructor runs.
    private SwitchBinding(DataBindingComponent bindingComponent, View view, Object[] bindingObjects) {
        // Slot 1 is the title label and slot 2 the switch, which the base class exposes as label
        // and toggleControl.
        super(bindingComponent, view,
                (PagTextView) bindingObjects[1],
                (SwitchCompat) bindingObjects[2]);

        dirtyFlags = -1L;

        root = (ConstraintLayout) bindingObjects[0];
        root.setTag(null);
        ((PagTextView) label).setTag(null);
        ((SwitchCompat) toggleControl).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean mChecked = false;
        OpeningTimeItem openingTimeItem = (OpeningTimeItem) iconView;
        View.OnClickListener mDayToggleOnClick = null;
        PagStr yFilterItemOpeningTimeFilterGetTitle = null;
        OpeningTimeFilter openingTimeFilterOpeningTimeItemOpeningTimeFilter = null;

        long dirtyFlagsAndIds = dirtyFlags & 3;

        // A null item leaves the listener null, the switch unchecked and the title null; a null
        // filter alone also gives a null title.
        if(dirtyFlagsAndIds != 0) {
            if(openingTimeItem != null) {
                openingTimeFilterOpeningTimeItemOpeningTimeFilter = openingTimeItem.getOpeningTimeFilter();
                mDayToggleOnClick = openingTimeItem.getOnClick();
                mChecked = openingTimeItem.getEnabled();
            }
            if(openingTimeFilterOpeningTimeItemOpeningTimeFilter != null) {
                yFilterItemOpeningTimeFilterGetTitle = openingTimeFilterOpeningTimeItemOpeningTimeFilter.getTitle();
            }
        }

        if(dirtyFlagsAndIds != 0) {
            root.setOnClickListener(mDayToggleOnClick);
            // A null title is passed on as null instead of going to pagStr, and the adapter then
            // leaves or makes the label empty; otherwise pagStr gets the label's context and the
            // title.
            TextViewBindingAdapter.setText((PagTextView) label, yFilterItemOpeningTimeFilterGetTitle == null ? null : PagStringsKt.pagStr(label.getContext(), yFilterItemOpeningTimeFilterGetTitle));

            // The adapter's setChecked only changes the switch when its current state differs.
            CompoundButtonBindingAdapter.setChecked((SwitchCompat) toggleControl, mChecked);

            ((SwitchCompat) toggleControl).setOnClickListener(mDayToggleOnClick);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean isConsumed = false;
        // Only variable id 108 is accepted; an object of another type makes the cast throw.
        if(108 == variableId) {
            iconView = (OpeningTimeItem) object;
            synchronized(this) {
                dirtyFlags |= 1;
            }
            notifyChange();
            requestRebind();

            isConsumed = true;
        }
        return isConsumed;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
