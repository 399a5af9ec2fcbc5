package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/epoxy_shipment_event_active.xml, as the shipment module's mapper names it;
 * the views and variables are bound by StatusItemBinding (the current event row).
 */
public class EpoxyShipmentEventActiveBindingImpl extends StatusItemBinding {

    public EpoxyShipmentEventActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
