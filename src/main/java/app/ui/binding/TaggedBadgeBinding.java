/*
 * Sizes a single badge view from a SpacerItem's height and width dimension resources. Field id 138
 * stores the item in the inherited item field and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads both resources when either bit is set and passes them to
 * ButtonBindingAdapter's height and width setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import app.ui.item.SpacerItem;
import adapter.ButtonBindingAdapter;

import at.post.app.R;

public final class TaggedBadgeBinding extends SingleViewBaseBinding {

    public final View badgeView;
    public long mDirtyFlags = -1;

    public TaggedBadgeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The single mapped slot holds the badge view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.badgeView = (View) bindings[0];
        this.badgeView.setTag(null);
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
        if (138 == fieldId) {
            // A value that is not a SpacerItem throws ClassCastException.
            item = (SpacerItem) variable;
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
            // Snapshot and clear under the same lock as setVariable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Integer heightDimenRes;
        final Integer widthDimenRes;
        SpacerItem spacerItem = (SpacerItem) this.item;

        // Height and width share mask 0x3, so any change rewrites both. A null item passes null
        // for each.
        if ((dirtyFlags & 0x3L) == 0) {
            heightDimenRes = null;
            widthDimenRes = null;
        } else {
            if (spacerItem != null) {
                // read spacerItem.heightDimenRes
                heightDimenRes = spacerItem.getHeightDimenRes();
                // read spacerItem.widthDimenRes
                widthDimenRes = spacerItem.getWidthDimenRes();
            } else {
                heightDimenRes = null;
                widthDimenRes = null;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both setters run in the same pass, so the two dimensions always come from one item.
            ButtonBindingAdapter.setHeightRes(this.badgeView, heightDimenRes);
            ButtonBindingAdapter.setWidthRes(this.badgeView, widthDimenRes);
        }
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
