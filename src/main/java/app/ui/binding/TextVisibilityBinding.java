/*
 * Shows a label inside a container that is hidden while the text is empty, and a divider that is
 * hidden while the expanded flag is true. Field id 48 sets expanded with bit 0x1, field id 146
 * goes through setText with bit 0x2, and invalidateAll sets 0x4. executeBindings updates the
 * container and label, the divider, or both, according to the bits set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

public final class TextVisibilityBinding extends TextBindingBase {

    public long mDirtyFlags = -1;

    public final ConstraintLayout container;

    public final View divider;

    public TextVisibilityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // In the three mapped slots, slot 0 is the ConstraintLayout container, slot 1 the label
        // and slot 2 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PagTextView) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.label.setTag(null);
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
        if (48 == fieldId) {
            // Unboxed into a primitive field, so passing null for id 48 throws
            // NullPointerException.
            expanded = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
        } else if (146 == fieldId) {
            // Routed through setText so the typed setter and setVariable mark the same bit.
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock that setVariable and setText use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String text = this.text;
        final boolean expanded = this.expanded;
        final int expandedJavaLangObjectNullViewGONEViewVISIBLE;
        final int emptyTextViewGONEViewVISIBLE;

        // 0x5 is the expanded bit 0x1 plus the all-flag 0x4.
        if ((dirtyFlags & 0x5L) == 0) {
            expandedJavaLangObjectNullViewGONEViewVISIBLE = 0;
        } else {
            // read expanded ? View.GONE : View.VISIBLE
            expandedJavaLangObjectNullViewGONEViewVISIBLE = (expanded) ? View.GONE : View.VISIBLE;
        }
        // 0x6 is the text bit 0x2 plus 0x4. Example: setText("") followed by a pass gives a GONE
        // container and an empty label, while the divider is untouched unless expanded also
        // changed.
        if ((dirtyFlags & 0x6L) == 0) {
            emptyTextViewGONEViewVISIBLE = 0;
        } else {
            // The container is hidden while the text is null or empty.
            final boolean emptyText = text == null || text.isEmpty();
            emptyTextViewGONEViewVISIBLE = (emptyText) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            container.setVisibility(emptyTextViewGONEViewVISIBLE);
            this.label.setText(text);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            divider.setVisibility(expandedJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
