package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/epoxy_shipment_search_error_info.xml, as the shipment module's mapper
 * names it; the views and variables are bound by InfoTextBinding (the search's error text).
 */
public class EpoxyShipmentSearchErrorInfoBindingImpl extends InfoTextBinding {

    public EpoxyShipmentSearchErrorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
