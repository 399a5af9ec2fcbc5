/*
 * Holds the button, LinearLayout container and ShipmentSearchViewfinder of the viewfinder layout,
 * together with four bindable values: a click listener, a state listener, a success flag and a
 * barcode callback. ViewfinderBinding fills the value fields through setVariable and pushes them
 * to the views. The view fields are fixed once the constructor has run.
 */
package app.shipment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import at.post.app.ui.element.PagButtonView;
import at.post.shipment.ui.views.ShipmentSearchViewfinder;

import barcode.BarcodeCallback;

public abstract class ViewfinderBaseBinding extends androidx.databinding.ViewDataBinding {

    public View.OnClickListener clickListener;
    public ShipmentSearchViewfinder.StateListener stateListener;
    public Boolean success;
    public BarcodeCallback barcodeCallback;

    public final PagButtonView button;
    public final LinearLayout container;
    public final ShipmentSearchViewfinder viewfinder;

    public ViewfinderBaseBinding(Object bindingComponent, View root, PagButtonView button, LinearLayout container, ShipmentSearchViewfinder viewfinder) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.container = container;
        this.viewfinder = viewfinder;
    }

}
