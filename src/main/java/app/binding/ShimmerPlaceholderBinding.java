/*
 * Binds a static loading placeholder: a ShimmerFrameLayout root holding three cards, each with an
 * included row. It has no variables and no id map, so after the constructor clears tags and binds
 * the rows, executeBindings only resets the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.shimmer.ShimmerFrameLayout;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.SingleViewBaseBinding;

public final class ShimmerPlaceholderBinding extends SingleViewBaseBinding {

    public ShimmerPlaceholderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are used: 0 is the shimmer root, 1 to 3 are the cards, and 4 to 6 are the
        // row views bound with CircleThreeRowsBinding. No include table or id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private ShimmerPlaceholderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (at.post.app.ui.shimmer.ShimmerFrameLayout) bindings[0]
            );
        // each card carries an included placeholder row that is bound once here
        ((MaterialCardView) bindings[1]).setTag(null);
        // A slot stays null when mapBindings found no view for it, so bind is skipped instead of
        // being called with null.
        if (bindings[4] != null) {
            app.ui.binding.CircleThreeRowsBinding.bind((android.view.View) bindings[4]);
        }
        ((MaterialCardView) bindings[2]).setTag(null);
        if (bindings[5] != null) {
            app.ui.binding.CircleThreeRowsBinding.bind((android.view.View) bindings[5]);
        }
        ((MaterialCardView) bindings[3]).setTag(null);
        if (bindings[6] != null) {
            app.ui.binding.CircleThreeRowsBinding.bind((android.view.View) bindings[6]);
        }
        ((ShimmerFrameLayout) this.item).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set; this replaces it with 0x1, which only
                // marks the initial pass, since executeBindings has nothing to apply.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports any id as handled without storing the value.
            return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = -0x1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
