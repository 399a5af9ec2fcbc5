/*
 * Binds the same pick-up code layout through the data binding runtime. Here values arrive as
 * numbered variables and views are updated in a deferred pass. setVariable stores a value, sets a
 * bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears the bits under
 * the object's lock and updates only the views whose bits are set. invalidateAll, which the
 * constructor also runs, sets the full-rebind bit so the first pass writes both views.
 */
package app.shipment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagTextView;
import at.post.shipment.ui.model.UiShipment;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of res/layout/fragment_shipment_pick_up_code.xml when it is inflated through data binding:
 * the toolbar, the shipment's title, the barcode, the spinner and the branch button. The screen
 * itself (ShipmentPickUpCodeFragment) uses the view binding FragmentShipmentPickUpCodeBinding;
 * ShipmentDetailBinding3, the first commit's binding of this layout, belongs to another version of
 * it and waits in src/pending. Bits: 1 loading, 2 shipment; 4 forces a full rebind.
 */
public class FragmentShipmentPickUpCodeBindingImpl extends ViewDataBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; the constructor
     * reads slots 1 to 5 back.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.shipment_detail_toolbar, 1);
        VIEW_IDS.put(R.id.title_text, 2);
        VIEW_IDS.put(R.id.barcode_image_view, 3);
        VIEW_IDS.put(R.id.progress, 4);
        VIEW_IDS.put(R.id.location_button, 5);
    }

    public final MaterialToolbar shipmentDetailToolbar;
    public final PagTextView titleText;
    public final ImageView barcodeImageView;
    public final ProgressBar progress;
    public final PagButtonView locationButton;

    public boolean loading;
    @Nullable
    public UiShipment shipment;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x4 before
     * any pass runs.
     */
    public long dirtyFlags = -1L;

    public FragmentShipmentPickUpCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 6 slots, which covers index 5, the highest slot in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private FragmentShipmentPickUpCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no locally observed fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        this.shipmentDetailToolbar = (MaterialToolbar) bindings[1];
        this.titleText = (PagTextView) bindings[2];
        this.barcodeImageView = (ImageView) bindings[3];
        this.progress = (ProgressBar) bindings[4];
        this.locationButton = (PagButtonView) bindings[5];
        // Clears the plain tag and stores this binding under the dataBinding key, so a lookup of
        // the binding from the root view finds this instance.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        long bit;
        // 33 selects loading and 132 selects shipment; any other id returns false and leaves the
        // flags and views alone. For id 33 the value must be a non-null Boolean, or the unboxing
        // cast throws.
        if (33 == variableId) {
            this.loading = (Boolean) value;
            bit = 0x1L;
        } else if (132 == variableId) {
            this.shipment = (UiShipment) value;
            bit = 0x2L;
        } else {
            return false;
        }
        synchronized (this) {
            // Bits are ORed, so several calls before the next pass add up: setting both variables
            // leaves 0x3, and both views update.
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
            // Reading and clearing in one locked step means a setVariable that races this pass is
            // either handled now or left set for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // For example, after setVariable(33, true) the flags are 0x1. Since 0x1 & 0x5 is 1, the
        // spinner is updated; since 0x1 & 0x6 is 0, the title is skipped. After invalidateAll, 0x4
        // passes both masks.
        if ((flags & 0x5L) != 0) {
            this.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if ((flags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, shipment != null ? shipment.getTitle() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true right after construction, because invalidateAll leaves 0x4 until the
            // first pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
