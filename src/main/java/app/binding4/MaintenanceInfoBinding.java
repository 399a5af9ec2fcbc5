/*
 * Binds an available-maintenance state and two click listeners into a single PagInfoView.
 * setVariable stores each value, sets that value's dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, derives style, icon, texts and
 * button visibility from the item, and applies only the groups whose bits are set. Full-rebind bit
 * 8 is part of every mask, so invalidateAll refreshes everything.
 */
package app.binding4;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;

import at.post.app.R;
import at.post.app.ui.element.PagInfoView;
import at.post.maintenance.config.MaintenanceHandler;
import at.post.maintenance.config.model.MaintenanceType;

public final class MaintenanceInfoBinding extends MaintenanceBindingBase {

    public final PagInfoView infoView;
    // 1: close listener, 2: maintenance item, 4: button listener, 8: full rebind
    public long dirtyFlags = -1;

    public MaintenanceInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener closeListener = this.closeClickListener;
        MaintenanceHandler.MaintenanceState.Available item = this.maintenanceItem;
        View.OnClickListener buttonListener = this.buttonClickListener;
        // Mask 10 is bits 2 and 8: the item is re-read when it changed or on a full rebind; e.g.
        // dirty 1 gives 0 and leaves the item views alone.
        long itemDirty = 10 & dirty;
        String linkText = null;
        String text;
        boolean dismissable;
        boolean hasLinkText;
        PagInfoView.InfoViewStyle infoViewStyle;
        Drawable drawable;
        if (itemDirty != 0) {
            MaintenanceType type;
            if (item != null) {
                dismissable = item.getDismissable();
                text = item.getText();
                linkText = item.getLinkText();
                type = item.getType();
            } else {
                type = null;
                text = null;
                // With no item, linkText stays null and isMaintenance is false, so the view gets
                // INFO style, the info icon and no close button.
                dismissable = false;
            }
            hasLinkText = linkText != null;
            boolean isMaintenance = type == MaintenanceType.MAINTENANCE;
            if (itemDirty != 0) {
                // Bit 512 marks a non-null link text and gates the empty-string check further
                // down.
                dirty = hasLinkText ? dirty | 512 : dirty | 256;
            }
            if ((dirty & 10) != 0) {
                dirty = isMaintenance ? dirty | 32 | 128 : dirty | 16 | 64;
            }
            if (isMaintenance) {
                infoViewStyle = PagInfoView.InfoViewStyle.WARNING;
            } else {
                infoViewStyle = PagInfoView.InfoViewStyle.INFO;
            }
            // Drawables are loaded from the info view's context on each item rebind.
            drawable = isMaintenance ? AppCompatResources.getDrawable(this.infoView.getContext(), R.drawable.ic_hero_maintenance) : AppCompatResources.getDrawable(this.infoView.getContext(), R.drawable.ic_info);
        } else {
            drawable = null;
            infoViewStyle = null;
            text = null;
            dismissable = false;
            hasLinkText = false;
        }
        long listenerDirty = dirty & 12;
        boolean linkTextNotEmpty = (512 & dirty) != 0 ? !(linkText != null ? linkText.isEmpty() : false) : false;
        long styleDirty = dirty & 10;
        // The button text shows only for non-null, non-empty link text: "Details" gives true, null
        // or "" gives false.
        boolean buttonTextShown = styleDirty != 0 ? hasLinkText ? linkTextNotEmpty : false : false;
        // Mask 12 is bits 4 and 8: a new button listener or a full rebind.
        if (listenerDirty != 0) {
            this.infoView.setButtonOnClickListener(buttonListener);
        }
        // The six item-derived properties are set together, so a changed item resets style, icon,
        // text and both button states at once.
        if (styleDirty != 0) {
            this.infoView.setButtonText(linkText);
            this.infoView.setIconDrawable(drawable);
            this.infoView.setInfoText(text);
            this.infoView.setButtonTextShown(buttonTextShown);
            this.infoView.setCloseButtonShown(dismissable);
            this.infoView.setViewStyle(infoViewStyle);
        }
        // Mask 9 is bits 1 and 8: a new close listener or a full rebind.
        if ((dirty & 9) != 0) {
            this.infoView.setCloseButtonOnClickListener(closeListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 19, 86 and 13 select the close listener, the item and the button listener; any other
        // id returns false with no change.
        if (19 == variableId) {
            this.closeClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyChange();
            requestRebind();
            return true;
        }
        if (86 == variableId) {
            // A null item is accepted and renders the INFO defaults traced in executeBindings.
            this.maintenanceItem = (MaintenanceHandler.MaintenanceState.Available) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyChange();
            requestRebind();
            return true;
        }
        if (13 != variableId) {
            return false;
        }
        this.buttonClickListener = (View.OnClickListener) variable;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyChange();
        requestRebind();
        return true;
    }

    private MaintenanceInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // The one mapped slot holds the PagInfoView; its tag is cleared after capture.
        PagInfoView pagInfoView = (PagInfoView) bindings[0];
        this.infoView = pagInfoView;
        pagInfoView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 8 so the first rebind applies every property.
        invalidateAll();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
