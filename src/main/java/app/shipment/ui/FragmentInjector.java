/*
 * One-method hook that a generated component uses to inject a PickUpLocationFragment.
 */
package app.shipment.ui;

public interface FragmentInjector {
  void injectFragment(PickUpLocationFragment fragment);
}
