package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/layout_shipment_detail_row.xml, as the shipment module's mapper names it;
 * the views and variables are bound by IconTitleBinding (an icon, title and subtitle row).
 */
public class LayoutShipmentDetailRowBindingImpl extends IconTitleBinding {

    public LayoutShipmentDetailRowBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
