package app.shipment.ui;

import at.post.shipment.ui.ShipmentSaveFragment;

/** Fills the injected fields of {@link ShipmentSaveFragment}; the app's fragment component implements it. */
public interface RedirectOverviewFragmentInjector {
   void injectShipmentSaveFragment(ShipmentSaveFragment fragment);
}
