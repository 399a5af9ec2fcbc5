/*
 * Renders one shipment event row: an icon, title, time, formatted postal code and detail text from
 * a UiShipmentEvent, plus top and bottom dividers governed by the highlighted and showDivider
 * flags. These three values live in fields of ShipmentItemBaseBinding. setVariable sets them under
 * ids 8, 147 and 30, marking bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8, which every group
 * mask includes. executeBindings snapshots and clears the bits, computes visibilities for each
 * dirty group, then applies only those groups. Missing or empty texts are hidden with GONE (8),
 * while the dividers use INVISIBLE (4), which keeps their layout space.
 */
package app.shipment.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;
import at.post.strings.PagStr;

import app.shipment.ui2.UiShipmentEvent;

public final class ShipmentEventBinding3 extends ShipmentItemBaseBinding  {

    /**
     * Bit 0x1 is highlighted, 0x2 is showDivider, 0x4 is item and 0x8 is full rebind.
     */
    public long dirtyFlags = -1L;

    public final PagTextView titleView;
    public final PagTextView subtitleView;
    public final PagTextView postalCodeView;
    public final PagTextView detailView;

    public ShipmentEventBinding3(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Eight slots: slot 0 is the row's LinearLayout, slots 1 to 3 go to the base constructor,
        // and slots 4 to 7 are the text views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ShipmentEventBinding3(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (View) bindings[3], (ImageView) bindings[2], (View) bindings[1]);
        this.mTopDivider.setTag(null);
        this.mIconView.setTag(null);
        this.mBottomDivider.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (PagTextView) bindings[4];
        this.titleView.setTag(null);
        this.subtitleView = (PagTextView) bindings[5];
        this.subtitleView.setTag(null);
        this.postalCodeView = (PagTextView) bindings[6];
        this.postalCodeView.setTag(null);
        this.detailView = (PagTextView) bindings[7];
        this.detailView.setTag(null);
        // Tagging the root with this binding lets the binding be found again from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits under the lock keeps any bit set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final boolean mhighlighted = mHighlighted;
        final boolean mshowDivider = mShowDivider;
        final UiShipmentEvent mitem = mItem;

        // highlighted and showDivider each make their divider INVISIBLE (4)
        final long highlightedDirty = dirtyFlags & 9L;
        int bottomDividerVisibility = 4;
        int topDividerVisibility;
        if (highlightedDirty != 0L) {
            dirtyFlags |= mhighlighted ? 128L : 64L;
            topDividerVisibility = mhighlighted ? 4 : 0;
        } else {
            topDividerVisibility = 0;
        }
        final long showDividerDirty = dirtyFlags & 0xaL;
        if (showDividerDirty != 0L) {
            dirtyFlags |= mshowDivider ? 524288L : 262144L;
            if (!mshowDivider) {
                bottomDividerVisibility = 0;
            }
        } else {
            // When showDivider is clean this value is never applied, because the apply step checks
            // the same 0xa mask.
            bottomDividerVisibility = 0;
        }

        final long itemDirty = dirtyFlags & 0xcL;
        String formattedPostalCode = null;
        boolean timeHidden = true;
        String value_postalCode;
        int value_icon;
        String value_time;
        String value_title;
        String value_text;
        boolean valuePostalCodeIsNull;
        boolean valueTimeIsNull;
        boolean valueTextIsNull;
        int titleVisibility;
        // A null item is handled like one whose fields are all null and whose icon is 0.
        if (itemDirty != 0L) {
            if (mitem != null) {
                value_postalCode = mitem.postalCode;
                value_icon = mitem.icon;
                value_time = mitem.time;
                value_title = mitem.title;
                value_text = mitem.text;
            } else {
                value_text = null;
                value_postalCode = null;
                value_time = null;
                value_title = null;
                value_icon = 0;
            }
            valuePostalCodeIsNull = value_postalCode == null;
            valueTimeIsNull = value_time == null;
            valueTextIsNull = value_text == null;
            if (valuePostalCodeIsNull) {
                dirtyFlags |= 0x20L | 512L;
            } else {
                dirtyFlags |= 0x10L | 256L;
            }
            dirtyFlags |= valueTimeIsNull ? 0x200000L : 0x100000L;
            dirtyFlags |= valueTextIsNull ? 0x2000L : 0x1000L;
            // Only an empty title hides the title view; a null title counts as not empty and keeps
            // the view visible with no text.
            final boolean value_title_isEmpty = value_title != null ? value_title.isEmpty() : false;
            dirtyFlags |= value_title_isEmpty ? 32768L : 16384L;
            titleVisibility = value_title_isEmpty ? 8 : 0;
        } else {
            value_text = null;
            value_postalCode = null;
            value_time = null;
            value_title = null;
            titleVisibility = 0;
            value_icon = 0;
            valuePostalCodeIsNull = false;
            valueTimeIsNull = false;
            valueTextIsNull = false;
        }

        // isEmpty is only called when the time is non-null, which bit 0x100000 set just above
        // signals; the same pattern guards text with 0x1000 and postal code with 0x10.
        final boolean value_time_isEmpty = (dirtyFlags & 0x100000L) != 0L && value_time != null ? value_time.isEmpty() : false;
        if (itemDirty != 0L) {
            // A null postal code is formatted as the empty string; the postal code view is then
            // hidden anyway, since null counts as empty below.
            final String postalCodeForFormat = valuePostalCodeIsNull ? "" : value_postalCode;
            formattedPostalCode = PagStr.shipmentEventPostalCode(getRoot().getContext(), postalCodeForFormat);
        }
        boolean value_text_isEmpty = (dirtyFlags & 0x1000L) != 0L && value_text != null ? value_text.isEmpty() : false;
        boolean value_postalCode_isEmpty = (dirtyFlags & 0x10L) != 0L && value_postalCode != null ? value_postalCode.isEmpty() : false;
        int postalCodeVisibility;
        int textVisibility;
        int timeVisibility;
        if (itemDirty != 0L) {
            // Null counts as empty for postal code and text. Time starts hidden and is shown only
            // when it is non-null and non-empty. Example: a time of "" gives 8, and any non-empty
            // time gives 0.
            if (valuePostalCodeIsNull) {
                value_postalCode_isEmpty = true;
            }
            if (valueTextIsNull) {
                value_text_isEmpty = true;
            }
            if (!valueTimeIsNull) {
                timeHidden = value_time_isEmpty;
            }
            dirtyFlags |= value_postalCode_isEmpty ? 8388608L : 4194304L;
            dirtyFlags |= value_text_isEmpty ? 2048L : 1024L;
            dirtyFlags |= timeHidden ? 131072L : 65536L;
            postalCodeVisibility = value_postalCode_isEmpty ? 8 : 0;
            textVisibility = value_text_isEmpty ? 8 : 0;
            timeVisibility = timeHidden ? 8 : 0;
        } else {
            timeVisibility = 0;
            postalCodeVisibility = 0;
            textVisibility = 0;
        }

        // Each group is written only when its own bit or the full-rebind bit is present, so
        // changing only highlighted leaves the item views untouched.
        if ((dirtyFlags & 9L) != 0L) {
            mTopDivider.setVisibility(topDividerVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            mIconView.setImageResource(value_icon);
            TextViewBindingAdapter.setText(titleView, value_title);
            titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(subtitleView, value_time);
            subtitleView.setVisibility(timeVisibility);
            postalCodeView.setVisibility(postalCodeVisibility);
            postalCodeView.setText(formattedPostalCode);
            TextViewBindingAdapter.setText(detailView, value_text);
            detailView.setVisibility(textVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            mBottomDivider.setVisibility(bottomDividerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 is the full-rebind bit shared by all three group masks, so the next pass rewrites
            // every view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing.
        if (8 == variableId) {
            this.mHighlighted = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 1;
            }
            notifyChange();
            super.requestRebind();
        }
        else if (147 == variableId) {
            this.mShowDivider = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 2;
            }
            notifyChange();
            super.requestRebind();
        }
        else if (30 == variableId) {
            this.mItem = (UiShipmentEvent) variable;
            synchronized(this) {
                dirtyFlags |= 4;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
