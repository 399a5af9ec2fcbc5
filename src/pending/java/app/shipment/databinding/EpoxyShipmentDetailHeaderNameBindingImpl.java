package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/epoxy_shipment_detail_header_name.xml, as the shipment module's mapper
 * names it; the views and variables are bound by ShipmentInfoBindingImpl (the shipment's name with
 * its edit icon).
 */
public class EpoxyShipmentDetailHeaderNameBindingImpl extends ShipmentInfoBindingImpl {

    public EpoxyShipmentDetailHeaderNameBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
