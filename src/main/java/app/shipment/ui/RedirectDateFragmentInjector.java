/*
 * Declares one method through which an injector supplies dependencies to a
 * ShipmentRedirectDateFragment.
 */
package app.shipment.ui;

import at.post.shipment.ui.ShipmentRedirectDateFragment;

public interface RedirectDateFragmentInjector {
    void injectRedirectDateFragment(ShipmentRedirectDateFragment shipmentRedirectDateFragment);
}
