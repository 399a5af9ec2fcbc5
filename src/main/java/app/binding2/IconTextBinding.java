/*
 * Binds one string variable to the text view of a LinearLayout row that also holds an icon; the
 * icon is only handed to the base class and is never set here. setVariable keeps the string in the
 * inherited mString field and sets bit 1, and invalidateAll sets bit 2. executeBindings writes the
 * text whenever either bit was pending. The constructor maps three slots: the root and the text by
 * layout tag, and the icon by its id.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import app.binding.SingleTextBaseBinding;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class IconTextBinding extends SingleTextBaseBinding {
    /**
     * Only iv_icon is found by id, at slot 2; the text view in slot 1 is found by its layout tag.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public IconTextBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    // Receives the views mapped once from the layout before the super constructor runs.
    private IconTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindingObjects) {
        // Slot 2 (icon) and slot 1 (text) go to the base class in that order.
        super(bindingComponent, view, (ImageView) bindingObjects[2], (PagTextView) bindingObjects[1]);

        dirtyFlags = -1L;

        ((LinearLayout) bindingObjects[0]).setTag(null);
        ((PagTextView) textView).setTag(null);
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
        // The bound string is kept in the field inherited as mString.
        String text = (String) mString;

        // Mask 3 joins the two pending causes: a new string (bit 1) or a full invalidate (bit 2).
        long dirtyFlagsAndIds = dirtyFlags & 3;

        if(dirtyFlagsAndIds != 0) {
            ((PagTextView) textView).setText(text);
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
        // Only variable id 142 is accepted; a null object is stored as is.
        if(142 == variableId) {
            mString = (String) object;
            synchronized(this) {
                dirtyFlags |= 1;
            }
            notifyChange();
            requestRebind();

            isConsumed = true;
        }
        return isConsumed;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_icon, 2);
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
