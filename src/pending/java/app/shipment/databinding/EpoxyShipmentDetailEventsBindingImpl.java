package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/epoxy_shipment_detail_events.xml, as the shipment module's mapper names
 * it; the views and variables are bound by ShipmentEventBinding (the list of events with its
 * loading shimmer and button).
 */
public class EpoxyShipmentDetailEventsBindingImpl extends ShipmentEventBinding {

    public EpoxyShipmentDetailEventsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
