/*
 * Abstract data-binding base for an item layout with a loading overlay, an icon and a divider.
 * Subclasses receive these views through the constructor and implement the three setters, which
 * store a value and request a rebind.
 */
package app.shipment.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.shipment.ui2.UiShipmentEvent;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {
    public final ImageView iconView;
    public final View divider;
    public final View loadingOverlay;
    /**
     * StatusItemBinding.setLoading writes its argument here, and its executeBindings reads this
     * field as the loading state.
     */
    public boolean highlighted;
    public UiShipmentEvent status;
    public boolean selected;

    public abstract void setLoading(boolean z);

    public abstract void setStatus(@Nullable UiShipmentEvent uiShipmentEvent);

    public abstract void setSelected(boolean z);

    public ButtonBindingBase(Object _bindingComponent, View _root,
                             View loadingOverlay, ImageView iconView, View divider) {
        super(_bindingComponent, _root, 0);
        this.loadingOverlay = loadingOverlay;
        this.iconView = iconView;
        this.divider = divider;
    }
}
