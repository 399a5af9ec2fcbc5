/*
 * Binds the coupon form layout. mapBindings collects the root container and the id-mapped input
 * and button into three slots, the constructor hands them to CouponFormBinding, and the binding
 * then registers itself on the root view. There are no variables to bind, so executeBindings only
 * clears the pending flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagEditTextView;

public final class CouponFormBindingImpl extends CouponFormBinding  {

    @Nullable
    public static final SparseIntArray COUPON_IDS = new SparseIntArray();
    static {
        // Views without a binding tag are found by id: the code input lands in slot 1 and the
        // button in slot 2, and the private constructor casts them back from those slots. Slot 0
        // is the root container.
        COUPON_IDS.put(R.id.et_coupon, 1);
        COUPON_IDS.put(R.id.btn_coupon, 2);
    }

    public long pendingFlags = -1L;

    public CouponFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 3, null, COUPON_IDS));
    }
    private CouponFormBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root
            , (PagButtonView) bindings[2]
            , (PagEditTextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
      this.couponContainer.setTag(null);
        // Stores the binding under the dataBinding tag so it can be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
