package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/layout_shipment_detail_icon_title.xml, as the shipment module's mapper
 * names it; the views and variables are bound by IconTextBinding (an icon beside a title).
 */
public class LayoutShipmentDetailIconTitleBindingImpl extends IconTextBinding {

    public LayoutShipmentDetailIconTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
