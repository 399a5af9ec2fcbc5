/*
 * Shows two strings in two text views inside a LinearLayout. setFirstText and setSecondText store
 * a value, set a dirty bit (0x1 for first, 0x2 for second) and request a rebind. invalidateAll
 * sets 0x4 so the next executeBindings writes both views. setVariable only routes ids 146 and 142
 * to those setters.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class LinearTextPairBinding extends TextPairBaseBinding {

    public long dirtyFlags = -1L;

    public LinearTextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the LinearLayout and indexes 1 and 2 are the tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private LinearTextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes firstView and slot 1 becomes secondView.
        super(bindingComponent, root, (PagTextView) bindings[2], (PagTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings used to locate these views.
        firstView.setTag(null);
        secondView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // schedules another pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String firstTextValue = mFirstText;
        final String secondTextValue = mSecondText;

        // 0x5 means the first text changed or a full pass. The first text is written into
        // secondView, and under 0x6 the second text into firstView; for example, setFirstText("a")
        // alone updates only secondView.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.secondView, firstTextValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.firstView, secondTextValue);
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
            // Assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced; 0x4 alone already
            // makes both writes happen.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids: 146 first text, 142 second text
        if (146 == variableId) {
            setFirstText((String) variable);
        } else if (142 == variableId) {
            setSecondText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSecondText(@Nullable String secondText) {
        this.mSecondText = secondText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setFirstText(@Nullable String firstText) {
        this.mFirstText = firstText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
