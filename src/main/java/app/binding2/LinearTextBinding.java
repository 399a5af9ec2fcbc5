/*
 * Binds one label string to a text view inside a LinearLayout. setVariable stores it in the
 * inherited labelValue field and sets bit 1, and invalidateAll sets bit 2. executeBindings clears
 * both under the lock and pushes the label to labelView when either was set. No id table is
 * passed, so both mapped views are found by their layout tags.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.LabelTextBinding;

public final class LinearTextBinding extends LabelTextBinding {
    public long dirtyFlags;

    public LinearTextBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Receives the views mapped once from the layout before the super constructor runs.
    private LinearTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindingObjects) {
        // Slot 1 is the text view that the base class exposes as labelView.
        super(bindingComponent, view, (PagTextView) bindingObjects[1]);

        dirtyFlags = -1L;

        ((LinearLayout) bindingObjects[0]).setTag(null);
        labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and resetting inside one lock means a bit set by setVariable during this
            // pass survives for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.labelValue;

        long dirtyFlagsAndIds = dirtyFlags & 3;

        if(dirtyFlagsAndIds != 0) {
            // TextViewBindingAdapter.setText returns early when the view already shows equal text,
            // so repeated passes with the same label do not reset the view.
            TextViewBindingAdapter.setText(labelView, label);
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
        // Only variable id 146 is taken; other ids return false.
        if(146 == variableId) {
            labelValue = (String) object;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
