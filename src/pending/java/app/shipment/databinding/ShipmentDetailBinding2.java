/*
 * Binds a shipment detail screen. A UiShipment fills six included title/description rows and
 * decides whether an action button and an image action are shown, while loading, iconRes and two
 * click listeners configure the buttons. setVariable stores each value, sets one bit (0x40
 * loading, 0x80 action click, 0x100 shipment, 0x200 icon, 0x400 second click) and requests a
 * rebind; invalidateAll sets 0x800 and invalidates every row. executeBindings snapshots and clears
 * the bits, derives texts and visibilities, writes them where masks match, then flushes each row
 * binding.
 */
package app.shipment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.shipment.ui.model.UiShipment;
import at.post.strings.PagStr;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ShipmentDetailBinding2 extends ShipmentActionsBinding {
    /**
     * Bits 0x40 to 0x400 record which variable changed and 0x800 a full rebind. The higher bits
     * appear only in the local copy inside executeBindings.
     */
    public long dirtyFlags;
    @Nullable
    public static final e_2.c_2 INCLUDES = new e_2.c_2(12);
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The arguments list six copies of the same title/description layout name and resource,
        // with slots 4 to 9; the constructor casts those slots to TitleDescriptionBinding.
        INCLUDES.a(1,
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
        // Slots 10 and 11 take the title text and buttons views, completing the twelve slots
        // passed to mapBindings.
        VIEW_IDS.put(R.id.title_text, 10);
        VIEW_IDS.put(R.id.buttons, 11);
    }

    public ShipmentDetailBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private ShipmentDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to FrameLayout, slots 2 and 3 to PagButtonView, and slots 4 to 9 to the
        // included row bindings.
        super(bindingComponent, root, (TitleDescriptionBinding) bindings[5], (PagButtonView) bindings[3],
                (PagButtonView) bindings[2], (TitleDescriptionBinding) bindings[9],
                (TitleDescriptionBinding) bindings[6], (TitleDescriptionBinding) bindings[7],
                (TitleDescriptionBinding) bindings[8], (FrameLayout) bindings[0],
                (TitleDescriptionBinding) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (headerRow != null) {
            headerRow.B0 = this;
        }
        this.actionButton.setTag(null);
        this.imageAction.setTag(null);
        if (dimensionRow != null) {
            dimensionRow.B0 = this;
        }
        if (senderRow != null) {
            senderRow.B0 = this;
        }
        if (recipientRow != null) {
            recipientRow.B0 = this;
        }
        if (weightRow != null) {
            weightRow.B0 = this;
        }
        this.rootLayout.setTag(null);
        if (shipmentIdRow != null) {
            shipmentIdRow.B0 = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with 0x800, which lies in every variable mask read by
        // executeBindings. So the first pass writes every view and label.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Ids 64, 110, 132, 81 and 133 map to loading, the action listener, the shipment, the icon
        // resource and the second listener. Any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (64 == variableId) {
            this.loading = (Boolean) value;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyChange();
            requestRebind();
        } else if (110 == variableId) {
            this.onActionClick = (View.OnClickListener) value;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            notifyChange();
            requestRebind();
        } else if (132 == variableId) {
            this.shipment = (UiShipment) value;
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            notifyChange();
            requestRebind();
        } else if (81 == variableId) {
            this.iconRes = (Integer) value;
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            notifyChange();
            requestRebind();
        } else {
            if (133 != variableId) {
                return false;
            }
            this.onSecondActionClick = (View.OnClickListener) value;
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            notifyChange();
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean loading = this.loading;
        View.OnClickListener onActionClick = this.onActionClick;
        UiShipment shipment = this.shipment;
        Integer iconRes = this.iconRes;
        View.OnClickListener onSecondActionClick = this.onSecondActionClick;
        boolean loadingValue;
        // 0x840 is the loading bit plus the full rebind bit. Otherwise loadingValue stays false
        // and is not applied.
        if ((dirtyFlags & 0x840L) != 0L) {
            loadingValue = e_2.R(loading);
        } else {
            loadingValue = false;
        }
        // 0x100 marks a changed shipment, 0x800 a full rebind
        long shipmentDirty = dirtyFlags & 0x900L;
        String weightText = null;
        boolean imageUrlMissing = true;
        int dimensionsNull;
        int weightNull;
        int imageUrlNull;
        int recipientNull;
        int headerRowVisibility;
        String validityLabel;
        boolean expired;
        String imageUrl;
        String weight;
        String shipperName;
        String validityDate;
        int shipperNull;
        boolean noParcelStamp;
        String dimensions;
        String recipientName;
        int shipmentIdRowVisibility;
        String shipmentNumber;
        if (shipmentDirty != 0L) {
            boolean hasParcelStamp;
            if (shipment != null) {
                shipperName = shipment.shipperName;
                shipmentNumber = shipment.shipmentNumber;
                validityDate = shipment.validityDate;
                expired = shipment.parcelStampExpired;
                dimensions = shipment.dimensions;
                weight = shipment.getWeight();
                imageUrl = shipment.imageUrl;
                recipientName = shipment.recipientName;
                hasParcelStamp = shipment.hasParcelStamp;
            } else {
                recipientName = null;
                dimensions = null;
                shipmentNumber = null;
                validityDate = null;
                shipperName = null;
                weight = null;
                imageUrl = null;
                expired = false;
                hasParcelStamp = false;
            }
            if (shipmentDirty != 0L) {
                dirtyFlags |= expired ? 8192L : 4096L;
            }
            // The null checks are kept as 0/1 ints because later code uses them both to pick
            // marker bits and to force the empty flags to true.
            if (shipperName == null) {
                shipperNull = 1;
            } else {
                shipperNull = 0;
            }
            // The header label depends on expiry: an expired stamp gets the expired-on text, and
            // any other stamp gets the valid-to text.
            validityLabel = expired ? PagStr.parcelstampExpiredOn(getRoot().getContext()) : PagStr.parcelstampValidTo(getRoot().getContext());
            if (dimensions == null) {
                dimensionsNull = 1;
            } else {
                dimensionsNull = 0;
            }
            if (weight == null) {
                weightNull = 1;
            } else {
                weightNull = 0;
            }
            if (imageUrl == null) {
                imageUrlNull = 1;
            } else {
                imageUrlNull = 0;
            }
            if (recipientName == null) {
                recipientNull = 1;
            } else {
                recipientNull = 0;
            }
            noParcelStamp = !hasParcelStamp;
            // The non-null markers set below gate the isEmpty checks and the action button logic
            // further down: 0x4000000000 shipper, 0x40000000 dimensions, 0x100000 weight,
            // 0x40000000000 image URL, 0x10000 recipient and 0x4000000 stamp present. The
            // null-side markers are not read again.
            if ((dirtyFlags & 0x900L) != 0L) {
                if (shipperNull != 0) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                if (dimensionsNull != 0) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                long flagsWithWeight;
                long weightTextFlag;
                if (weightNull != 0) {
                    flagsWithWeight = dirtyFlags | 0x200000L;
                    weightTextFlag = 8388608L;
                } else {
                    flagsWithWeight = dirtyFlags | 0x100000L;
                    weightTextFlag = 4194304L;
                }
                dirtyFlags = flagsWithWeight | weightTextFlag;
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                if (imageUrlNull != 0) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                if (recipientNull != 0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                if (noParcelStamp) {
                    dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000L | 0x4000000L;
                }
            }
            String trimmedNumber;
            if (shipmentNumber != null) {
                // The number is trimmed before the empty test. So "  " hides the shipment-number
                // row (8), while a null number leaves it VISIBLE with null text.
                trimmedNumber = shipmentNumber.trim();
            } else {
                trimmedNumber = null;
            }
            // The header row is GONE (8) without a parcel stamp, else VISIBLE (0). For example,
            // hasParcelStamp true with expired false shows the header with the valid-to label and
            // keeps the action button visible.
            headerRowVisibility = noParcelStamp ? 8 : 0;
            boolean numberEmpty;
            if (trimmedNumber != null) {
                numberEmpty = trimmedNumber.isEmpty();
            } else {
                numberEmpty = false;
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= numberEmpty ? 32768L : 16384L;
            }
            shipmentIdRowVisibility = numberEmpty ? 8 : 0;
        } else {
            validityLabel = null;
            recipientName = null;
            dimensions = null;
            shipmentNumber = null;
            validityDate = null;
            shipperName = null;
            weight = null;
            imageUrl = null;
            headerRowVisibility = 0;
            expired = false;
            shipmentIdRowVisibility = 0;
            noParcelStamp = false;
            shipperNull = 0;
            dimensionsNull = 0;
            weightNull = 0;
            imageUrlNull = 0;
            recipientNull = 0;
        }
        long parcelStampDirty = dirtyFlags & 0x4000000L;
        int actionButtonVisibility;
        // 0x4000000 is set only when a parcel stamp exists. In that case an expired stamp hides
        // the action button (8) and a valid one shows it (0).
        if (parcelStampDirty != 0L) {
            boolean notExpired = !expired;
            if (parcelStampDirty != 0L) {
                dirtyFlags |= notExpired ? 137438953472L : 68719476736L;
            }
            if (!notExpired) {
                actionButtonVisibility = 8;
            } else {
                actionButtonVisibility = 0;
            }
        } else {
            actionButtonVisibility = 0;
        }
        boolean recipientEmpty;
        // Each isEmpty check here runs only when its non-null marker is set; null values get their
        // empty flag forced to true further down.
        if ((dirtyFlags & 0x10000L) != 0L && recipientName != null) {
            recipientEmpty = recipientName.isEmpty();
        } else {
            recipientEmpty = false;
        }
        boolean weightEmpty;
        if ((dirtyFlags & 0x100000L) != 0L && weight != null) {
            weightEmpty = weight.isEmpty();
        } else {
            weightEmpty = false;
        }
        long rowsDirty = dirtyFlags & 0x900L;
        if (rowsDirty != 0L) {
            // A null weight is formatted as an empty string. For example, weight "2.5" yields
            // shipmentWeightKg(context, "2.5") and a visible weight row, while null yields the
            // format of "" with the row GONE.
            String weightValue = weightNull != 0 ? "" : weight;
            weightText = PagStr.shipmentWeightKg(getRoot().getContext(), weightValue);
        }
        boolean dimensionsEmpty;
        if ((dirtyFlags & 0x40000000L) != 0L && dimensions != null) {
            dimensionsEmpty = dimensions.isEmpty();
        } else {
            dimensionsEmpty = false;
        }
        boolean shipperEmpty;
        if ((dirtyFlags & 0x4000000000L) != 0L && shipperName != null) {
            shipperEmpty = shipperName.isEmpty();
        } else {
            shipperEmpty = false;
        }
        boolean imageUrlEmpty = (dirtyFlags & 0x40000000000L) != 0L && imageUrl != null ? imageUrl.isEmpty() : false;
        int weightRowVisibility;
        int recipientRowVisibility;
        int dimensionRowVisibility;
        int imageActionVisibility;
        int senderRowVisibility;
        // Unlike in StatusItemBinding, a null value here hides its row: a null recipient, weight,
        // dimensions or shipper forces the empty flag, which gives GONE (8).
        if (rowsDirty != 0L) {
            if (recipientNull != 0) {
                recipientEmpty = true;
            }
            if (weightNull != 0) {
                weightEmpty = true;
            }
            // Having no parcel stamp overrides the expiry result and hides the action button.
            if (noParcelStamp) {
                actionButtonVisibility = 8;
            }
            if (dimensionsNull != 0) {
                dimensionsEmpty = true;
            }
            if (shipperNull != 0) {
                shipperEmpty = true;
            }
            // imageUrlMissing starts true and is replaced only for a non-null URL, so the image
            // action shows only when the URL is non-null and non-empty.
            if (imageUrlNull == 0) {
                imageUrlMissing = imageUrlEmpty;
            }
            if (rowsDirty != 0L) {
                dirtyFlags |= recipientEmpty ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= weightEmpty ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= dimensionsEmpty ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= shipperEmpty ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= imageUrlMissing ? 2199023255552L : 1099511627776L;
            }
            // GONE is 8 and VISIBLE is 0 for every row. For example, a recipient of "" or null
            // both give recipientRowVisibility 8.
            weightRowVisibility = weightEmpty ? 8 : 0;
            recipientRowVisibility = recipientEmpty ? 8 : 0;
            dimensionRowVisibility = dimensionsEmpty ? 8 : 0;
            imageActionVisibility = imageUrlMissing ? 8 : 0;
            senderRowVisibility = shipperEmpty ? 8 : 0;
        } else {
            senderRowVisibility = 0;
            imageActionVisibility = 0;
            weightRowVisibility = 0;
            dimensionRowVisibility = 0;
            recipientRowVisibility = 0;
            actionButtonVisibility = 0;
        }
        // All row texts and visibilities, plus both button visibilities, change only on a shipment
        // change or a full rebind.
        if ((dirtyFlags & 0x900L) != 0L) {
            // Each row gets its data string as second text. The header row instead takes the
            // validity date as second text and the expiry label as first.
            this.headerRow.v0.setVisibility(headerRowVisibility);
            this.headerRow.setSecondText(validityDate);
            this.headerRow.setFirstText(validityLabel);
            this.actionButton.setVisibility(actionButtonVisibility);
            this.imageAction.setVisibility(imageActionVisibility);
            this.dimensionRow.v0.setVisibility(dimensionRowVisibility);
            this.dimensionRow.setSecondText(dimensions);
            this.senderRow.v0.setVisibility(senderRowVisibility);
            this.senderRow.setSecondText(shipperName);
            this.recipientRow.v0.setVisibility(recipientRowVisibility);
            this.recipientRow.setSecondText(recipientName);
            this.weightRow.v0.setVisibility(weightRowVisibility);
            this.weightRow.setSecondText(weightText);
            this.shipmentIdRow.v0.setVisibility(shipmentIdRowVisibility);
            this.shipmentIdRow.setSecondText(shipmentNumber);
        }
        // Listener, icon and loading state are each applied under their own bit plus 0x800, so
        // changing one leaves the others untouched.
        if ((dirtyFlags & 0x880L) != 0L) {
            this.actionButton.setOnClickListener(onActionClick);
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            this.actionButton.setIcon(iconRes);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            this.actionButton.setLoading(loadingValue);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.imageAction.setOnClickListener(onSecondActionClick);
        }
        // These row labels depend on no variable, so they are written only on a full rebind, such
        // as the first pass after construction.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.dimensionRow.setFirstText(PagStr.shipmentMeasure(getRoot().getContext()));
            this.senderRow.setFirstText(PagStr.parcelstampParcelStampShipper(getRoot().getContext()));
            this.recipientRow.setFirstText(PagStr.parcelstampParcelStampRecipient(getRoot().getContext()));
            this.weightRow.setFirstText(PagStr.shipmentWeight(getRoot().getContext()));
            this.shipmentIdRow.setFirstText(PagStr.shipmentNumber(getRoot().getContext()));
        }
        // Runs each included row binding after its texts were set above, so the new texts reach
        // the row views within this pass.
        executeBindingsOn(this.shipmentIdRow);
        executeBindingsOn(this.headerRow);
        executeBindingsOn(this.senderRow);
        executeBindingsOn(this.recipientRow);
        executeBindingsOn(this.weightRow);
        executeBindingsOn(this.dimensionRow);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each of the six rows in turn, and returns
        // true at the first one with pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.shipmentIdRow.hasPendingBindings()) {
            return true;
        }
        if (this.headerRow.hasPendingBindings()) {
            return true;
        }
        if (this.senderRow.hasPendingBindings()) {
            return true;
        }
        if (this.recipientRow.hasPendingBindings()) {
            return true;
        }
        if (this.weightRow.hasPendingBindings()) {
            return true;
        }
        if (this.dimensionRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits with 0x800 alone, then invalidates each row so their content is
            // rebound too, before requesting the rebind.
            this.dirtyFlags = 2048L;
        }
        this.shipmentIdRow.invalidateAll();
        this.headerRow.invalidateAll();
        this.senderRow.invalidateAll();
        this.recipientRow.invalidateAll();
        this.weightRow.invalidateAll();
        this.dimensionRow.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding reports every field change as not handled.
        return false;
    }
}
