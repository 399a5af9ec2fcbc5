/*
 * Binds one UiShipmentEvent to a timeline row made of an icon, four text lines and two divider
 * views. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the view groups
 * whose inputs changed. The bits are 1 for highlighted, 2 for showDivider, 4 for the item and 8
 * for a full refresh from invalidateAll, and the masks 9, 10 and 12 fold that refresh bit into
 * every group.
 */
package app.shipment.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;
import at.post.strings.PagStr;

import app.shipment.ui2.UiShipmentEvent;

import adapter.ButtonBindingAdapter;

public final class ShipmentEventBinding2 extends ShipmentEventBaseBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 8, so the
     * first executeBindings refreshes every view group.
     */
    public long mDirtyFlags = -1L;
    public final PagTextView mTextA;
    public final PagTextView mTextB;
    public final PagTextView mTextC;
    public final PagTextView mTextD;

    public ShipmentEventBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the 8 tagged views into an array, with no included layouts and no
        // id-only views. Index 0 is the root LinearLayout, 1 to 3 are the bottom divider, icon and
        // top divider, and 4 to 7 are the text lines.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private ShipmentEventBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[3], (ImageView) bindings[2], (View) bindings[1]);
        // Clearing the tags removes the binding markers the layout used to locate these views, now
        // that the views are held in fields.
        this.mTopDivider.setTag(null);
        this.mIconView.setTag(null);
        this.mBottomDivider.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mTextA = (PagTextView) bindings[4];
        this.mTextA.setTag(null);
        this.mTextB = (PagTextView) bindings[5];
        this.mTextB.setTag(null);
        this.mTextC = (PagTextView) bindings[6];
        this.mTextC.setTag(null);
        this.mTextD = (PagTextView) bindings[7];
        this.mTextD.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find this
        // object from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Routes a generated variable id to its setter and returns false for any id this layout
        // does not declare. Boolean values are unboxed, so passing null for the highlight or
        // divider id throws a NullPointerException.
        if (8 == i) {
            setHighlighted((Boolean) obj);
        } else if (147 == i) {
            // The divider flag has no setter in the base class, so it is stored and marked dirty
            // here with bit 2.
            this.mShowDivider = ((Boolean) obj).booleanValue();
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyChange();
            requestRebind();
        } else if (30 != i) {
            return false;
        } else {
            setItem((UiShipmentEvent) obj);
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true while any bit is set, including the gap after a setter has run and before
        // the scheduled rebind executes.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 8 alone is enough because every group mask includes
            // it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another rebind, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean highlighted = this.mHighlighted;
        boolean showDivider = this.mShowDivider;
        UiShipmentEvent uiShipmentEvent = this.mItem;
        // 9 is the highlighted bit 1 plus the full-refresh bit 8.
        long highlightedDirty = dirtyFlags & 9;
        int bottomDividerVisibility = 4;
        int topDividerVisibility;
        if (highlightedDirty != 0) {
            if (highlightedDirty != 0) {
                // Bits from 16 upward are scratch bits kept only in the local copy; they never
                // reach mDirtyFlags and just record which branch a value took.
                dirtyFlags |= highlighted ? 128 : 64;
            }
            // A highlighted event makes the top divider INVISIBLE (4), which keeps its space;
            // otherwise the divider is VISIBLE (0).
            topDividerVisibility = highlighted ? 4 : 0;
        } else {
            topDividerVisibility = 0;
        }
        long showDividerDirty = dirtyFlags & 10;
        if (showDividerDirty != 0) {
            if (showDividerDirty != 0) {
                dirtyFlags |= showDivider ? 2097152 : 1048576;
            }
            // With showDivider true the bottom divider stays INVISIBLE (4), and with false it
            // becomes VISIBLE (0). The 0 in the else branch is never applied, because the view is
            // only updated when mask 10 is dirty.
            if (!showDivider) {
                bottomDividerVisibility = 0;
            }
        } else {
            bottomDividerVisibility = 0;
        }
        long itemDirty = dirtyFlags & 12;
        String postalCodeText = null;
        boolean subtitleHidden = true;
        int iconTint;
        int iconBackgroundColor;
        String postalCode;
        int iconRes;
        String subtitle;
        String title;
        String description;
        boolean postalCodeMissing;
        boolean subtitleMissing;
        boolean descriptionMissing;
        PorterDuff.Mode mode;
        int titleVisibility;
        if (itemDirty != 0) {
            // A null item leaves all four texts null and the colors and icon resource at 0.
            if (uiShipmentEvent != null) {
                iconTint = uiShipmentEvent.iconTint;
                iconBackgroundColor = uiShipmentEvent.iconBackgroundColor;
                postalCode = uiShipmentEvent.postalCode;
                iconRes = uiShipmentEvent.iconRes;
                subtitle = uiShipmentEvent.subtitle;
                title = uiShipmentEvent.title;
                description = uiShipmentEvent.description;
            } else {
                description = null;
                subtitle = null;
                title = null;
                postalCode = null;
                iconTint = 0;
                iconBackgroundColor = 0;
                iconRes = 0;
            }
            // The background tint mode depends on whether the item's background color equals the
            // platform transparent color: SRC_ATOP when it does, MULTIPLY otherwise.
            boolean transparentBackground = iconBackgroundColor == this.mIconView.getContext().getColor(android.R.color.transparent);
            postalCodeMissing = postalCode == null;
            subtitleMissing = subtitle == null;
            descriptionMissing = description == null;
            if (itemDirty != 0) {
                dirtyFlags = transparentBackground ? dirtyFlags | 32768 : dirtyFlags | 16384;
            }
            if ((dirtyFlags & 12) != 0) {
                // Scratch bit 16 marks a non-null postal code, 4096 a non-null description and
                // 4194304 a non-null subtitle. The isEmpty calls further down test these bits, so
                // they only run on non-null strings.
                dirtyFlags = postalCodeMissing ? dirtyFlags | 32 | 512 : dirtyFlags | 16 | 256;
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags = subtitleMissing ? dirtyFlags | 8388608 : dirtyFlags | 4194304;
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags = descriptionMissing ? dirtyFlags | 8192 : dirtyFlags | 4096;
            }
            boolean titleEmpty;
            // A null title counts as not empty, so the title stays VISIBLE (0) and is GONE (8)
            // only for an empty string, unlike the other three lines.
            if (title != null) {
                titleEmpty = title.isEmpty();
            } else {
                titleEmpty = false;
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags = titleEmpty ? dirtyFlags | 131072 : dirtyFlags | 65536;
            }
            mode = transparentBackground ? PorterDuff.Mode.SRC_ATOP : PorterDuff.Mode.MULTIPLY;
            titleVisibility = titleEmpty ? 8 : 0;
        } else {
            mode = null;
            description = null;
            subtitle = null;
            title = null;
            postalCode = null;
            postalCodeMissing = false;
            titleVisibility = 0;
            iconTint = 0;
            iconBackgroundColor = 0;
            iconRes = 0;
            subtitleMissing = false;
            descriptionMissing = false;
        }
        // The subtitle is hidden when it is null or empty: subtitleHidden starts true and is
        // replaced by subtitleEmpty only when the subtitle is non-null.
        boolean subtitleEmpty = (dirtyFlags & 4194304) != 0 && subtitle != null ? subtitle.isEmpty() : false;
        long itemDirtyAgain = dirtyFlags & 12;
        if (itemDirtyAgain != 0) {
            // A null postal code is formatted as an empty string, so
            // PagStr.shipmentEventPostalCode always receives a non-null value; that line is then
            // GONE anyway.
            String postalCodeValue = postalCodeMissing ? "" : postalCode;
            postalCodeText = PagStr.shipmentEventPostalCode(getRoot().getContext(), postalCodeValue);
        }
        boolean descriptionEmpty;
        if ((dirtyFlags & 4096) != 0 && description != null) {
            descriptionEmpty = description.isEmpty();
        } else {
            descriptionEmpty = false;
        }
        boolean postalCodeEmpty;
        if ((dirtyFlags & 16) != 0 && postalCode != null) {
            postalCodeEmpty = postalCode.isEmpty();
        } else {
            postalCodeEmpty = false;
        }
        int postalCodeVisibility;
        int subtitleVisibility;
        int descriptionVisibility;
        // Example: an item with subtitle "", postal code "1010" and a null description gives
        // subtitle GONE, postal code VISIBLE and description GONE.
        if (itemDirtyAgain != 0) {
            if (postalCodeMissing) {
                postalCodeEmpty = true;
            }
            if (descriptionMissing) {
                descriptionEmpty = true;
            }
            if (!subtitleMissing) {
                subtitleHidden = subtitleEmpty;
            }
            if (itemDirtyAgain != 0) {
                dirtyFlags = postalCodeEmpty ? dirtyFlags | 33554432 : dirtyFlags | 16777216;
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags = descriptionEmpty ? dirtyFlags | 2048 : dirtyFlags | 1024;
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags = subtitleHidden ? dirtyFlags | 524288 : dirtyFlags | 262144;
            }
            postalCodeVisibility = postalCodeEmpty ? 8 : 0;
            descriptionVisibility = descriptionEmpty ? 8 : 0;
            subtitleVisibility = subtitleHidden ? 8 : 0;
        } else {
            subtitleVisibility = 0;
            descriptionVisibility = 0;
            postalCodeVisibility = 0;
        }
        if ((dirtyFlags & 9) != 0) {
            this.mTopDivider.setVisibility(topDividerVisibility);
        }
        if ((dirtyFlags & 12) != 0) {
            // The background tint list is applied only on API 21 and later.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.mIconView.setBackgroundTintList(ColorStateList.valueOf(iconBackgroundColor));
            }
            this.mIconView.setBackgroundTintMode(mode);
            this.mIconView.setImageResource(iconRes);
            ButtonBindingAdapter.setTint(this.mIconView, iconTint);
            TextViewBindingAdapter.setText(this.mTextA, title);
            this.mTextA.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.mTextB, subtitle);
            this.mTextB.setVisibility(subtitleVisibility);
            this.mTextC.setVisibility(postalCodeVisibility);
            this.mTextC.setText(postalCodeText);
            TextViewBindingAdapter.setText(this.mTextD, description);
            this.mTextD.setVisibility(descriptionVisibility);
        }
        // The bottom divider is touched only when mask 10 is dirty, that is, for a showDivider
        // change or a full refresh.
        if ((dirtyFlags & 10) != 0) {
            this.mBottomDivider.setVisibility(bottomDividerVisibility);
        }
    }

    @Override
    public final void setHighlighted(boolean z) {
        // Marks bit 1. notifyChange tells registered observers that all properties changed, and
        // requestRebind schedules executeBindings instead of running it now.
        this.mHighlighted = z;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setItem(@Nullable UiShipmentEvent uiShipmentEvent) {
        // Marks bit 4, which selects the icon and text group (mask 12) in the next pass.
        this.mItem = uiShipmentEvent;
        synchronized (this) {
            this.mDirtyFlags |= 4;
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
