package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.ecommerce.ui.model.CollectionServiceCheckoutUi;
import at.post.ecommerce.ui.model.OrderUi;
import at.post.shared.model.EcoAddress;

/**
 * Flag bits: 8 order changed, 16 full rebind; bits 1 to 4 are unused here.
 */
public final class OrderSummaryBindingImpl extends OrderSummaryBinding  {

    @Nullable
    public static final g4.e_2.c_2 INCLUDES = new g4.e_2.c_2(5);
    static {
        // Layout slot 1 includes three child layouts at bindings slots 2, 3 and 4; the two
        // title/text rows share one layout.
        INCLUDES.a(1, 
            new String[] {"layout_checkout_product_item", "layout_checkout_title_text_item", "layout_checkout_title_text_item"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_checkout_product_item, R.layout.layout_checkout_title_text_item
                    , R.layout.layout_checkout_title_text_item});
    }

    public long pendingFlags = -1L;

    public OrderSummaryBindingImpl(@Nullable g4.b_2 component, View root) {
        // 5 slots: the root, the LinearLayout, and the three included bindings; no separate
        // view-id map is needed.
        this(component, root, g4.e_2.O(component, root, 5, INCLUDES, null));
    }
    private OrderSummaryBindingImpl(g4.b_2 component, View root, Object[] bindings) {
        super(component, root
            , (TextPairBaseBinding) bindings[4]
            , (TextPairBaseBinding) bindings[3]
            , (ParcelStampRateBinding) bindings[2]
            );
        if (this.firstItem != null) {
            // Links each child to this binding as its parent through B0; the null checks allow an
            // include that is absent.
            this.firstItem.B0 = this;
        }
        if (this.secondItem != null) {
            this.secondItem.B0 = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.summaryItem != null) {
            this.summaryItem.B0 = this;
        }
        root.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final void L() {
        synchronized(this) {
                // A full rebind also resets every child, so the whole tree is refreshed once.
                pendingFlags = 16L;
        }
        summaryItem.L();
        secondItem.L();
        firstItem.L();
        P();
    }

    @Override
    public final boolean J() {
        synchronized(this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        // Pending work in any child counts as pending for this binding, so one pass here also runs
        // the children.
        if (summaryItem.J()) {
            return true;
        }
        if (secondItem.J()) {
            return true;
        }
        if (firstItem.J()) {
            return true;
        }
        return false;
    }

    @Override
    public final void F() {
        long pendingFlagsLocal;
        synchronized(this) {
            pendingFlagsLocal = pendingFlags;
            pendingFlags = 0L;
        }
        OrderUi order = this.order;
        // 0x18 means bit 8 (order) or bit 16 (full rebind), for example 16 & 0x18 = 16, so the
        // first pass fills the rows.
        long orderDirty = 0x18L & pendingFlagsLocal;
        String location = null;
        String totalPrice;
        String timeframe;
        String fullName;
        String label;
        String fullAddress;
        if (orderDirty != 0L) {
            CollectionServiceCheckoutUi collectionService;
            // A null order, service or address gives null texts instead of throwing.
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
            this.firstItem.setText(location);
            this.secondItem.setText(timeframe);
            this.summaryItem.setAddress(fullAddress);
            this.summaryItem.setName(fullName);
            this.summaryItem.setTotalPrice(totalPrice);
            this.summaryItem.setLabel(label);
        }
        // Resource titles depend on no variable, so they are set only on a full rebind.
        if ((pendingFlagsLocal & 0x10L) != 0L) {
            this.firstItem.setTitle(v0.getResources().getString(R.string.collectionservice_pickup_place));
            this.secondItem.setTitle(v0.getResources().getString(R.string.collectionservice_pickup_date_title));
            this.summaryItem.setTaxInfo(v0.getResources().getString(R.string.collectionservice_incl_tax));
        }
        // Runs the children's pending bindings right after their values are set, inside the same
        // pass.
        summaryItem.G();
        secondItem.G();
        firstItem.G();
    }

    @Override
    public final boolean S(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Id 109 is the order variable; a value that is not an OrderUi throws ClassCastException.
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
        l();
        P();
    }
}
