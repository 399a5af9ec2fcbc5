/*
 * Binds one text view: a string variable fills the text, and on a full rebind a shared
 * ActionClickListener is attached as its click handler. setVariable stores a value, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears those bits and writes only the
 * parts they cover. The bits are 0x1 for menu data, 0x2 for text and 0x4 for a full pass set by
 * invalidateAll.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;
import androidx.databinding.DataBindingComponent;
import app.listener.ActionClickListener;
import app.ui.listeners.StringAction;

public final class ClickableTextBinding extends SingleTextBaseBinding implements ActionClickListener.Callback {

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x4;
     * every read and write below happens inside synchronized (this).
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final ActionClickListener clickListener;

    public ClickableTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot requested, index 0 holds the text view handed to the base class.
        super(bindingComponent, root, (PagTextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once and reused; executeBindings attaches it only when the full-pass bit 0x4 is
        // set.
        clickListener = new ActionClickListener(this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids: 15 menu data, 142 text
        if (15 == variableId) {
            this.mMenuData = (StringAction) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyChange();
            super.requestRebind();
        } else if (142 == variableId) {
            this.mString = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyChange();
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setVariable that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // mString is declared as Object in the base class; this class uses the one-view base
        // constructor, so it stays null until setVariable(142) stores a String.
        final String textViewAndroidTextString = (String) mString;

        if ((dirtyFlags & 0x4L) != 0) {
            this.textView.setOnClickListener(this.clickListener);
        }
        // 0x6 covers a text change (0x2) or a full pass (0x4), so setting only menu data (0x1)
        // leaves the text as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            textView.setText(textViewAndroidTextString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
