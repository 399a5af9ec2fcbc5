package app.shipment.ui;

import at.post.shipment.ui.ShipmentPickUpCodeFragment;

/**
 * Injection entry point for the shipment pick-up code fragment.
 */
public interface ShipmentPickUpCodeFragmentInjector {
    void injectFragment(ShipmentPickUpCodeFragment fragment);
}
