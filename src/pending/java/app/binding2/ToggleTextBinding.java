package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import adapters.CheckedAdapters;
import app.binding.SingleTextBaseBinding;
import databinding.BaseBinding;
import databinding.BindingComponent;
import app.hours.ServiceFilterItem;

/**
 * Binds a ServiceFilterItem to a row with a description and a switch that share one listener.
 */
public final class ToggleTextBinding extends SingleTextBaseBinding {
    public final ConstraintLayout root;
    public long dirtyFlags;

    public ToggleTextBinding(@Nullable BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BaseBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Receives the views mapped once from the layout before the super constructor runs.
    private ToggleTextBinding(BindingComponent bindingComponent, View view, Object[] bindingObjects) {
        // The switch is handed to the super constructor and is later reached as mDividerView.
        super(bindingComponent, view,
                (PagTextView) bindingObjects[1],
                (SwitchCompat) bindingObjects[2]);

        dirtyFlags = -1L;

        root = (ConstraintLayout) bindingObjects[0];
        root.setTag(null);
        ((PagTextView) textView).setTag(null);
        ((SwitchCompat) mDividerView).setTag(null);

        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The bound item is kept in the field inherited as mImageData.
        ServiceFilterItem serviceOpeningItem = (ServiceFilterItem) this.mImageData;
        View.OnClickListener serviceFilterItemOnClick = null;
        boolean mChecked = false;
        String mLabel = null;

        // Bit 1 is a new item, bit 2 a full rebind.
        long dirtyFlagsAndIds = dirtyFlags & 3;

        if(dirtyFlagsAndIds != 0) {
            // A null item leaves the switch unchecked, the text null and both listeners cleared.
            if(serviceOpeningItem != null) {
                serviceFilterItemOnClick = serviceOpeningItem.onClick;

                mLabel = serviceOpeningItem.description;
                mChecked = serviceOpeningItem.enabled;
            }
        }

        if(dirtyFlagsAndIds != 0) {
            // Root and switch share the listener so a tap anywhere on the row does the same thing.
            root.setOnClickListener(serviceFilterItemOnClick);

            ((PagTextView) textView).setText(mLabel);

            // The checked state is reapplied from the item every pass, so it follows the model
            // rather than the last tap.
            CheckedAdapters.setChecked((SwitchCompat) mDividerView, mChecked);

            ((SwitchCompat) mDividerView).setOnClickListener(serviceFilterItemOnClick);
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
    public final void requestRebind() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        scheduleRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean isConsumed = false;
        // Only variable id 130 is consumed; the cast throws if another type is passed.
        if(130 == variableId) {
            this.mImageData = (ServiceFilterItem) object;
            synchronized(this) {
                dirtyFlags |= 1;
            }
            notifyChanged();
            scheduleRebind();

            isConsumed = true;
        }
        return isConsumed;
    }
}
