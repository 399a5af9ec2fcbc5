package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/epoxy_shipment_search_field.xml, as the shipment module's mapper names it;
 * the views and variables are bound by EditTextViewBinding (the shipment number field).
 */
public class EpoxyShipmentSearchFieldBindingImpl extends EditTextViewBinding {

    public EpoxyShipmentSearchFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
