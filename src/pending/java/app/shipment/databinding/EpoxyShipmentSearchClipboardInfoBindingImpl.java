package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/epoxy_shipment_search_clipboard_info.xml, as the shipment module's mapper
 * names it; the views and variables are bound by InfoBinding (the note that a number came from the
 * clipboard).
 */
public class EpoxyShipmentSearchClipboardInfoBindingImpl extends InfoBinding {

    public EpoxyShipmentSearchClipboardInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
