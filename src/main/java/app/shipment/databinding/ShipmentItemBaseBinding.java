/*
 * Holds the same three row views and the same item, highlight and divider variables as the
 * shipment event base binding, but declares no setters. The constructor only stores the views, and
 * the variables start at their defaults: a null item and false flags.
 */
package app.shipment.databinding;

import android.view.View;
import android.widget.ImageView;

import app.shipment.ui2.UiShipmentEvent;

public abstract class ShipmentItemBaseBinding extends androidx.databinding.ViewDataBinding {

    public boolean mShowDivider;
    public final View mTopDivider;
    public final ImageView mIconView;
    public final View mBottomDivider;
    public UiShipmentEvent mItem;
    public boolean mHighlighted;

    public ShipmentItemBaseBinding(Object obj, View view, View view2, ImageView imageView, View view3) {
        super(obj, view, 0);
        this.mTopDivider = view2;
        this.mIconView = imageView;
        this.mBottomDivider = view3;
    }
}
