package app.shipment.ui;

import at.post.shipment.ui.ShipmentImageDetailFragment;

/**
 * Injection entry point for the shipment image detail fragment.
 */
public interface ShipmentImageDetailFragmentInjector {
    void injectImageDetailFragment(ShipmentImageDetailFragment fragment);
}
