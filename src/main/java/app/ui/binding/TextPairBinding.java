/*
 * Fills a two-text layout from a HeaderItem: the item's title goes into subtitleView, while
 * titleView is made visible and emptied. Field id 38 stores the item and sets 0x1, and
 * invalidateAll sets 0x4. executeBindings writes both views when either bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import app.ui.item.HeaderItem;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

public final class TextPairBinding extends TextPairBindingBase {


    public long mDirtyFlags = -1;

    public TextPairBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // In the three mapped slots, slot 0 is the LinearLayout, slot 1 the subtitle view and slot
        // 2 the title view, as passed to the base below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PagTextView) bindings[2], (PagTextView) bindings[1]);
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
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
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object variable) {
        boolean variableSet = true;
        if (38 == fieldId) {
            // A value that is not a HeaderItem throws ClassCastException.
            item = (HeaderItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
        } else if (47 == fieldId) {
            // The flag is accepted but not used by this layout.
            ((Boolean) variable).booleanValue();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock setVariable uses.
            mDirtyFlags = 0;
        }
        final String dataTitle;
        final HeaderItem item = this.item;

        // 0x5 is the item bit 0x1 plus the all-flag 0x4.
        if ((dirtyFlags & 0x5L) == 0) {
            dataTitle = null;
        } else {
            if (item != null) {
                // read item.title
                dataTitle = item.getTitle();
            } else {
                dataTitle = null;
            }
        }
        // Example: an item titled "A" leaves titleView visible and empty and puts "A" in
        // subtitleView. A null item empties both views.
        if ((dirtyFlags & 0x5L) != 0) {
            titleView.setVisibility(View.VISIBLE);
            this.titleView.setText(null);
            this.subtitleView.setText(dataTitle);
        }
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
