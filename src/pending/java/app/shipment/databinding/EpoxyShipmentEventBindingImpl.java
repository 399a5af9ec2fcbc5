package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/epoxy_shipment_event.xml, as the shipment module's mapper names it; the
 * views and variables are bound by ShipmentEventBinding2 (one past event row).
 */
public class EpoxyShipmentEventBindingImpl extends ShipmentEventBinding2 {

    public EpoxyShipmentEventBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
