package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/fragment_shipment_redirect_branch_selection.xml, as the shipment module's
 * mapper names it; the views and variables are bound by ShipmentRedirectBinding (the branch
 * selection of a redirection).
 */
public class FragmentShipmentRedirectBranchSelectionBindingImpl extends ShipmentRedirectBinding {

    public FragmentShipmentRedirectBranchSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
