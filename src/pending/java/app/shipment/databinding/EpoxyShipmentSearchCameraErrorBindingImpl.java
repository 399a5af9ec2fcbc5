package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/epoxy_shipment_search_camera_error.xml, as the shipment module's mapper
 * names it; the views and variables are bound by InfoViewBinding (the camera's error text).
 */
public class EpoxyShipmentSearchCameraErrorBindingImpl extends InfoViewBinding {

    public EpoxyShipmentSearchCameraErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
