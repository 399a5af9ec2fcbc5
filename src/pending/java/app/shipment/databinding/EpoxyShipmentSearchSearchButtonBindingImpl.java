package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/epoxy_shipment_search_search_button.xml, as the shipment module's mapper
 * names it; the views and variables are bound by ButtonBindingImpl (the search button).
 */
public class EpoxyShipmentSearchSearchButtonBindingImpl extends ButtonBindingImpl {

    public EpoxyShipmentSearchSearchButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
