package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/fragment_shipment_detail_info.xml, as the shipment module's mapper names
 * it; the views and variables are bound by ShipmentDetailBindingImpl (the detail info screen's
 * card and sections).
 */
public class FragmentShipmentDetailInfoBindingImpl extends ShipmentDetailBindingImpl {

    public FragmentShipmentDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
