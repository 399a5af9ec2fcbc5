package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/epoxy_shipment_detail_info.xml, as the shipment module's mapper names it;
 * the views and variables are bound by ShipmentDetailBinding2 (the title/description rows and the
 * action buttons).
 */
public class EpoxyShipmentDetailInfoBindingImpl extends ShipmentDetailBinding2 {

    public EpoxyShipmentDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
