/*
 * Binds a ShipmentItem to a card that shows a category icon, a state pill coloured by the last
 * event, the delivery date and its prefix, three pills driven by hasCod, isRedirected and
 * hasCustoms, a title and a subtitle. Its views come from BaseBinding2's second constructor plus
 * the card and the three pills held here. setVariable stores the item and raises bit 0, and
 * invalidateAll raises bit 1. executeBindings takes and clears the flags under the object's lock,
 * derives every value, and writes all views in one pass when either bit was set. Higher flag bits
 * record which branch each condition took, and two of them decide whether the shipment id is read.
 */
package app.binding4;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagPillButtonView;

import app.kotlin.ShipmentEventItem;
import app.kotlin.ShipmentItem;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Pair;

public final class PillCardBinding extends BaseBinding2  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Registers chip_container for slot 10 so mapBindings finds it by its id; the array holds
        // 11 slots, 0 to 10.
        sViewsWithIds.put(R.id.chip_container, 10);
    }
    // views
    public final com.google.android.material.card.MaterialCardView rootCard;
    /**
     * Slot 5; VISIBLE when hasCod is true, otherwise GONE.
     */
    public final at.post.app.ui.element.PagPillButtonView pillButtonOne;
    /**
     * Slot 6; VISIBLE when isRedirected is true, otherwise GONE.
     */
    public final at.post.app.ui.element.PagPillButtonView pillButtonTwo;
    /**
     * Slot 7; VISIBLE when hasCustoms is true, otherwise GONE.
     */
    public final at.post.app.ui.element.PagPillButtonView pillButtonThree;

    public PillCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PillCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In base parameter order, slot 4 is the state pill, 9 the delivery date, 1 the category
        // icon image, 8 the delivery date prefix, 3 the subtitle and 2 the title.
        super(bindingComponent, root
            , (at.post.app.ui.element.PagPillButtonView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (at.post.app.ui.element.PagImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        ((PagPillButtonView) this.containerView).setTag(null);
        ((MaterialTextView) this.badgeView).setTag(null);
        ((PagImageView) this.secondaryTextView).setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.pillButtonOne = (at.post.app.ui.element.PagPillButtonView) bindings[5];
        this.pillButtonOne.setTag(null);
        this.pillButtonTwo = (at.post.app.ui.element.PagPillButtonView) bindings[6];
        this.pillButtonTwo.setTag(null);
        this.pillButtonThree = (at.post.app.ui.element.PagPillButtonView) bindings[7];
        this.pillButtonThree.setTag(null);
        this.iconView.setTag(null);
        ((MaterialTextView) this.tertiaryTextView).setTag(null);
        ((MaterialTextView) this.quaternaryTextView).setTag(null);
        // Tagging the root with this binding lets it be looked up from the view, and invalidateAll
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
            // Any set bit means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // Only variable id 132 is accepted; it is stored in BaseBinding2's viewModel after a cast
        // to ShipmentItem, so a non-null value of another type throws ClassCastException.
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
        // Either trigger bit starts a full rewrite; with neither set, no view is written and the
        // else-branch defaults go unused.
        long dirtyUpdate = dirtyFlags & 0x3L;
        View.OnClickListener clickListener;
        String title;
        boolean subtitleNull;
        int VISIBLEVISIBLEGONE;
        int VISIBLEHASCODShipmentItemHasCodGONE;
        int intCategoryIconShipmentItemCategoryIconNullId;
        int VISIBLEHASCUSTOMSShipmentItemHasCustomsGONE;
        int intLastEventStrokeColor;
        String stateShipmentItemLastEventState;
        String deliveryDate;
        boolean subtitleEqualsTitle;
        int deliveryDatePrefixVisibility;
        String deliveryDatePrefix;
        int deliveryDateVisibility;
        String subtitle;
        int stateVisibility;

        if (dirtyUpdate != 0) {
            boolean isRedirected;
            boolean hasCod;
            Integer categoryIcon;
            ShipmentEventItem lastEvent;
            Pair<String, String> deliveryDateWithPrefix;
            boolean hasCustoms;
            // A null item acts as an empty one, with null texts, icon and listener and all three
            // flags false.
            if(shipmentItem != null) {
                subtitle = shipmentItem.subtitle;
                isRedirected = shipmentItem.isRedirected;
                clickListener = shipmentItem.clickListener;
                hasCod = shipmentItem.hasCod;
                categoryIcon = shipmentItem.categoryIcon;
                lastEvent = shipmentItem.lastEvent;
                deliveryDateWithPrefix = shipmentItem.deliveryDateWithPrefix;
                hasCustoms = shipmentItem.hasCustoms;
                title = shipmentItem.title;
            }
            else {
                hasCustoms = false;
                title = null;
                lastEvent = null;
                deliveryDateWithPrefix = null;
                isRedirected = false;
                clickListener = null;
                hasCod = false;
                categoryIcon = null;
                subtitle = null;
            }

            if(dirtyUpdate != 0) {
                // The 0x3 mask is always non-zero inside this block, so each check like this one
                // only records one bit of a pair, for example 0x20000 when redirected or 0x10000
                // when not.
                if(isRedirected) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasCod) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasCustoms) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            subtitleNull = subtitle == null;
            VISIBLEVISIBLEGONE = isRedirected ? android.view.View.VISIBLE : android.view.View.GONE;
            VISIBLEHASCODShipmentItemHasCodGONE = hasCod ? android.view.View.VISIBLE : android.view.View.GONE;
            // safeUnbox gives 0 for a null categoryIcon, so the image view then receives resource
            // 0.
            intCategoryIconShipmentItemCategoryIconNullId = safeUnbox(categoryIcon);
            VISIBLEHASCUSTOMSShipmentItemHasCustomsGONE = hasCustoms ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(subtitleNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // With no last event, the stroke colour is 0 and the state is null, which hides the
            // state pill.
            if (lastEvent != null) {
                // read shipmentItem.lastEvent.strokeColor
                intLastEventStrokeColor = lastEvent.strokeColor;
                // read shipmentItem.lastEvent.state
                stateShipmentItemLastEventState = lastEvent.state;
            }
            else {
                intLastEventStrokeColor = 0;
                stateShipmentItemLastEventState = null;
            }
            // First is the prefix and second the date; each view hides only on its own null, so
            // ("by", null) shows the prefix and hides the date.
            if (deliveryDateWithPrefix != null) {
                // read shipmentItem.deliveryDateWithPrefix.second
                deliveryDate = deliveryDateWithPrefix.getSecond();
                // read shipmentItem.deliveryDateWithPrefix.first
                deliveryDatePrefix = deliveryDateWithPrefix.getFirst();
            }
            else {
                deliveryDate = null;
                deliveryDatePrefix = null;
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
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            boolean stateNull = stateShipmentItemLastEventState == null;
            boolean deliveryDateNull = deliveryDate == null;
            boolean deliveryDatePrefixNull = deliveryDatePrefix == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(stateNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryDateNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryDatePrefixNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            deliveryDatePrefixVisibility = deliveryDatePrefixNull ? android.view.View.GONE : android.view.View.VISIBLE;
            deliveryDateVisibility = deliveryDateNull ? android.view.View.GONE : android.view.View.VISIBLE;
            // A last event with state "X" shows the pill with the text "X", while a null state
            // sets the pill to GONE.
            stateVisibility = stateNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            VISIBLEHASCUSTOMSShipmentItemHasCustomsGONE = 0;
            title = null;
            intLastEventStrokeColor = 0;
            stateShipmentItemLastEventState = null;
            subtitleNull = false;
            deliveryDate = null;
            deliveryDateVisibility = 0;
            VISIBLEVISIBLEGONE = 0;
            clickListener = null;
            VISIBLEHASCODShipmentItemHasCodGONE = 0;
            intCategoryIconShipmentItemCategoryIconNullId = 0;
            stateVisibility = 0;
            subtitleEqualsTitle = false;
            subtitle = null;
            deliveryDatePrefix = null;
            deliveryDatePrefixVisibility = 0;
        }

        String subtitleOrId;
        boolean hideSubtitle;
        // The id is read only when the subtitle is non-null (bit 0x40000) or equals the title (bit
        // 0x80); a null item gives a null id.
        if ((dirtyFlags & 0x40080L) != 0) {
            if(shipmentItem != null) {
                // read shipmentItem.id
                subtitleOrId = shipmentItem.id;
            }
            else {
                subtitleOrId = null;
            }
            hideSubtitle = (dirtyFlags & 0x40000L) != 0 && subtitleOrId == title;
        }
        else {
            subtitleOrId = null;
            hideSubtitle = false;
        }

        long dirtyBind = dirtyFlags & 0x3L;
        int subtitleVisibility;
        if (dirtyBind != 0) {
            // the id is shown only when the subtitle equals the title
            if (!subtitleEqualsTitle) {
                // For example, subtitle "A" with title "B" shows "A"; subtitle "A" with title "A"
                // and id "X" shows "X"; a null subtitle stays null and is hidden.
                subtitleOrId = subtitle;
            }
            // A null subtitle always hides the view, whatever the id or title.
            if (subtitleNull) {
                hideSubtitle = true;
            }
            if (dirtyBind != 0) {
                if (hideSubtitle) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            subtitleVisibility = hideSubtitle ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            subtitleOrId = null;
            subtitleVisibility = 0;
        }

        // The state pill's text colour and stroke both take the last event's strokeColor, with the
        // stroke passed as a single-colour ColorStateList.
        if((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText((PagPillButtonView) this.containerView, stateShipmentItemLastEventState);
            ((PagPillButtonView) this.containerView).setTextColor(intLastEventStrokeColor);
            ((PagPillButtonView) this.containerView).setVisibility(stateVisibility);
            ((PagPillButtonView) this.containerView).setStrokeColor(ColorStateList.valueOf(intLastEventStrokeColor));
            TextViewBindingAdapter.setText((MaterialTextView) this.badgeView, deliveryDate);
            ((MaterialTextView) this.badgeView).setVisibility(deliveryDateVisibility);
            ((PagImageView) this.secondaryTextView).setImageResource(intCategoryIconShipmentItemCategoryIconNullId);
            // The card carries the item's click listener, which may be null.
            this.rootCard.setOnClickListener(clickListener);
            this.pillButtonOne.setVisibility(VISIBLEHASCODShipmentItemHasCodGONE);
            this.pillButtonTwo.setVisibility(VISIBLEVISIBLEGONE);
            this.pillButtonThree.setVisibility(VISIBLEHASCUSTOMSShipmentItemHasCustomsGONE);
            TextViewBindingAdapter.setText(this.iconView, deliveryDatePrefix);
            this.iconView.setVisibility(deliveryDatePrefixVisibility);
            TextViewBindingAdapter.setText((MaterialTextView) this.tertiaryTextView, subtitleOrId);
            ((MaterialTextView) this.tertiaryTextView).setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText((MaterialTextView) this.quaternaryTextView, title);
        }
    }
    /** The card observes no fields, so no field change asks for a rebind. */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
