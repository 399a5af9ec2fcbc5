/*
 * Declares injectDetailFragment, whose only parameter is a ShipmentRedirectLocationFragment to
 * receive its dependencies.
 */
package app.shipment.ui;

public interface ShipmentDetailFragmentInjector2 {
    void injectDetailFragment(ShipmentRedirectLocationFragment shipmentRedirectLocationFragment);
}
