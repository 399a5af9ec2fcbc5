package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/epoxy_shipment_detail_header_infos.xml, as the shipment module's mapper
 * names it; the views and variables are bound by ShipmentDetailBinding (the three info rows of the
 * shipment).
 */
public class EpoxyShipmentDetailHeaderInfosBindingImpl extends ShipmentDetailBinding {

    public EpoxyShipmentDetailHeaderInfosBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
