package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/fragment_shipment_pick_up_code.xml, as the shipment module's mapper names
 * it; the views and variables are bound by ShipmentDetailBinding3 (the pick-up code screen with
 * its barcode and rows).
 */
public class FragmentShipmentPickUpCodeBindingImpl extends ShipmentDetailBinding3 {

    public FragmentShipmentPickUpCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
