/*
 * Binds one ListItem into a row of title text, body text and start icon. setVariable stores the
 * item and sets dirty bit 1, invalidateAll sets bit 2, and both request a rebind. executeBindings
 * takes and clears the flags under the lock, then writes all three views whenever either bit was
 * set, so only explicit setVariable or invalidateAll calls lead to view updates.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ButtonBaseBinding;

import app.ui.item.ListItem;

public final class InfoTextBinding extends ButtonBaseBinding {

    public final PagTextView textView;

    /**
     * Only radio_btn_text is listed, at slot 4, so mapBindings can place that view by its id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1: list item, 2: full rebind
    public long dirtyFlags = -1;

    public InfoTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ListItem listItem = (ListItem) this.boundItem;
        int iconRes = 0;
        // Mask 3 covers both bits, so a new item or a full rebind refreshes all views; e.g. dirty
        // 2 gives itemDirty 2.
        long itemDirty = dirty & 3;
        Integer iconStartRes = null;
        String text = null;
        String title;
        if (itemDirty != 0) {
            if (listItem != null) {
                title = listItem.getTitle();
                text = listItem.getText();
                iconStartRes = listItem.getIconStartRes();
            } else {
                title = null;
                text = null;
            }
            // A null icon resource, from a missing item or icon, unboxes to 0, and
            // setImageResource(0) shows no image.
            iconRes = androidx.databinding.ViewDataBinding.safeUnbox(iconStartRes);
        } else {
            title = null;
        }
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
            ((ImageView) this.firstItem).setImageResource(iconRes);
            TextViewBindingAdapter.setText((PagTextView) this.thirdItem, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false and leaves the binding untouched.
        if (79 != variableId) {
            return false;
        }
        // Null is accepted and blanks both texts and the icon on the next bind.
        this.boundItem = (ListItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        // requestRebind schedules executeBindings instead of running it during this call.
        requestRebind();
        return true;
    }

    static {
        sViewsWithIds.put(R.id.radio_btn_text, 4);
    }

    private InfoTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (LinearLayout) bindings[4], (PagTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        PagTextView pagTextView = (PagTextView) bindings[3];
        this.textView = pagTextView;
        pagTextView.setTag(null);
        ((ImageView) this.firstItem).setTag(null);
        ((PagTextView) this.thirdItem).setTag(null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil find this binding from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
