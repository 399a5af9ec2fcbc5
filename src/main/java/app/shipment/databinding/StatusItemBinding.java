/*
 * Binds one shipment status row. A UiShipmentEvent fills an icon and four text views, a loading
 * flag toggles an overlay, and a selected flag toggles the divider. Each setter stores its value,
 * sets one bit in dirtyFlags (1 loading, 2 selected, 4 status) and requests a rebind;
 * invalidateAll sets bit 8. executeBindings snapshots and clears the bits under the lock, computes
 * values per dirty group, and touches only the views whose mask (9, 0xa or 0xc) matches.
 */
package app.shipment.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import app.shipment.ui2.UiShipmentEvent;

import adapter.ButtonBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StatusItemBinding extends ButtonBindingBase {
    public final PagTextView postalCodeView;
    public final PagTextView cityView;
    public final PagTextView streetView;
    public final PagTextView countryView;
    public long dirtyFlags;

    public StatusItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Maps eight views into slots with no include layouts and no id lookup table; the private
        // constructor reads slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the overlay, slot 2 the icon and slot 1 the divider, in the order
        // ButtonBindingBase takes them.
        super(bindingComponent, root, (View) bindings[3], (ImageView) bindings[2], (View) bindings[1]);
        this.dirtyFlags = -1L;
        this.loadingOverlay.setTag(null);
        this.iconView.setTag(null);
        this.divider.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.postalCodeView = (PagTextView) bindings[4];
        this.postalCodeView.setTag(null);
        this.cityView = (PagTextView) bindings[5];
        this.cityView.setTag(null);
        this.streetView = (PagTextView) bindings[6];
        this.streetView.setTag(null);
        this.countryView = (PagTextView) bindings[7];
        this.countryView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with bit 8, which lies in every mask, so the first
        // executeBindings writes all views.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Ids 8, 147 and 30 map to loading, selected and status. A null Boolean throws
        // NullPointerException on unboxing, and any other id returns false.
        if (8 == variableId) {
            setLoading((Boolean) value);
        } else if (147 == variableId) {
            setSelected((Boolean) value);
        } else {
            if (30 != variableId) {
                return false;
            }
            setStatus((UiShipmentEvent) value);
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
        boolean loading = this.highlighted;
        boolean selected = this.selected;
        UiShipmentEvent status = this.status;
        // Mask 9 is bit 1 (loading) plus bit 8 (full rebind).
        long loadingDirty = dirtyFlags & 9L;
        int dividerVisibility = 4;
        int loadingOverlayVisibility;
        if (loadingDirty != 0L) {
            if (loadingDirty != 0L) {
                // Marker bits such as 32 or 16 are ORed into the local copy only and are not
                // tested again by the masks in this method.
                dirtyFlags |= loading ? 32L : 16L;
            }
            // Loading sets the overlay to INVISIBLE (4); otherwise it is VISIBLE (0). For example,
            // setLoading(true) yields 4.
            if (loading) {
                loadingOverlayVisibility = 4;
            } else {
                loadingOverlayVisibility = 0;
            }
        } else {
            loadingOverlayVisibility = 0;
        }
        // Mask 0xa is bit 2 (selected) plus bit 8. A selected row gets an INVISIBLE divider (4),
        // and an unselected one a VISIBLE divider (0).
        long selectedDirty = dirtyFlags & 0xaL;
        if (selectedDirty != 0L) {
            if (selectedDirty != 0L) {
                dirtyFlags |= selected ? 32768L : 16384L;
            }
            if (!selected) {
                dividerVisibility = 0;
            }
        } else {
            dividerVisibility = 0;
        }
        // Mask 0xc is bit 4 (status) plus bit 8.
        long statusDirty = dirtyFlags & 0xcL;
        String postalCode = null;
        PorterDuff.Mode tintMode = null;
        String description;
        String title;
        String styledPostalCode;
        int iconRes;
        int timeVisibility;
        int postalCodeVisibility;
        int iconTintColor;
        int descriptionVisibility;
        int titleVisibility;
        int iconBackgroundColor;
        String time;
        if (statusDirty != 0L) {
            if (status != null) {
                iconTintColor = status.iconTintColor;
                iconBackgroundColor = status.iconBackgroundColor;
                postalCode = status.postalCode;
                iconRes = status.iconRes;
                description = status.description;
                title = status.title;
                time = status.time;
            } else {
                title = null;
                time = null;
                description = null;
                iconTintColor = 0;
                iconRes = 0;
                iconBackgroundColor = 0;
            }
            // A transparent background switches the tint mode to SRC_ATOP
            int transparentBackground;
            if (iconBackgroundColor == iconView.getContext().getColor(android.R.color.transparent)) {
                transparentBackground = 1;
            } else {
                transparentBackground = 0;
            }
            Resources resources = streetView.getResources();
            Object[] formatArgs = new Object[1];
            int visible = 0;
            formatArgs[0] = postalCode;
            // Within this branch the postal code always passes through the
            // shipment_event_postal_code format string, even when it is null or empty.
            styledPostalCode = resources.getString(R.string.shipment_event_postal_code, formatArgs);
            if (statusDirty != 0L) {
                dirtyFlags |= transparentBackground != 0 ? 2048L : 1024L;
            }
            boolean postalCodeEmpty;
            // A null string counts as not empty, so its view stays VISIBLE with null text. Only an
            // empty string hides the view with GONE (8); for example, time "" gives timeVisibility
            // 8.
            if (postalCode != null) {
                postalCodeEmpty = postalCode.isEmpty();
            } else {
                postalCodeEmpty = false;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= postalCodeEmpty ? 131072L : 65536L;
            }
            boolean descriptionEmpty;
            if (description != null) {
                descriptionEmpty = description.isEmpty();
            } else {
                descriptionEmpty = false;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= descriptionEmpty ? 512L : 256L;
            }
            boolean titleEmpty;
            if (title != null) {
                titleEmpty = title.isEmpty();
            } else {
                titleEmpty = false;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= titleEmpty ? 8192L : 4096L;
            }
            boolean timeEmpty;
            if (time != null) {
                timeEmpty = time.isEmpty();
            } else {
                timeEmpty = false;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= timeEmpty ? 128L : 64L;
            }
            tintMode = transparentBackground != 0 ? PorterDuff.Mode.SRC_ATOP : PorterDuff.Mode.MULTIPLY;
            timeVisibility = timeEmpty ? 8 : visible;
            postalCodeVisibility = postalCodeEmpty ? 8 : 0;
            descriptionVisibility = descriptionEmpty ? 8 : 0;
            titleVisibility = titleEmpty ? 8 : 0;
        } else {
            title = null;
            time = null;
            styledPostalCode = null;
            description = null;
            iconTintColor = 0;
            timeVisibility = 0;
            iconBackgroundColor = 0;
            descriptionVisibility = 0;
            titleVisibility = 0;
            iconRes = 0;
            postalCodeVisibility = 0;
        }
        if ((dirtyFlags & 9L) != 0L) {
            loadingOverlay.setVisibility(loadingOverlayVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // The background tint list is applied only on API level 21 and above; the tint mode
            // and everything else are set on any level.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                iconView.setBackgroundTintList(ColorStateList.valueOf(iconBackgroundColor));
            }
            iconView.setBackgroundTintMode(tintMode);
            iconView.setImageResource(iconRes);
            ButtonBindingAdapter.setTintColor(iconView, iconTintColor);
            // Title goes to postalCodeView, description to cityView, the formatted postal code to
            // streetView and time to countryView. Each view uses the visibility computed from its
            // own string.
            postalCodeView.setVisibility(titleVisibility);
            postalCodeView.setText(title);
            cityView.setVisibility(descriptionVisibility);
            cityView.setText(description);
            streetView.setVisibility(postalCodeVisibility);
            streetView.setText(styledPostalCode);
            countryView.setVisibility(timeVisibility);
            countryView.setText(time);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            divider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending single-field bits are dropped. Bit 8
            // still covers them, since every mask includes it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {
        this.highlighted = loading;
        synchronized (this) {
            // Bit 1 is only in mask 9, so unless other bits are pending, the next executeBindings
            // updates only the overlay.
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 2 is only in mask 0xa and drives only the divider.
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setStatus(@Nullable UiShipmentEvent status) {
        this.status = status;
        synchronized (this) {
            // Bit 4 is in mask 0xc and refreshes the icon and all four text views.
            this.dirtyFlags |= 4;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding reports every field change as not handled.
        return false;
    }
}
