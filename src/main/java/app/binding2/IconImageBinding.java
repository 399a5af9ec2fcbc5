/*
 * Shows a drawable resource id, passed in as an Integer variable, in the ImageView of a
 * LinearLayout row. setVariable stores the value in the inherited item field and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings takes and clears those bits under the lock, then calls
 * setImageResource when either was set. Both views are found through their layout tags, as no id
 * table is given.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.SingleViewBaseBinding;

public final class IconImageBinding extends SingleViewBaseBinding {
    /**
     * Slot 1 of the mapped array; it is kept here because the base constructor takes no views.
     */
    public final ImageView icon;
    public long dirtyFlags;

    public IconImageBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Receives the views mapped once from the layout before the super constructor runs.
    private IconImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindingObjects) {
        super(bindingComponent, view);
        dirtyFlags = -1L;
        ((LinearLayout) bindingObjects[0]).setTag(null);
        icon = (ImageView) bindingObjects[1];
        icon.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step keeps any bit set by a concurrent
        // setVariable for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer iconResId = (Integer) item;
        int drawable = 0;

        long dirtyFlagsAndIds = dirtyFlags & 3;

        if(dirtyFlagsAndIds != 0) {
            // A null item unboxes to 0, so an unset value still reaches setImageResource as
            // resource 0.
            drawable = ViewDataBinding.safeUnbox(iconResId);
        }

        if(dirtyFlagsAndIds != 0) {
            icon.setImageResource(drawable);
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
        // Only variable id 41 is taken; any other id leaves the state untouched and returns false.
        if(41 == variableId) {
            item = (Integer) object;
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
