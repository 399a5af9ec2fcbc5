package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/epoxy_shipment_planning_options.xml, as the shipment module's mapper names
 * it; the views and variables are bound by RadioCardBinding (one selectable delivery planning
 * option).
 */
public class EpoxyShipmentPlanningOptionsBindingImpl extends RadioCardBinding {

    public EpoxyShipmentPlanningOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
