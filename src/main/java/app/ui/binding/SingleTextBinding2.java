/*
 * Shows a HeaderItem's title in one text view inside a LinearLayout. Field id 38 stores the item
 * in the inherited boundItem field and sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * writes the title whenever either bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import app.ui.item.HeaderItem;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

public final class SingleTextBinding2 extends SimpleViewBinding {

    public long mDirtyFlags = -1;

    public SingleTextBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        // In the two mapped slots, slot 0 is the LinearLayout and slot 1 the text view, which the
        // base keeps as contentView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SingleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PagTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((PagTextView) this.contentView).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object variable) {
        boolean variableSet = true;
        if (38 == fieldId) {
            // A value that is not a HeaderItem throws ClassCastException.
            boundItem = (HeaderItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock used by setVariable, so changes during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HeaderItem boundItem = (HeaderItem) this.boundItem;
        final String boundItemTitle;

        // A null item writes null and so clears the text. With no dirty bit set, the text view
        // keeps what it shows.
        if ((dirtyFlags & 0x3L) != 0) {
            if (boundItem != null) {
                boundItemTitle = boundItem.getTitle();
            } else {
                boundItemTitle = null;
            }
        } else {
            boundItemTitle = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ((PagTextView) this.contentView).setText(boundItemTitle);
        }
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
