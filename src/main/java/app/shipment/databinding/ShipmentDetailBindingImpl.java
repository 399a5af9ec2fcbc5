/*
 * Fills the shipment detail screen from one UiShipment: each included section gets a fixed label
 * and a value from the shipment, and sections, the card and the icon image are shown or hidden by
 * whether those values are present. setVariable stores the shipment and marks bit 0x40, while
 * invalidateAll marks 0x80 and invalidates the six included bindings. executeBindings consumes
 * these bits, derives a visibility per field and then runs the included bindings, so their text
 * lands in the same pass. The static block must describe the 14-slot layout before the constructor
 * passes it to mapBindings.
 */
package app.shipment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.R;
import at.post.app.ui.element.PagCollapsingToolbarLayout;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;
import at.post.shipment.ui.model.UiShipment;
import at.post.strings.PagStr;

import bindingadapters.ImageBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class ShipmentDetailBindingImpl extends ShipmentCardBinding {

    // -----------------------------------------------------------------------
    // Constants
    // -----------------------------------------------------------------------

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * VIEW_IDS maps four views found by android id to slots 10 to 13. INCLUDES covers the six
     * included sections in slots 4 to 9; both are filled in the static block below.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------

    public long mDirtyFlags = -1L;

    // -----------------------------------------------------------------------
    // Class lifecycle
    // -----------------------------------------------------------------------

    public ShipmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Delegates so that the mapped array exists before super is called. The layout uses 14
        // slots in all, with the CoordinatorLayout root at 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    private ShipmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                      View root,
                                      final Object[] bindings) {
        // Slot order comes from the layout: 1 is the LinearLayout container, 2 the card, 3 the
        // icon, and 4 to 9 the included sections. The sections arrive as number 4, shipper 5,
        // original number 6, product type 7, weight 8 and measure 9.
        super(bindingComponent,
                root,
                (MaterialCardView) bindings[2],
                (TextPairBinding) bindings[9],
                (TextPairBinding) bindings[8],
                (PagImageView) bindings[3],
                (TextPairBinding) bindings[4],
                (TextPairBinding) bindings[6],
                (TextPairBinding) bindings[7],
                (LinearLayout) bindings[1],
                (TextPairBinding) bindings[5]);
        PagCollapsingToolbarLayout collapsingToolbar = (PagCollapsingToolbarLayout) bindings[10];
        PagImageView imageIcon = (PagImageView) bindings[12];
        PagTextView imageText = (PagTextView) bindings[13];
        MaterialToolbar infoToolbar = (MaterialToolbar) bindings[11];
        this.cardView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers each included section as a child binding of this one.
        setContainedBinding(this.measureSection);
        setContainedBinding(this.weightSection);
        this.iconView.setTag(null);
        setContainedBinding(this.numberSection);
        setContainedBinding(this.originalNumberSection);
        setContainedBinding(this.productTypeSection);
        this.container.setTag(null);
        setContainedBinding(this.shipperSection);
        // Tagging root lets DataBindingUtil look this instance up from the view.
        root.setTag(R.id.dataBinding, this);
        // Starts with the refresh bit 0x80 set, so the first executeBindings writes both the
        // labels and the values.
        invalidateAll();
    }

    // -----------------------------------------------------------------------
    // Methods
    // -----------------------------------------------------------------------

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a setVariable made during this pass
            // mark bits for the next pass.
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so every getter in this pass reads the same object even if
        // setVariable replaces it meanwhile.
        UiShipment shipment = this.shipment;
        java.lang.String shipmentSender = null;
        java.lang.String shipmentShipmentId = null;
        java.lang.String shipmentDimension = null;
        java.lang.String shipmentOriginalIdentityCode = null;
        java.lang.String shipmentWeightKg = null;
        java.lang.String shipmentProductType = null;
        java.lang.String shipmentImage = null;
        boolean senderNull = false;
        boolean shipmentIdNull = false;
        boolean dimensionNull = false;
        boolean weightKgNull = false;
        boolean imageNull = false;
        int originalNumberVisibility = 0;

        // 0xc0 is the shipment bit 0x40 or the refresh bit 0x80. A null shipment leaves every
        // value null, which hides the number, shipper, measure and weight sections and the card,
        // while the original-number and product-type sections stay visible with null text.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (shipment != null) {
                shipmentSender = shipment.getSender();
                shipmentShipmentId = shipment.getId();
                shipmentDimension = shipment.getDimension();
                shipmentOriginalIdentityCode = shipment.getOriginalIdentityCode();
                shipmentWeightKg = shipment.getWeightKg();
                shipmentProductType = shipment.getProductType();
                shipmentImage = shipment.getImage();
            }

            // Each null check is computed once and reused twice: for the branch bits below and for
            // forcing the empty results later.
            senderNull = shipmentSender == null;
            shipmentIdNull = shipmentShipmentId == null;
            dimensionNull = shipmentDimension == null;
            weightKgNull = shipmentWeightKg == null;
            imageNull = shipmentImage == null;
            // Each null check records a branch bit. The not-null bit, such as 0x100000 for the id,
            // is what later allows trim or isEmpty to be called on that string.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (senderNull) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (shipmentIdNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (dimensionNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (weightKgNull) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (imageNull) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // A null original code counts as different. For example, id "123" with original "123"
            // hides the section, while original null or "456" shows it.
            boolean originalEqualsShipmentId = shipmentOriginalIdentityCode != null
                    ? shipmentOriginalIdentityCode.equals(shipmentShipmentId) : false;
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= originalEqualsShipmentId ? 0x800000L : 0x400000L;
            }
            // the original number is only shown when it differs from the shipment id
            originalNumberVisibility = originalEqualsShipmentId ? View.GONE : View.VISIBLE;
        }

        boolean shipmentIdEmpty = false;
        // The id is trimmed before the empty test, so an id of "  " counts as empty and hides the
        // number section. The test runs only when the not-null bit 0x100000 is set.
        if ((dirtyFlags & 0x100000L) != 0) {
            java.lang.String trimmedShipmentId = shipmentShipmentId != null ? shipmentShipmentId.trim() : null;
            shipmentIdEmpty = trimmedShipmentId != null ? trimmedShipmentId.isEmpty() : false;
        }
        // Weight, dimension and image are tested with isEmpty and no trim, so " " stays visible.
        // The ternary binds after &&, so isEmpty runs only if the not-null bit is set and the
        // value is non-null.
        boolean weightKgEmpty = ((dirtyFlags & 0x400L) != 0) && (shipmentWeightKg != null) ? shipmentWeightKg.isEmpty() : false;
        java.lang.String weightText = null;
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null weight is passed as "" so the formatter always gets a string; the weight
            // section is hidden in that case anyway.
            weightText = PagStr.shipmentWeightKg(getRoot().getContext(), weightKgNull ? "" : shipmentWeightKg);
        }
        boolean dimensionEmpty = ((dirtyFlags & 0x40000L) != 0) && (shipmentDimension != null) ? shipmentDimension.isEmpty() : false;
        boolean imageEmpty = ((dirtyFlags & 0x40000000L) != 0) && (shipmentImage != null) ? shipmentImage.isEmpty() : false;
        boolean senderEmpty = false;
        // Sender follows the same trim-then-isEmpty rule as the id, gated by its not-null bit
        // 0x4000000.
        if ((dirtyFlags & 0x4000000L) != 0) {
            java.lang.String trimmedSender = shipmentSender != null ? shipmentSender.trim() : null;
            senderEmpty = trimmedSender != null ? trimmedSender.isEmpty() : false;
        }

        int dimensionVisibility = 0;
        int shipmentIdVisibility = 0;
        int senderVisibility = 0;
        int weightVisibility = 0;
        int cardVisibility = 0;
        // Null values are forced to empty here, so each visibility below is GONE when its value is
        // null or empty. For example, a null dimension gives dimensionEmpty true and the measure
        // section GONE.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (weightKgNull) {
                weightKgEmpty = true;
            }
            if (dimensionNull) {
                dimensionEmpty = true;
            }
            if (shipmentIdNull) {
                shipmentIdEmpty = true;
            }
            if (senderNull) {
                senderEmpty = true;
            }
            // the card is hidden when the shipment has no image
            boolean hideCard = imageNull ? true : imageEmpty;
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= weightKgEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= dimensionEmpty ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= shipmentIdEmpty ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= senderEmpty ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= hideCard ? 0x20000000L : 0x10000000L;
            }
            // Product type has no visibility rule, so its section stays shown even when the value
            // is null or empty.
            dimensionVisibility = dimensionEmpty ? View.GONE : View.VISIBLE;
            shipmentIdVisibility = shipmentIdEmpty ? View.GONE : View.VISIBLE;
            senderVisibility = senderEmpty ? View.GONE : View.VISIBLE;
            weightVisibility = weightKgEmpty ? View.GONE : View.VISIBLE;
            cardVisibility = hideCard ? View.GONE : View.VISIBLE;
        }

        // All value writes sit in one block, so any shipment change rewrites every section, the
        // card visibility and the icon image.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.cardView.setVisibility(cardVisibility);
            this.measureSection.getRoot().setVisibility(dimensionVisibility);
            this.measureSection.setSecondText(shipmentDimension);
            this.weightSection.getRoot().setVisibility(weightVisibility);
            this.weightSection.setSecondText(weightText);
            // ImageBindingAdapter.setImage receives the raw image string, null included, even when
            // the card holding it is hidden.
            ImageBindingAdapter.setImage(this.iconView, shipmentImage);
            this.numberSection.getRoot().setVisibility(shipmentIdVisibility);
            this.numberSection.setSecondText(shipmentShipmentId);
            this.originalNumberSection.getRoot().setVisibility(originalNumberVisibility);
            this.originalNumberSection.setSecondText(shipmentOriginalIdentityCode);
            this.productTypeSection.setSecondText(shipmentProductType);
            this.shipperSection.getRoot().setVisibility(senderVisibility);
            this.shipperSection.setSecondText(shipmentSender);
        }
        // Labels depend only on the context, so they are written only on a full refresh (0x80) and
        // not when the shipment changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.measureSection.setFirstText(PagStr.shipmentMeasure(getRoot().getContext()));
            this.weightSection.setFirstText(PagStr.shipmentWeight(getRoot().getContext()));
            this.numberSection.setFirstText(PagStr.shipmentNumber(getRoot().getContext()));
            this.originalNumberSection.setFirstText(PagStr.shipmentNumberOriginal(getRoot().getContext()));
            this.productTypeSection.setFirstText(PagStr.shipmentProductType(getRoot().getContext()));
            this.shipperSection.setFirstText(PagStr.shipmentShipperName(getRoot().getContext()));
        }
        // Running the included bindings after their setters pushes the new label and value texts
        // to their views in this same pass.
        executeBindingsOn(this.numberSection);
        executeBindingsOn(this.shipperSection);
        executeBindingsOn(this.originalNumberSection);
        executeBindingsOn(this.productTypeSection);
        executeBindingsOn(this.weightSection);
        executeBindingsOn(this.measureSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work also counts when any included section has unapplied changes, since their
        // texts are set from here but applied by their own bindings.
        if (numberSection.hasPendingBindings()) {
            return true;
        }
        if (shipperSection.hasPendingBindings()) {
            return true;
        }
        if (originalNumberSection.hasPendingBindings()) {
            return true;
        }
        if (productTypeSection.hasPendingBindings()) {
            return true;
        }
        if (weightSection.hasPendingBindings()) {
            return true;
        }
        if (measureSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bits, because 0x80 falls inside both
            // the value mask 0xc0 and the label mask.
            mDirtyFlags = 0x80L;
        }
        // The included sections are invalidated too, so every one of their views is rewritten on
        // the next pass.
        this.numberSection.invalidateAll();
        this.shipperSection.invalidateAll();
        this.originalNumberSection.invalidateAll();
        this.productTypeSection.invalidateAll();
        this.weightSection.invalidateAll();
        this.measureSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableIndex, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only id 132 is accepted, and it may be null; a value of another type throws
        // ClassCastException. Any other id leaves the flags unchanged and returns false.
        if (132 == variableIndex) {
            this.shipment = (UiShipment) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyChange();
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // -----------------------------------------------------------------------
    // Initializer
    // -----------------------------------------------------------------------

    static {
        // Describes the includes under slot 1, the LinearLayout container: six copies of the same
        // section layout, placed in slots 4 to 9.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(1,
                new String[]{"layout_shipment_detail_title_description",
                        "layout_shipment_detail_title_description",
                        "layout_shipment_detail_title_description",
                        "layout_shipment_detail_title_description",
                        "layout_shipment_detail_title_description",
                        "layout_shipment_detail_title_description"},
                new int[]{4, 5, 6, 7, 8, 9},
                new int[]{R.layout.layout_shipment_detail_title_description,
                        R.layout.layout_shipment_detail_title_description,
                        R.layout.layout_shipment_detail_title_description,
                        R.layout.layout_shipment_detail_title_description,
                        R.layout.layout_shipment_detail_title_description,
                        R.layout.layout_shipment_detail_title_description});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.collapsing_toolbar, 10);
        VIEW_IDS.put(R.id.shipment_detail_info_toolbar, 11);
        VIEW_IDS.put(R.id.image_icon, 12);
        VIEW_IDS.put(R.id.image_text, 13);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field here is observed, so returning false means no field change ever marks this
        // binding dirty.
        return false;
    }
}
