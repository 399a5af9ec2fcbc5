/*
 * Declares the injection entry point that fills a ShipmentDetailFragment's dependencies.
 */
package app.shipment.ui;

import at.post.shipment.ui.ShipmentDetailFragment;

public interface ShipmentDetailFragmentInjector {
   void injectDetailFragment(ShipmentDetailFragment fragment);
}
