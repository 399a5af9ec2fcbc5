/*
 * Binds a ShipmentItem to a status chip: a status icon whose stroke and tint come from the last
 * event, the delivery date and its prefix, views driven by isRedirected, hasCod and hasCustoms, a
 * title and a subtitle. setVariable stores the item and raises bit 0, and invalidateAll raises bit
 * 1. executeBindings takes and clears the flags under the object's lock, derives every value, and
 * writes all views when either bit was set. The higher flag bits only record which branch each
 * condition took within one pass; two of them decide whether the shipment id is read for the
 * subtitle.
 */
package app.binding4;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;

import app.binding.ParcelStampSenderBaseBinding;
import app.kotlin.ShipmentEventItem;
import app.kotlin.ShipmentItem;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Pair;

public final class ChipStatusInfoBinding extends ChipStatusInfoBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers the chip_status_info view for slot 9 so mapBindings finds it by its id; the
        // array holds 10 slots, 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chip_status_info, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 4; VISIBLE when hasCod is true, otherwise GONE.
     */
    public final at.post.app.ui.element.PagImageView firstImageView;
    /**
     * Slot 6; VISIBLE when hasCustoms is true, otherwise GONE.
     */
    public final at.post.app.ui.element.PagImageView secondImageView;

    public ChipStatusInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ChipStatusInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (at.post.app.ui.element.PagImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Slots 8, 1, 5, 7, 3 and 2 go to the base class views in parameter order; slot 0 and
        // slots 4 and 6 are held here.
        this.deliveryDateText.setTag(null);
        ((ShapeableImageView) this.statusIcon).setTag(null);
        this.redirectedView.setTag(null);
        // The root layout in slot 0 carries the item's click listener.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImageView = (at.post.app.ui.element.PagImageView) bindings[4];
        this.firstImageView.setTag(null);
        this.secondImageView = (at.post.app.ui.element.PagImageView) bindings[6];
        this.secondImageView.setTag(null);
        this.deliveryDatePrefixText.setTag(null);
        ((MaterialTextView) this.subtitleText).setTag(null);
        ((MaterialTextView) this.titleText).setTag(null);
        // Tagging the root with this binding lets it be found from the view, and invalidateAll
        // then queues the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough to make executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // Only variable id 132 is accepted, and the value is cast to ShipmentItem, so a non-null
        // value of another type throws ClassCastException; other ids return false.
        if (132 == variableId) {
            this.viewModel = (ShipmentItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are taken and cleared under the lock, an item set while this pass
            // runs raises them again and is bound in a later pass.
            mDirtyFlags = 0;
        }
        ShipmentItem shipmentItem = (ShipmentItem) this.viewModel;
        // Bit 0 (item set) or bit 1 (invalidated) starts a full rewrite; if neither is set, no
        // view is written and the defaults in the else branch go unused.
        long dirtyUpdate = dirtyFlags & 0x3L;
        String subtitle;
        View.OnClickListener clickListener;
        String title;
        boolean subtitleNull;
        int redirectedVisibility;
        int codVisibility;
        int customsVisibility;
        int intLastEventStrokeColor;
        int shipmentItemLastEventIcon;
        String deliveryDatePrefix;
        boolean subtitleEqualsTitle;
        String deliveryDate;
        int deliveryDateVisibility;
        int deliveryDatePrefixVisibility;

        if (dirtyUpdate != 0) {
            boolean isRedirected;
            boolean hasCod;
            ShipmentEventItem lastEvent;
            Pair<String, String> deliveryDateWithPrefix;
            boolean hasCustoms;
            // A null item acts as an empty one, with null texts and listener and all three flags
            // false.
            if(shipmentItem != null) {
                subtitle = shipmentItem.subtitle;
                isRedirected = shipmentItem.isRedirected;
                clickListener = shipmentItem.clickListener;
                hasCod = shipmentItem.hasCod;
                lastEvent = shipmentItem.lastEvent;
                deliveryDateWithPrefix = shipmentItem.deliveryDateWithPrefix;
                hasCustoms = shipmentItem.hasCustoms;
                title = shipmentItem.title;
            }
            else {
                title = null;
                deliveryDateWithPrefix = null;
                hasCustoms = false;
                isRedirected = false;
                clickListener = null;
                hasCod = false;
                lastEvent = null;
                subtitle = null;
            }

            if(dirtyUpdate != 0) {
                // Inside this block the 0x3 mask is always non-zero, so each check like this one
                // only records one bit of a pair, for example 0x8000 when redirected or 0x4000
                // when not.
                if(isRedirected) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasCod) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasCustoms) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // A null subtitle later forces the subtitle view to GONE, whatever the id or title.
            subtitleNull = subtitle == null;
            redirectedVisibility = isRedirected ? android.view.View.VISIBLE : android.view.View.GONE;
            codVisibility = hasCod ? android.view.View.VISIBLE : android.view.View.GONE;
            customsVisibility = hasCustoms ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(subtitleNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // With no last event, the icon resource and the stroke colour are both 0.
            if (lastEvent != null) {
                // read shipmentItem.lastEvent.strokeColor
                intLastEventStrokeColor = lastEvent.strokeColor;
                // read shipmentItem.lastEvent.icon
                shipmentItemLastEventIcon = lastEvent.icon;
            }
            else {
                intLastEventStrokeColor = 0;
                shipmentItemLastEventIcon = 0;
            }
            // The pair's first value is the prefix and its second the date; each view is GONE only
            // when its own value is null, so ("by", null) shows the prefix and hides the date.
            if (deliveryDateWithPrefix != null) {
                // read shipmentItem.deliveryDateWithPrefix.second
                deliveryDate = deliveryDateWithPrefix.getSecond();
                // read shipmentItem.deliveryDateWithPrefix.first
                deliveryDatePrefix = deliveryDateWithPrefix.getFirst();
            }
            else {
                deliveryDatePrefix = null;
                deliveryDate = null;
            }
            // This is String equality, null-safe on the title; a null subtitle counts as not
            // equal.
            if (subtitle != null) {
                subtitleEqualsTitle = subtitle.equals(title);
            }
            else {
                subtitleEqualsTitle = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(subtitleEqualsTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            boolean deliveryDateNull = deliveryDate == null;
            boolean deliveryDatePrefixNull = deliveryDatePrefix == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryDateNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryDatePrefixNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            deliveryDateVisibility = deliveryDateNull ? android.view.View.GONE : android.view.View.VISIBLE;
            deliveryDatePrefixVisibility = deliveryDatePrefixNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            title = null;
            subtitleNull = false;
            redirectedVisibility = 0;
            deliveryDatePrefix = null;
            customsVisibility = 0;
            codVisibility = 0;
            clickListener = null;
            intLastEventStrokeColor = 0;
            shipmentItemLastEventIcon = 0;
            subtitle = null;
            subtitleEqualsTitle = false;
            deliveryDate = null;
            deliveryDateVisibility = 0;
            deliveryDatePrefixVisibility = 0;
        }

        String id;
        boolean hideSubtitle;
        // The id is read only when the subtitle equals the title (bit 0x20) or is non-null (bit
        // 0x10000); a null item gives a null id.
        if ((dirtyFlags & 0x10020L) != 0) {
            if(shipmentItem != null) {
                // read shipmentItem.id
                id = shipmentItem.id;
            }
            else {
                id = null;
            }
            hideSubtitle = (dirtyFlags & 0x10000L) != 0 && id == title;
        }
        else {
            id = null;
            hideSubtitle = false;
        }

        long dirtyBind = dirtyFlags & 0x3L;
        int subtitleVisibility;
        if (dirtyBind != 0) {
            // a subtitle equal to the title is replaced by the id
            if (subtitleEqualsTitle) {
                subtitle = id;
            }
            // For example, subtitle "A", title "A" and id "X" put "X" in the subtitle view when it
            // is not hidden, while a null subtitle stays null and is hidden here.
            if (subtitleNull) {
                hideSubtitle = true;
            }
            if (dirtyBind != 0) {
                if (hideSubtitle) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            subtitleVisibility = hideSubtitle ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            subtitleVisibility = 0;
            subtitle = null;
        }

            // Either trigger bit rewrites every view, and the icon's stroke and its tint both take
            // the last event's strokeColor.
            if((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.deliveryDateText, deliveryDate);
                this.deliveryDateText.setVisibility(deliveryDateVisibility);
                ((ShapeableImageView) this.statusIcon).setImageResource(shipmentItemLastEventIcon);
                ((ShapeableImageView) this.statusIcon).setStrokeColor(android.content.res.ColorStateList.valueOf(intLastEventStrokeColor));
                this.redirectedView.setVisibility(redirectedVisibility);
                this.rootLayout.setOnClickListener(clickListener);
                this.firstImageView.setVisibility(codVisibility);
                this.secondImageView.setVisibility(customsVisibility);
                TextViewBindingAdapter.setText(this.deliveryDatePrefixText, deliveryDatePrefix);
                this.deliveryDatePrefixText.setVisibility(deliveryDatePrefixVisibility);
                TextViewBindingAdapter.setText((MaterialTextView) this.subtitleText, subtitle);
                ((MaterialTextView) this.subtitleText).setVisibility(subtitleVisibility);
                TextViewBindingAdapter.setText((MaterialTextView) this.titleText, title);
            // ImageView.setImageTintList exists only from API 21, so the tint is skipped on older
            // builds.
            if(getBuildSdkInt() >= 21) {
                ((ShapeableImageView) this.statusIcon).setImageTintList(android.content.res.ColorStateList.valueOf(intLastEventStrokeColor));
            }
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
