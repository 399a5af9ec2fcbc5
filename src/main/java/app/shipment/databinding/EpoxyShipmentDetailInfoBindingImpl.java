/*
 * Binds a shipment's details and two action buttons. Six included rows each show a label and a
 * value, and a row whose value is blank is hidden. The primary button takes a click listener, an
 * icon and a loading state; the secondary takes a click listener. setVariable stores a value,
 * marks its bit and asks for a rebind. executeBindings takes and clears the bits under the lock,
 * updates what they cover, then runs each row binding's own pending work. invalidateAll and
 * hasPendingBindings cover the rows as well as this binding.
 */
package app.shipment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.shipment.ui.model.UiShipment;
import at.post.strings.PagStr;

/**
 * Binding of res/layout/epoxy_shipment_detail_info.xml: the shipment's title/description rows and
 * its two action buttons. (ShipmentDetailBinding2, the first commit's binding of this layout, reads
 * a UiShipment of another version and waits in src/pending.) Bits: 1 loading, 2 onActionClick,
 * 4 shipment, 8 iconRes, 16 onSecondActionClick; 32 forces a full rebind.
 */
public class EpoxyShipmentDetailInfoBindingImpl extends ShipmentActionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The six rows are included in slot 1 and fill slots 4 to 9; title_text and buttons are
        // found by id into slots 10 and 11.
        INCLUDES.setIncludes(1,
                new String[]{"layout_shipment_detail_title_description", "layout_shipment_detail_title_description",
                        "layout_shipment_detail_title_description", "layout_shipment_detail_title_description",
                        "layout_shipment_detail_title_description", "layout_shipment_detail_title_description"},
                new int[]{4, 5, 6, 7, 8, 9},
                new int[]{R.layout.layout_shipment_detail_title_description,
                        R.layout.layout_shipment_detail_title_description,
                        R.layout.layout_shipment_detail_title_description,
                        R.layout.layout_shipment_detail_title_description,
                        R.layout.layout_shipment_detail_title_description,
                        R.layout.layout_shipment_detail_title_description});
        VIEW_IDS.put(R.id.title_text, 10);
        VIEW_IDS.put(R.id.buttons, 11);
    }

    /**
     * All bits are set at first, then narrowed to 32 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public EpoxyShipmentDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private EpoxyShipmentDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the validity row, 4 the shipment number; 3 is the action button, 2 the image action.
        super(bindingComponent, root, (TextPairBinding) bindings[5], (PagButtonView) bindings[3],
                (PagButtonView) bindings[2], (TextPairBinding) bindings[9],
                (TextPairBinding) bindings[6], (TextPairBinding) bindings[7],
                (TextPairBinding) bindings[8], (FrameLayout) bindings[0],
                (TextPairBinding) bindings[4]);
        ((View) bindings[1]).setTag(null);
        // These three views and the six rows are used without null checks, so the layout must
        // provide all of them.
        this.frame.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Registering each row as a contained binding makes a rebind asked for by a row go through
        // this binding.
        setContainedBinding(this.firstDetail);
        setContainedBinding(this.secondDetail);
        setContainedBinding(this.thirdDetail);
        setContainedBinding(this.fourthDetail);
        setContainedBinding(this.fifthDetail);
        setContainedBinding(this.sixthDetail);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        long bit;
        if (64 == variableId) {
            this.flag = (Boolean) value;
            bit = 0x1L;
        } else if (110 == variableId) {
            this.firstClickListener = (View.OnClickListener) value;
            bit = 0x2L;
        } else if (132 == variableId) {
            this.shipment = (UiShipment) value;
            bit = 0x4L;
        } else if (81 == variableId) {
            this.count = (Integer) value;
            bit = 0x8L;
        } else if (133 == variableId) {
            this.secondClickListener = (View.OnClickListener) value;
            bit = 0x10L;
        } else {
            // Unknown ids return false and mark nothing.
            return false;
        }
        synchronized (this) {
            dirtyFlags |= bit;
        }
        notifyChange();
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        UiShipment shipment = this.shipment;
        // Bit 4 is the shipment and 32 the full rebind. With no shipment, every value row is
        // hidden.
        if ((flags & 0x24L) != 0) {
            // A row without a value is hidden.
            bindRow(this.sixthDetail, shipment != null ? shipment.getId() : null);
            bindRow(this.secondDetail, shipment != null ? shipment.getDimension() : null);
            bindRow(this.thirdDetail, shipment != null ? shipment.getSender() : null);
            bindRow(this.fourthDetail, shipment != null ? shipment.getRecipient() : null);
            String weightKg = shipment != null ? shipment.getWeightKg() : null;
            // The weight is formatted with the context's strings only when present; a null weight
            // hides the row.
            bindRow(this.fifthDetail, weightKg != null ? PagStr.shipmentWeightKg(getRoot().getContext(), weightKg) : null);
            bindRow(this.firstDetail, shipment != null ? shipment.getParcelStampValidTo() : null);
            // The validity row's label is chosen here, by whether the stamp has expired, and not
            // among the fixed labels below. So with no shipment it keeps whatever label it had.
            if (shipment != null) {
                this.firstDetail.setFirstText(shipment.isParcelStampExpired()
                        ? PagStr.Companion.parcelstampExpiredOn(getRoot().getContext())
                        : PagStr.Companion.parcelstampValidTo(getRoot().getContext()));
            }
        }
        // Each mask pairs one variable's bit with 32, so a full rebind sets every listener, the
        // icon and the loading state again.
        if ((flags & 0x22L) != 0) {
            this.primaryButton.setOnClickListener(firstClickListener);
        }
        if ((flags & 0x28L) != 0) {
            // The count goes to setIcon as it is, null included.
            this.primaryButton.setIcon(count);
        }
        if ((flags & 0x21L) != 0) {
            // Only an explicit true shows loading; null counts as not loading.
            this.primaryButton.setLoading(Boolean.TRUE.equals(flag));
        }
        if ((flags & 0x30L) != 0) {
            this.secondaryButton.setOnClickListener(secondClickListener);
        }
        // The fixed labels depend only on the context, so they are set on a full rebind alone.
        if ((flags & 0x20L) != 0) {
            this.sixthDetail.setFirstText(PagStr.shipmentNumber(getRoot().getContext()));
            this.secondDetail.setFirstText(PagStr.shipmentMeasure(getRoot().getContext()));
            this.thirdDetail.setFirstText(PagStr.Companion.parcelstampParcelStampShipper(getRoot().getContext()));
            this.fourthDetail.setFirstText(PagStr.Companion.parcelstampParcelStampRecipient(getRoot().getContext()));
            this.fifthDetail.setFirstText(PagStr.shipmentWeight(getRoot().getContext()));
        }
        // These run after the texts are set, so each row applies them in this same pass.
        executeBindingsOn(this.firstDetail);
        executeBindingsOn(this.secondDetail);
        executeBindingsOn(this.thirdDetail);
        executeBindingsOn(this.fourthDetail);
        executeBindingsOn(this.fifthDetail);
        executeBindingsOn(this.sixthDetail);
    }

    /**
     * For example, a value of two spaces trims to empty, so the row is GONE. The text is still set
     * on the row.
     */
    private static void bindRow(TextPairBinding row, @Nullable String value) {
        row.getRoot().setVisibility(value == null || value.trim().isEmpty() ? View.GONE : View.VISIBLE);
        row.setSecondText(value);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has marked bits or any row has pending bindings of its own.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return firstDetail.hasPendingBindings() || secondDetail.hasPendingBindings() || thirdDetail.hasPendingBindings()
                || fourthDetail.hasPendingBindings() || fifthDetail.hasPendingBindings() || sixthDetail.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        // Rows are invalidated too, so a full rebind also refreshes what each row binds itself.
        firstDetail.invalidateAll();
        secondDetail.invalidateAll();
        thirdDetail.invalidateAll();
        fourthDetail.invalidateAll();
        fifthDetail.invalidateAll();
        sixthDetail.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
