/*
 * Binds two strings onto the two PagTextView views of a LinearLayout. setVariable routes ids 146
 * and 23 to setFirstText and setSecondText, which store the value, set bit 1 or 2 and request a
 * rebind. executeBindings then writes whichever strings changed. invalidateAll sets bit 4, so both
 * strings are written on the first pass.
 */
package app.shipment.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

public final class TextPairLayoutBinding extends TextPairBinding {

    public long dirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (146 == variableId) {
            setFirstText((String) variable);
        } else if (23 == variableId) {
            setSecondText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setSecondText(@Nullable String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setFirstText(@Nullable String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyChange();
        requestRebind();
    }

    public TextPairLayoutBinding(@Nullable androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    // Receives the views mapped once from the inflated layout.
    private TextPairLayoutBinding(@Nullable androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // firstView takes slot 2 and secondView takes slot 1 of the three mapped slots; slot 0 is
        // the root LinearLayout.
        super(
                component,
                root,
                (PagTextView) bindings[2],
                (PagTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags under the lock, so a setter called during the pass marks the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String firstText = this.firstText;
        String secondText = this.secondText;
        // Mask 5 is firstText's bit plus bit 4, and mask 6 is secondText's bit plus bit 4; for
        // example setFirstText("A") leaves the flags at 1, so only 1 & 5 is non-zero.
        long dirtyFlagsFirstText = dirtyFlags & 5;
        long dirtyFlagsSecondText = dirtyFlags & 6;
        // secondText is written into firstView, and firstText into secondView.
        if (dirtyFlagsSecondText != 0) {
            TextViewBindingAdapter.setText(this.firstView, secondText);
        }
        if (dirtyFlagsFirstText != 0) {
            TextViewBindingAdapter.setText(this.secondView, firstText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
