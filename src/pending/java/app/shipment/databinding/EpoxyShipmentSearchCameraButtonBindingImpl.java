package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/epoxy_shipment_search_camera_button.xml, as the shipment module's mapper
 * names it; the views and variables are bound by CenteredIconButtonBinding (the button that asks
 * for camera access).
 */
public class EpoxyShipmentSearchCameraButtonBindingImpl extends CenteredIconButtonBinding {

    public EpoxyShipmentSearchCameraButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
