/*
 * Declares one method through which an injector supplies dependencies to a
 * ShipmentRedirectNeighborFragment.
 */
package app.shipment.ui;

import at.post.shipment.ui.ShipmentRedirectNeighborFragment;

public interface RedirectNeighborFragmentInjector {
    void injectRedirectNeighborFragment(ShipmentRedirectNeighborFragment shipmentRedirectNeighborFragment);
}
