package app.shipment.ui;

import at.post.shipment.ui.ShipmentRedirectPlaceFragment;

/**
 * Injection entry point for the shipment redirect place fragment.
 */
public interface PlaceFragmentInjector {
    void injectRedirectPlaceFragment(ShipmentRedirectPlaceFragment fragment);
}
