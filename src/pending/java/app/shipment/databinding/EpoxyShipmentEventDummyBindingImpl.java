package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/epoxy_shipment_event_dummy.xml, as the shipment module's mapper names it;
 * the views and variables are bound by ShipmentEventBinding3 (a placeholder event row).
 */
public class EpoxyShipmentEventDummyBindingImpl extends ShipmentEventBinding3 {

    public EpoxyShipmentEventDummyBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
