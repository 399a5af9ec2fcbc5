package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/epoxy_shipment_detail_header_image.xml, as the shipment module's mapper
 * names it; the views and variables are bound by PillCardBinding (the event's image card).
 */
public class EpoxyShipmentDetailHeaderImageBindingImpl extends PillCardBinding {

    public EpoxyShipmentDetailHeaderImageBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
