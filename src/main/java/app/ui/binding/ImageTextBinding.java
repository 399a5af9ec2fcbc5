/*
 * Shows a list item as an optional start icon beside a title. Setting the model marks bit 1 and
 * invalidateAll marks bit 2. executeBindings applies the icon, its visibility and the title
 * together whenever either bit is set, since all three come from the one model.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

import app.ui.item.ListItem;

public final class ImageTextBinding extends ImageTextBindingBase {
    /**
     * Pending-change bits: 1 model, 2 full refresh. The invalidateAll call in the constructor
     * replaces the starting value of -1 with 2.
     */
    public long dirtyFlags = -1;

    public ImageTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three views are mapped: index 0 is the root layout, 1 the image and 2 the text.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ImageTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view, Object[] objArr) {
        super(bindingComponent, view, (PagImageView) objArr[1], (PagTextView) objArr[2]);
        this.imageView.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.textView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only the model variable is accepted; any other id returns false without touching the
        // dirty bits.
        if (79 != i) {
            return false;
        }
        this.model = (ListItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        Integer iconRes = null;
        int imageRes;
        String title = null;
        int i = 0;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItem listItem = this.model;
        // Mask 3 covers both the model bit and the full-refresh bit.
        if ((j & 3) != 0) {
            // With a null model the icon and title both stay null, so the pass ends with an empty
            // text, image resource 0 and a GONE icon.
            if (listItem != null) {
                iconRes = listItem.getIconStartRes();
                title = listItem.getTitle();
            } else {
                title = null;
            }
            // The icon is passed through androidx.databinding.ViewDataBinding.Q even when it is null; that result is then set as
            // the image resource.
            imageRes = androidx.databinding.ViewDataBinding.safeUnbox(iconRes);
            boolean z = iconRes != null;
            if ((j & 3) != 0) {
                if (z) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            // The icon is hidden when the item has none.
            if (!z) {
                // 8 is View.GONE, so a missing icon also gives up its layout space; otherwise i
                // stays 0, View.VISIBLE. For example, an item with an icon yields visibility 0 and
                // its resource id, and one without yields 8 and resource 0.
                i = 8;
            }
        } else {
            // Reached only when mask 3 is clear, in which case the final block is skipped as well.
            imageRes = 0;
        }
        if ((3 & j) != 0) {
            this.imageView.setVisibility(i);
            this.imageView.setImageResource(imageRes);
            this.textView.setText(title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
