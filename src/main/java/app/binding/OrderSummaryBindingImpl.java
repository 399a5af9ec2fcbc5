/*
 * Fills the included rows of the order summary from the order's collection service data. setOrder
 * stores the order and sets bit 8, while invalidateAll sets bit 16 and also invalidates each
 * included binding. executeBindings reads the strings through a null-safe chain and pushes them
 * into the child bindings' setters. It then writes the fixed resource labels and runs each child's
 * bindings in the same pass. hasPendingBindings reports work if this binding or any child has
 * some.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import at.post.app.R;
import at.post.ecommerce.ui.model.CollectionServiceCheckoutUi;
import at.post.ecommerce.ui.model.OrderUi;
import at.post.shared.model.EcoAddress;

public final class OrderSummaryBindingImpl extends OrderSummaryBinding  {

    @Nullable
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
    static {
        // The LinearLayout in slot 1 hosts three includes: the product item in slot 2 and two
        // title-text items in slots 3 and 4. The constructor passes these as summaryItem,
        // secondItem and firstItem.
        INCLUDES.setIncludes(1, 
            new String[] {"layout_checkout_product_item", "layout_checkout_title_text_item", "layout_checkout_title_text_item"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_checkout_product_item, R.layout.layout_checkout_title_text_item
                    , R.layout.layout_checkout_title_text_item});
    }

    public long pendingFlags = -1L;

    public OrderSummaryBindingImpl(@Nullable DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, INCLUDES, null));
    }
    private OrderSummaryBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root
            , (TextPairBaseBinding) bindings[4]
            , (TextPairBaseBinding) bindings[3]
            , (ParcelStampRateBinding) bindings[2]
            );
        if (this.firstItem != null) {
            // Registering each child as contained makes a rebind requested by the child go through
            // this binding.
            setContainedBinding(this.firstItem);
        }
        if (this.secondItem != null) {
            setContainedBinding(this.secondItem);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.summaryItem != null) {
            setContainedBinding(this.summaryItem);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                pendingFlags = 16L;
        }
        // Children are invalidated as well, so their own views are rewritten when
        // executeBindingsOn runs them below.
        summaryItem.invalidateAll();
        secondItem.invalidateAll();
        firstItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        if (summaryItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long pendingFlagsLocal;
        synchronized(this) {
            pendingFlagsLocal = pendingFlags;
            pendingFlags = 0L;
        }
        OrderUi order = this.order;
        // 0x18 is bits 8 and 16, so either a new order or a full invalidation recomputes the order
        // texts.
        long orderDirty = 0x18L & pendingFlagsLocal;
        String location = null;
        String totalPrice;
        String timeframe;
        String fullName;
        String label;
        String fullAddress;
        if (orderDirty != 0L) {
            CollectionServiceCheckoutUi collectionService;
            // Each step of the chain (order, collection service, customer address) may be null. A
            // missing link leaves every string after it null, and those nulls are still passed to
            // the rows, clearing them.
            if (order != null) {
                collectionService = order.getCollectionService();
            } else {
                collectionService = null;
            }
            EcoAddress customerAddress;
            if (collectionService != null) {
                customerAddress = collectionService.getCustomerAddress();
                totalPrice = collectionService.getTotalPrice();
                timeframe = collectionService.getTimeframe();
                location = collectionService.getLocation();
                label = collectionService.getLabel();
            } else {
                label = null;
                customerAddress = null;
                totalPrice = null;
                timeframe = null;
                location = null;
            }
            if (customerAddress != null) {
                fullAddress = customerAddress.getFullAddress();
                fullName = customerAddress.getFullName();
            } else {
                fullName = null;
                fullAddress = null;
            }
        } else {
            fullAddress = null;
            fullName = null;
            totalPrice = null;
            timeframe = null;
            label = null;
        }
        if (orderDirty != 0L) {
            this.firstItem.setSecondText(location);
            this.secondItem.setSecondText(timeframe);
            this.summaryItem.setLocation(fullAddress);
            this.summaryItem.setSize(fullName);
            this.summaryItem.setTotalPrice(totalPrice);
            this.summaryItem.setRateTitle(label);
        }
        if ((pendingFlagsLocal & 0x10L) != 0L) {
            // The row titles and the tax label come from string resources and do not depend on the
            // order, so they are written only on full invalidation.
            this.firstItem.setFirstText(getRoot().getResources().getString(R.string.collectionservice_pickup_place));
            this.secondItem.setFirstText(getRoot().getResources().getString(R.string.collectionservice_pickup_date_title));
            this.summaryItem.setTaxFreeLabel(getRoot().getResources().getString(R.string.collectionservice_incl_tax));
        }
        // Children bind after their setters have been called, so they show the new values in this
        // same pass.
        executeBindingsOn(summaryItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(firstItem);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (109 == variableId) {
            setOrder((OrderUi) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setOrder(@Nullable OrderUi order) {
        this.order = order;
        synchronized (this) {
            pendingFlags |= 8L;
        }
        // Id 109 is the same id setVariable accepts for the order, so observers of that property
        // are notified.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the included rows are not observed as fields
        return false;
    }
}
