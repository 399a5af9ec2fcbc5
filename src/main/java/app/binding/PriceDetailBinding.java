/*
 * Binds four strings to four text views of a price row. Each string has its own dirty bit from 0x1
 * to 0x8, and 0x10 marks a full rebind. As a result, executeBindings updates only the views whose
 * string changed, unless everything was invalidated.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.post.app.R;

public final class PriceDetailBinding extends FourLineBindingBase {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout and slots 1 to 4 are the text views. The VAT text and the
        // price barrier take slots 5 and 6, but they are not kept.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(at.post.app.R.id.tv_product_price_vat, 5);
        sViewsWithIds.put(at.post.app.R.id.barrier_price, 6);
    }

    public PriceDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PriceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base fields are filled in reverse slot order: firstView is slot 4 and fourthView is
        // slot 1.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (at.post.app.ui.element.PagTextView) bindings[4]
            , (at.post.app.ui.element.PagTextView) bindings[3]
            , (at.post.app.ui.element.PagTextView) bindings[2]
            , (at.post.app.ui.element.PagTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.fourthView.setTag(null);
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
                // mDirtyFlags starts with every bit set, and this overwrites it, dropping any
                // single-string bits. 0x10 alone satisfies all four masks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these four returns false without storing anything, and a value that is
        // not a String fails the cast.
        if (117 == variableId) {
            this.fourthText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyChange();
            super.requestRebind();
        }
        else if (118 == variableId) {
            this.firstText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyChange();
            super.requestRebind();
        }
        else if (24 == variableId) {
            this.thirdText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyChange();
            super.requestRebind();
        }
        else if (115 == variableId) {
            this.secondText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyChange();
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a string set during binding triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four fields are read, but only the strings whose bits are set are written.
        final java.lang.String fourthText = this.fourthText;
        final java.lang.String firstText = this.firstText;
        final java.lang.String thirdText = this.thirdText;
        final java.lang.String secondText = this.secondText;

        // Each string reaches the view in the slot with its own number: fourthText goes to
        // firstView, which is slot 4, and firstText goes to fourthView, which is slot 1. Example:
        // setting only firstText sets 0x2, so only the 0x12 check passes and only fourthView
        // changes.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.firstView, fourthText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.thirdView, secondText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.fourthView, firstText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.secondView, thirdText);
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
