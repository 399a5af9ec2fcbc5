package app.shipment.ui;

import at.post.shipment.ui.ShipmentEventsFragment;

/**
 * Injection entry point for the shipment events fragment.
 */
public interface ShipmentEventsFragmentInjector {
    void injectEventsFragment(ShipmentEventsFragment fragment);
}
