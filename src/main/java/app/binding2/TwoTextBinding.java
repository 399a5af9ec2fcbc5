/*
 * Binds two string variables to two text views in a ConstraintLayout, each with its own dirty bit,
 * so a change to one string rewrites only the view it feeds. Variable id 145 sets bit 1 and id 22
 * sets bit 2, while invalidateAll sets bit 4, which both views treat as a change. executeBindings
 * snapshots and clears the flags under the lock and then tests each view's mask on its own.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.PriceTextBinding;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class TwoTextBinding extends PriceTextBinding {
    public long dirtyFlags;

    public TwoTextBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Receives the views mapped once from the layout before the super constructor runs.
    private TwoTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindingObjects) {
        // Slots 1 and 2 become the base class's primaryText and secondaryText.
        super(bindingComponent, view, (PagTextView) bindingObjects[1], (PagTextView) bindingObjects[2]);

        dirtyFlags = -1L;

        ((ConstraintLayout) bindingObjects[0]).setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean isConsumed = false;
        // The two ids are checked in turn; an unknown id returns false with nothing stored.
        if(145 == variableId) {
            primaryValue = (String) object;
            synchronized(this) {
                dirtyFlags |= 1;
            }
            notifyChange();
            requestRebind();

            isConsumed = true;
        } else if(22 == variableId) {
            secondaryValue = (String) object;
            synchronized(this) {
                dirtyFlags |= 2;
            }
            notifyChange();
            requestRebind();

            isConsumed = true;
        }
        return isConsumed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String primaryValue = this.primaryValue;
        String secondaryValue = this.secondaryValue;

        // Mask 5 is bit 1 (id 145) plus bit 4 (full invalidate); for example, flags of 1 match it
        // but not mask 6.
        long dirtyFlagsAndIds = dirtyFlags & 5;


        // Mask 6 is bit 2 (id 22) plus bit 4; after invalidateAll the flags are 4, which matches
        // both masks.
        long dirtyFlagsAndIds1 = dirtyFlags & 6;

        if(dirtyFlagsAndIds1 != 0) {
            TextViewBindingAdapter.setText(primaryText, secondaryValue);
        }

        if(dirtyFlagsAndIds != 0) {
            TextViewBindingAdapter.setText(secondaryText, primaryValue);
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
