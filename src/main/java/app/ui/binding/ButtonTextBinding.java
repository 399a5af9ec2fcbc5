/*
 * Binds a HeaderItem and a selected flag to a layout that holds a text view and a button. The item
 * supplies the text, the button label and the click listener, and the flag shows or hides the
 * button. setVariable stores a value and sets its bit in mDirtyFlags (0x1 for data, 0x2 for
 * selected), while invalidateAll sets 0x4 to mean everything. Each scheduled executeBindings pass
 * takes and clears those bits, then writes only the views whose bits are set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import app.ui.support.PagButtonViewUtils;
import app.ui.item.HeaderItem;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagTextView;

public final class ButtonTextBinding extends ButtonTextBindingBase {

    /**
     * Starts at -1 so the binding reports pending work until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    public long mDirtyFlags = -1;

    public ButtonTextBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the inflated layout. As the casts below take
        // them, slot 0 is the LinearLayout, slot 1 the text view and slot 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ButtonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PagButtonView) bindings[2], (PagTextView) bindings[1]);
        this.button.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched from
        // the view later.
        root.setTag(R.id.dataBinding, this);

        // Runs last, after every view field is assigned, so the first pass writes all values.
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
        // Field id 38 takes the HeaderItem; a value of any other type throws ClassCastException at
        // the cast.
        if (38 == fieldId) {
            data = (HeaderItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
        } else if (47 == fieldId) {
            // The Boolean is unboxed into a primitive field, so passing null for id 47 throws
            // NullPointerException.
            selected = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        // The flags are copied and cleared under the same lock that setVariable uses. A value set
        // while this pass runs therefore raises a new bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String dataButton;
        final View.OnClickListener dataOnClick;
        final String dataTitle;
        final int dataSelectedJavaLangObjectNullViewVISIBLEViewGONE;
        final boolean selected = this.selected;
        HeaderItem data = this.data;

        // 0x5 is the data bit plus the all-flag; with neither set, the item getters are not
        // called.
        if ((dirtyFlags & 0x5L) == 0) {
            dataButton = null;
            dataOnClick = null;
            dataTitle = null;
        } else {
            if (data != null) {
                // read data.button
                dataButton = data.getButton();
                // read data.onClick
                dataOnClick = data.getOnClick();
                // read data.title
                dataTitle = data.getTitle();
            } else {
                dataButton = null;
                dataOnClick = null;
                dataTitle = null;
            }
        }
        // 0x6 is the selected bit plus the all-flag. Example: after only setVariable(47, false)
        // the flags are 0x2, so this yields View.GONE and the text block below is skipped.
        if ((dirtyFlags & 0x6L) == 0) {
            dataSelectedJavaLangObjectNullViewVISIBLEViewGONE = 0;
        } else {
            // read selected ? View.VISIBLE : View.GONE
            dataSelectedJavaLangObjectNullViewVISIBLEViewGONE =
                    selected ? View.VISIBLE : View.GONE;
        }
        // A null item clears the click listener, the button label and the title together.
        if ((dirtyFlags & 0x5L) != 0) {
            this.button.setOnClickListener(dataOnClick);
            PagButtonViewUtils.setButtonText(this.button, dataButton);
            this.text.setText(dataTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setVisibility(dataSelectedJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
