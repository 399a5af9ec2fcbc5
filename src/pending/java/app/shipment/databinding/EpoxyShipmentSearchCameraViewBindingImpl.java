package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/epoxy_shipment_search_camera_view.xml, as the shipment module's mapper
 * names it; the views and variables are bound by ViewfinderBinding (the barcode viewfinder and its
 * abort button).
 */
public class EpoxyShipmentSearchCameraViewBindingImpl extends ViewfinderBinding {

    public EpoxyShipmentSearchCameraViewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
