/*
 * Binds a shipment detail header. A loading flag, a LocationItem and a UiShipment are pushed into
 * an icon, the sender and pick-up texts, the location texts, a bottom padding and four included
 * row bindings. Setters store their value, OR a dirty bit (16 for loading, 32 for location, 64 for
 * shipment) and request a rebind, while invalidateAll sets 128, which the masks 144, 160 and 192
 * add to every group. executeBindings takes and clears the flags, derives texts and visibilities
 * for each changed group, writes them, then runs each row's own bindings. The rows also take part
 * in invalidation and pending checks.
 */
package app.shipment.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.R;
import at.post.app.ui.element.PagCollapsingToolbarLayout;
import at.post.app.ui.element.PagTextView;
import at.post.location.ui.model.LocationItem;
import at.post.shipment.ui.model.UiShipment;
import at.post.strings.PagStr;

import app.shipment.ui2.PickUpInfo;

import com.google.android.material.appbar.MaterialToolbar;

public final class ShipmentDetailBinding3 extends ShipmentHeaderBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 128.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The arguments list four included layouts (two title/description rows and two icon/title
        // rows) under parent view index 1, with their binding indices 8 to 11 and the matching
        // layout resources.
        sIncludes.a(
                1, new String[]{"layout_shipment_detail_title_description", "layout_shipment_detail_title_description", "layout_shipment_detail_icon_title", "layout_shipment_detail_icon_title"}, new int[]{8, 9, 10, 11}, new int[]{R.layout.layout_shipment_detail_title_description, R.layout.layout_shipment_detail_title_description, R.layout.layout_shipment_detail_icon_title, R.layout.layout_shipment_detail_icon_title});
        // Views that have an id but no binding expression are found by id and placed at indices 12
        // to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 12);
        sViewsWithIds.put(R.id.shipment_detail_toolbar, 13);
        sViewsWithIds.put(R.id.iv_barcode, 14);
    }

    public ShipmentDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 15 is the total count of views and included bindings in the array: index 0 is the root
        // CoordinatorLayout and index 1 is the ConstraintLayout kept in mRootLayout.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private ShipmentDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[4], (ImageView) bindings[14], (DrawableTextBinding) bindings[10], (TextPairBinding) bindings[9], (DrawableTextBinding) bindings[11], (PagTextView) bindings[3], (PagTextView) bindings[2], (MaterialToolbar) bindings[13], (TextPairBinding) bindings[8], (PagTextView) bindings[5], (PagTextView) bindings[6], (PagTextView) bindings[7]);
        PagCollapsingToolbarLayout collapsingToolbar = (PagCollapsingToolbarLayout) bindings[12];
        this.ivShipmentIcon.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        // Included layouts are marked as contained in this binding
        androidx.databinding.ViewDataBinding baseBinding = addressRow;
        if (baseBinding != null) {
            baseBinding.B0 = this;
        }
        androidx.databinding.ViewDataBinding baseBinding2 = pickUpDateEndRow;
        if (baseBinding2 != null) {
            baseBinding2.B0 = this;
        }
        androidx.databinding.ViewDataBinding baseBinding3 = openingTimesRow;
        if (baseBinding3 != null) {
            baseBinding3.B0 = this;
        }
        this.tvPickUpInfo.setTag(null);
        this.tvLocationInfo.setTag(null);
        androidx.databinding.ViewDataBinding baseBinding4 = shipmentNumberRow;
        if (baseBinding4 != null) {
            baseBinding4.B0 = this;
        }
        this.tvSender.setTag(null);
        this.tvLocationType.setTag(null);
        this.tvLocationHeader.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last because it reaches into the four included rows, which must already be assigned
        // for this call.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The three variables are read once into locals, so the rest of the pass works on these
        // values.
        boolean loading = this.mLoading;
        LocationItem locationItem = this.mLocation;
        UiShipment uiShipment = this.mShipment;
        // 144 is the loading bit 16 plus the full-refresh bit 128.
        long loadingDirty = dirtyFlags & 144;
        float dimension;
        if (loadingDirty != 0) {
            if (loadingDirty != 0) {
                dirtyFlags |= loading ? 2097152L : 1048576L;
            }
            Resources resources;
            int paddingRes;
            // Loading selects largest_padding for the root layout's bottom padding, and otherwise
            // default_padding is used; getDimension returns the value in pixels as a float.
            if (loading) {
                resources = this.mRootLayout.getResources();
                paddingRes = R.dimen.largest_padding;
            } else {
                resources = this.mRootLayout.getResources();
                paddingRes = R.dimen.default_padding;
            }
            dimension = resources.getDimension(paddingRes);
        } else {
            dimension = 0.0f;
        }
        // 160 is the location bit 32 plus 128.
        long locationDirty = dirtyFlags & 160;
        int goneVisibility = 8;
        String pickUpDescription = null;
        int onePixel = 1;
        boolean locationMissing;
        String address;
        boolean addressMissing;
        boolean openingTimesMissing;
        int locationInfoVisibility;
        int locationHeaderVisibility;
        String type;
        String locationInfo;
        String openingTimes;
        if (locationDirty != 0) {
            // The bits above 128 are scratch bits in the local copy only; they record null or
            // empty results so later isEmpty calls run only on non-null strings.
            locationMissing = locationItem == null;
            if (locationDirty != 0) {
                dirtyFlags = locationMissing ? dirtyFlags | 8192 | 8589934592L : dirtyFlags | 4096 | 4294967296L;
            }
            if (locationItem != null) {
                address = locationItem.address;
                openingTimes = locationItem.openingTimesText;
                locationInfo = locationItem.locationInfo;
                type = locationItem.type;
            } else {
                type = null;
                locationInfo = null;
                address = null;
                openingTimes = null;
            }
            // A null location makes the header GONE, and further down the type, address and
            // opening times lines as well. The location info line is hidden only when it is null,
            // so an empty string stays visible.
            locationHeaderVisibility = locationMissing ? 8 : 0;
            addressMissing = address == null;
            openingTimesMissing = openingTimes == null;
            boolean locationInfoMissing = locationInfo == null;
            if ((dirtyFlags & 160) != 0) {
                dirtyFlags = addressMissing ? dirtyFlags | 33554432 : dirtyFlags | 16777216;
            }
            if ((dirtyFlags & 160) != 0) {
                dirtyFlags = openingTimesMissing ? dirtyFlags | 524288 : dirtyFlags | 262144;
            }
            if ((dirtyFlags & 160) != 0) {
                dirtyFlags = locationInfoMissing ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            locationInfoVisibility = locationInfoMissing ? 8 : 0;
        } else {
            type = null;
            locationInfo = null;
            address = null;
            openingTimes = null;
            locationHeaderVisibility = 0;
            locationMissing = false;
            addressMissing = false;
            openingTimesMissing = false;
            locationInfoVisibility = 0;
        }
        // 192 is the shipment bit 64 plus 128.
        long shipmentDirty = dirtyFlags & 192;
        String shipmentNumber;
        int shipmentIconRes;
        String pickUpDateEnd;
        int senderVisibility;
        boolean pickUpDateEndMissing;
        int pickUpDescriptionVisibility;
        String senderText;
        if (shipmentDirty != 0) {
            String sender;
            PickUpInfo pickUpInfo;
            Integer iconRes;
            if (uiShipment != null) {
                sender = uiShipment.getSender();
                shipmentNumber = uiShipment.number;
                pickUpInfo = uiShipment.pickUpInfo;
                iconRes = uiShipment.iconRes;
            } else {
                iconRes = null;
                sender = null;
                shipmentNumber = null;
                pickUpInfo = null;
            }
            boolean senderMissing = sender == null;
            // The text is built even for a null sender, which string concatenation renders as
            // "null". In that case both the sender view and the shipment icon are GONE, since they
            // share senderVisibility.
            senderText = PagStr.generalFrom(getRoot().getContext()) + " " + sender;
            shipmentIconRes = androidx.databinding.ViewDataBinding.Q(iconRes);
            if (shipmentDirty != 0) {
                dirtyFlags = senderMissing ? dirtyFlags | 536870912 : dirtyFlags | 268435456;
            }
            // The pick-up description and end date come from pickUpInfo. Without it both stay
            // null, and pickUpDescription keeps the null it was declared with.
            if (pickUpInfo != null) {
                pickUpDescription = pickUpInfo.description;
                pickUpDateEnd = pickUpInfo.dateEnd;
            } else {
                pickUpDateEnd = null;
            }
            senderVisibility = senderMissing ? 8 : 0;
            // The pick-up description is hidden only when it is null, while the end date is hidden
            // when it is null or empty.
            boolean pickUpDescriptionMissing = pickUpDescription == null;
            pickUpDateEndMissing = pickUpDateEnd == null;
            if ((dirtyFlags & 192) != 0) {
                dirtyFlags = pickUpDescriptionMissing ? dirtyFlags | 8388608 : dirtyFlags | 4194304;
            }
            if ((dirtyFlags & 192) != 0) {
                dirtyFlags = pickUpDateEndMissing ? dirtyFlags | 131072 : dirtyFlags | 65536;
            }
            pickUpDescriptionVisibility = pickUpDescriptionMissing ? 8 : 0;
        } else {
            pickUpDescription = null;
            pickUpDateEnd = null;
            shipmentNumber = null;
            shipmentIconRes = 0;
            senderVisibility = 0;
            pickUpDescriptionVisibility = 0;
            pickUpDateEndMissing = false;
            senderText = null;
        }
        boolean openingTimesEmpty;
        // Each isEmpty check runs only when its scratch bit shows the string was non-null in this
        // pass. Otherwise the result stays false and is corrected below for missing values.
        if ((dirtyFlags & 262144) == 0 || openingTimes == null) {
            openingTimesEmpty = false;
        } else {
            openingTimesEmpty = openingTimes.isEmpty();
        }
        boolean typeEmpty;
        if ((dirtyFlags & 4096) == 0 || type == null) {
            typeEmpty = false;
        } else {
            typeEmpty = type.isEmpty();
        }
        boolean addressEmpty;
        if ((dirtyFlags & 16777216) == 0 || address == null) {
            addressEmpty = false;
        } else {
            addressEmpty = address.isEmpty();
        }
        boolean pickUpDateEndEmpty;
        if ((dirtyFlags & 65536) == 0 || pickUpDateEnd == null) {
            pickUpDateEndEmpty = false;
        } else {
            pickUpDateEndEmpty = pickUpDateEnd.isEmpty();
        }
        long locationDirtyAgain = dirtyFlags & 160;
        int typeVisibility;
        int addressVisibility;
        int openingTimesVisibility;
        if (locationDirtyAgain != 0) {
            // Example: a location with type "", address "Main St 1" and null opening times gives
            // type GONE, address VISIBLE and opening times GONE. A location with a null type
            // leaves the type line VISIBLE with no text, because typeEmpty stays false.
            if (locationMissing) {
                typeEmpty = true;
            }
            if (openingTimesMissing) {
                openingTimesEmpty = true;
            }
            if (addressMissing) {
                addressEmpty = true;
            }
            if (locationDirtyAgain != 0) {
                dirtyFlags = typeEmpty ? dirtyFlags | 2147483648L : dirtyFlags | 1073741824;
            }
            if ((dirtyFlags & 160) != 0) {
                dirtyFlags = openingTimesEmpty ? dirtyFlags | 134217728 : dirtyFlags | 67108864;
            }
            if ((dirtyFlags & 160) != 0) {
                dirtyFlags = addressEmpty ? dirtyFlags | 2048 : dirtyFlags | 1024;
            }
            typeVisibility = typeEmpty ? 8 : 0;
            addressVisibility = addressEmpty ? 8 : 0;
            openingTimesVisibility = openingTimesEmpty ? 8 : 0;
        } else {
            addressVisibility = 0;
            openingTimesVisibility = 0;
            typeVisibility = 0;
        }
        long shipmentDirtyAgain = dirtyFlags & 192;
        int pickUpDateEndVisibility;
        if (shipmentDirtyAgain != 0) {
            if (pickUpDateEndMissing) {
                pickUpDateEndEmpty = true;
            }
            if (shipmentDirtyAgain != 0) {
                dirtyFlags = pickUpDateEndEmpty ? dirtyFlags | 32768 : dirtyFlags | 16384;
            }
            pickUpDateEndVisibility = !pickUpDateEndEmpty ? 0 : goneVisibility;
        } else {
            pickUpDateEndVisibility = 0;
        }
        if ((dirtyFlags & 192) != 0) {
            this.ivShipmentIcon.setVisibility(senderVisibility);
            this.ivShipmentIcon.setImageResource(shipmentIconRes);
            // Only the end-date row gets a computed visibility. The shipment number row just
            // receives its second text, so it stays shown even when the number is null.
            this.pickUpDateEndRow.v0.setVisibility(pickUpDateEndVisibility);
            this.pickUpDateEndRow.setSecondText(pickUpDateEnd);
            TextViewBindingAdapter.setText(this.tvPickUpInfo, pickUpDescription);
            this.tvPickUpInfo.setVisibility(pickUpDescriptionVisibility);
            this.shipmentNumberRow.setSecondText(shipmentNumber);
            TextViewBindingAdapter.setText(this.tvSender, senderText);
            this.tvSender.setVisibility(senderVisibility);
        }
        if ((dirtyFlags & 144) != 0) {
            View view = this.mRootLayout;
            // Rounds to whole pixels, but a non-zero padding never collapses to zero
            int paddingBottom = (int) (0.5F + dimension);
            if (paddingBottom == 0) {
                if (dimension == 0.0F) {
                    paddingBottom = 0;
                } else {
                    paddingBottom = !(dimension > 0.0F) ? -1 : onePixel;
                }
            }
            // Only the bottom padding changes; left, top and right are kept from the view.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingBottom);
        }
        if ((dirtyFlags & 160) != 0) {
            this.addressRow.v0.setVisibility(addressVisibility);
            this.addressRow.setText(address);
            this.openingTimesRow.v0.setVisibility(openingTimesVisibility);
            this.openingTimesRow.setText(openingTimes);
            TextViewBindingAdapter.setText(this.tvLocationInfo, locationInfo);
            this.tvLocationInfo.setVisibility(locationInfoVisibility);
            TextViewBindingAdapter.setText(this.tvLocationType, type);
            this.tvLocationType.setVisibility(typeVisibility);
            this.tvLocationHeader.setVisibility(locationHeaderVisibility);
        }
        // The icons and row labels depend on no variable, so they are set only on a full refresh
        // from the constructor or from invalidateAll.
        if ((dirtyFlags & 128) != 0) {
            this.addressRow.setIcon(androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_pin));
            this.pickUpDateEndRow.setFirstText(getRoot().getResources().getString(R.string.shipment_pick_up_date_end));
            this.openingTimesRow.setIcon(androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_clock));
            this.shipmentNumberRow.setFirstText(getRoot().getResources().getString(R.string.shipment_number));
        }
        // Runs the rows' pending bindings after their values were set above, so they update in
        // this same pass instead of waiting for their own scheduled rebind.
        executeBindingsOn(this.shipmentNumberRow);
        executeBindingsOn(this.pickUpDateEndRow);
        executeBindingsOn(this.addressRow);
        executeBindingsOn(this.openingTimesRow);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Reports pending work when this binding has dirty bits or when any included row still has
        // pending bindings of its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.shipmentNumberRow.hasPendingBindings() || this.pickUpDateEndRow.hasPendingBindings() || this.addressRow.hasPendingBindings() || this.openingTimesRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 128 alone is enough since every group mask includes it. Each row is
            // invalidated too, so its views refresh on the next pass.
            this.mDirtyFlags = 128L;
        }
        this.shipmentNumberRow.invalidateAll();
        this.pickUpDateEndRow.invalidateAll();
        this.addressRow.invalidateAll();
        this.openingTimesRow.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Routes generated ids to the loading, location and shipment setters and returns false for
        // any other id; a null value for the loading id fails when it is unboxed.
        if (33 == i) {
            setLoading((Boolean) obj);
        } else if (82 == i) {
            setLocation((LocationItem) obj);
        } else if (132 != i) {
            return false;
        } else {
            setShipment((UiShipment) obj);
        }
        return true;
    }

    @Override // app.shipment.databinding.ShipmentHeaderBindingBase
    public final void setLoading(boolean z) {
        this.mLoading = z;
        synchronized (this) {
            // Bit 16 selects the padding group (mask 144) in the next executeBindings.
            this.mDirtyFlags |= 16;
        }
        notifyChange();
        requestRebind();
    }

    @Override // app.shipment.databinding.ShipmentHeaderBindingBase
    public final void setLocation(@Nullable LocationItem locationItem) {
        this.mLocation = locationItem;
        synchronized (this) {
            // Bit 32 selects the location texts and visibilities (mask 160).
            this.mDirtyFlags |= 32;
        }
        notifyChange();
        requestRebind();
    }

    @Override // app.shipment.databinding.ShipmentHeaderBindingBase
    public final void setShipment(@Nullable UiShipment uiShipment) {
        this.mShipment = uiShipment;
        synchronized (this) {
            // Bit 64 selects the icon, sender, pick-up and shipment number group (mask 192).
            this.mDirtyFlags |= 64;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so field changes never mark this binding dirty.
        return false;
    }
}
