package app.shipment.ui;

import at.post.shipment.ui.ShipmentRedirectBranchSelectionFragment;

/**
 * Injection entry point for the shipment redirect branch selection fragment.
 */
public interface RedirectBranchSelectionComponent {
    void injectBranchSelectionFragment(ShipmentRedirectBranchSelectionFragment fragment);
}
