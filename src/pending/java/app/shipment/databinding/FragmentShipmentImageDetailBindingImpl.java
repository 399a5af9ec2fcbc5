package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/fragment_shipment_image_detail.xml, as the shipment module's mapper names
 * it; the views and variables are bound by ShipmentImageDetailBinding (the photo screen).
 */
public class FragmentShipmentImageDetailBindingImpl extends ShipmentImageDetailBinding {

    public FragmentShipmentImageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
