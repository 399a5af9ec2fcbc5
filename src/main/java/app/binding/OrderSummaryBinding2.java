/*
 * Binds an order summary card to a MyOrderUi. setVariable stores the order and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings then reads the order's id, products, date, total
 * price and click handler, and writes them to the four text views and the card. Either bit
 * triggers the full write, because every view depends on the same object.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.post.app.R;

public final class OrderSummaryBinding2 extends MyOrderBindingBase  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 4 are the card and the four text views. taxIncluded and divider fill slots 5
        // and 6, but they are not kept.
        sViewsWithIds.put(at.post.app.R.id.taxIncluded, 5);
        sViewsWithIds.put(at.post.app.R.id.divider, 6);
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    public OrderSummaryBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private OrderSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (at.post.app.ui.element.PagTextView) bindings[4]
            , (at.post.app.ui.element.PagTextView) bindings[2]
            , (at.post.app.ui.element.PagTextView) bindings[1]
            , (at.post.app.ui.element.PagTextView) bindings[3]
            );
        // The card is held in this class, because the base receives only the four text views.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.statusView.setTag(null);
        this.priceView.setTag(null);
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
                // mDirtyFlags starts with every bit set, and this replaces it with the full-rebind
                // bit 2. That drops any pending order bit, which the 0x3 mask in executeBindings
                // covers anyway.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. The value is cast without a check, so an object that is not
        // a MyOrderUi fails with a ClassCastException.
        if (87 == variableId) {
            this.orderUi = (at.post.ecommerce.ui.model.MyOrderUi) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a setVariable call made during binding
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final at.post.ecommerce.ui.model.MyOrderUi orderUi = this.orderUi;
        java.lang.String titleString = null;
        java.lang.String subtitleString = null;
        java.lang.String statusString = null;
        java.lang.String priceString = null;
        android.view.View.OnClickListener orderUiOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null order, every string and the listener stay null, so the texts are
                // cleared and the card's click listener is removed.
                if (orderUi != null) {
                    // read orderUi.orderId
                    titleString = orderUi.getOrderId();
                    // read orderUi.totalPrice
                    priceString = orderUi.getTotalPrice();
                    // read orderUi.orderDate
                    statusString = orderUi.getOrderDate();
                    // read orderUi.products
                    subtitleString = orderUi.getProducts();
                    // read orderUi.onClick
                    orderUiOnClick = orderUi.getOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The click handler is reapplied on every write, replacing any listener set earlier.
            this.cardView.setOnClickListener(orderUiOnClick);
            TextViewBindingAdapter.setText(this.titleView, subtitleString);
            TextViewBindingAdapter.setText(this.subtitleView, titleString);
            TextViewBindingAdapter.setText(this.statusView, statusString);
            TextViewBindingAdapter.setText(this.priceView, priceString);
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
