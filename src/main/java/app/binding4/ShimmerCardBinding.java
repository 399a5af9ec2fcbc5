/*
 * Wraps a loading placeholder: a ShimmerFrameLayout root holding three cards, with up to three
 * included layouts bound through CircleThreeRowsBinding. It binds no data, so its flags only track
 * a pending pass: invalidateAll sets bit 0, and executeBindings clears it without writing any
 * view.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.shimmer.ShimmerFrameLayout;

import app.ui.binding.CircleThreeRowsBinding;
import app.ui.binding.ShimmerBindingBase;

import com.google.android.material.card.MaterialCardView;

public final class ShimmerCardBinding extends ShimmerBindingBase  {

        public long mDirtyFlags = 0xffffffffffffffffL;

        public ShimmerCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                            View root) {
        // Seven slots: the shimmer frame at 0, the cards at 1 to 3, and the included layouts at 4
        // to 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
        }
        private ShimmerCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShimmerFrameLayout) bindings[0]
            );
        ((MaterialCardView) bindings[1]).setTag(null);
        // An included layout is bound only when mapBindings found it; a null slot is skipped.
        if (bindings[4] != null) {
            CircleThreeRowsBinding.bind((View) bindings[4]);
        }
        ((MaterialCardView) bindings[2]).setTag(null);
        if (bindings[5] != null) {
            CircleThreeRowsBinding.bind((View) bindings[5]);
        }
        ((MaterialCardView) bindings[3]).setTag(null);
        if (bindings[6] != null) {
            CircleThreeRowsBinding.bind((View) bindings[6]);
        }
        ((ShimmerFrameLayout) this.shimmer).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
        }

        @Override
        public final void invalidateAll() {
                synchronized(this) {
                        mDirtyFlags = 0x1L;
                }
                requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
                synchronized(this) {
                        if (mDirtyFlags != 0) {
                            return true;
                        }
                        return false;
                }
        }

        @Override
        public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every id is reported as set, but the value is neither stored nor marked dirty, so no
            // rebind follows.
            return true;
        }

        @Override
        public final void executeBindings() {
                synchronized(this) {
                // Clearing the flags is the whole pass, and hasPendingBindings then returns false
                // until the next invalidateAll.
                mDirtyFlags = 0;
                }
        }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
