package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/layout_shipment_detail_title_description.xml, as the shipment module's
 * mapper names it; the views and variables are bound by TextPairLayoutBinding (a title above a
 * description).
 */
public class LayoutShipmentDetailTitleDescriptionBindingImpl extends TextPairLayoutBinding {

    public LayoutShipmentDetailTitleDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
