/*
 * Shows one service filter as a row with a description and a switch. The ServiceFilterItem passed
 * to setVariable is held in an inherited field and sets bit 1, and invalidateAll sets bit 2. When
 * either bit is pending, executeBindings copies the description into the text view and sets the
 * switch from the enabled flag. It also gives the row and the switch the same click listener.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.binding.SingleTextBaseBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.hours.ServiceFilterItem;

public final class ToggleTextBinding extends SingleTextBaseBinding {
    public final ConstraintLayout root;
    public long dirtyFlags;

    public ToggleTextBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        // No id table: the root, the text and the switch are all found through their layout tags
        // in slots 0 to 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Receives the views mapped once from the layout before the super constructor runs.
    private ToggleTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindingObjects) {
        // The switch is handed to the super constructor and is later reached as mString.
        super(bindingComponent, view,
                (PagTextView) bindingObjects[1],
                (SwitchCompat) bindingObjects[2]);

        dirtyFlags = -1L;

        root = (ConstraintLayout) bindingObjects[0];
        root.setTag(null);
        ((PagTextView) textView).setTag(null);
        ((SwitchCompat) mString).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so a setVariable racing with
            // this pass keeps its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The bound item is kept in the field inherited as mMenuData.
        ServiceFilterItem serviceOpeningItem = (ServiceFilterItem) this.mMenuData;
        View.OnClickListener serviceFilterItemOnClick = null;
        boolean mChecked = false;
        String mLabel = null;

        long dirtyFlagsAndIds = dirtyFlags & 3;

        if(dirtyFlagsAndIds != 0) {
            // A null item yields a null text, a null listener and an unchecked switch.
            if(serviceOpeningItem != null) {
                serviceFilterItemOnClick = serviceOpeningItem.getOnClick();

                mLabel = serviceOpeningItem.getDescription();
                mChecked = serviceOpeningItem.getEnabled();
            }
        }

        if(dirtyFlagsAndIds != 0) {
            // The description below is written directly with setText, without the equality check
            // that TextViewBindingAdapter would add.
            root.setOnClickListener(serviceFilterItemOnClick);

            ((PagTextView) textView).setText(mLabel);

            // CompoundButtonBindingAdapter calls setChecked only when the switch state differs, so
            // an unchanged state does not fire the switch's change listener.
            CompoundButtonBindingAdapter.setChecked((SwitchCompat) mString, mChecked);

            ((SwitchCompat) mString).setOnClickListener(serviceFilterItemOnClick);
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
        // Only variable id 130 is accepted; other ids return false and leave the flags as they
        // are.
        if(130 == variableId) {
            this.mMenuData = (ServiceFilterItem) object;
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
