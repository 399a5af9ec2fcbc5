/*
 * Declares one method through which an injector supplies dependencies to a ShipmentSearchFragment.
 */
package app.shipment.ui;

import at.post.shipment.ui.ShipmentSearchFragment;

public interface SearchFragmentInjector {
    void injectSearchFragment(ShipmentSearchFragment shipmentSearchFragment);
}
