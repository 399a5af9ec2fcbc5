/*
 * Declares the views and variables of a shipment event row: top and bottom dividers, an icon, the
 * event item and the highlight and divider flags. Concrete bindings such as ShipmentEventBinding2
 * implement the setters and push these values onto the views.
 */
package app.shipment.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.shipment.ui2.UiShipmentEvent;

public abstract class ShipmentEventBaseBinding extends androidx.databinding.ViewDataBinding {

    public boolean mShowDivider;
    public final View mTopDivider;
    public final ImageView mIconView;
    public final View mBottomDivider;
    public UiShipmentEvent mItem;
    public boolean mHighlighted;

    public ShipmentEventBaseBinding(Object obj, View view, View view2, ImageView imageView, View view3) {
        super(obj, view, 0);
        this.mTopDivider = view2;
        this.mIconView = imageView;
        this.mBottomDivider = view3;
    }

    public abstract void setHighlighted(boolean z);

    public abstract void setItem(@Nullable UiShipmentEvent uiShipmentEvent);
}
