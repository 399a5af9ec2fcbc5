/*
 * Zero-argument action that leaves the thanks screen by unwinding navigation and then opening
 * shipment detail for the view model's shipment.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.EcommerceThanksFragment;
import app.deeplink2.ShipmentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EcommerceThanksNavigateAction extends Lambda<Unit> implements Function0<Unit> {

  public final EcommerceThanksFragment fragment;

  @Override
  public final Unit invoke() {
    // Pops up to and including the collection service destination, and the next line pops one more
    // entry. Only after both pops is the detail screen opened, so it lands on the trimmed stack.
    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack(at.post.app.R.id.collection_service_fragment, true);
    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
    ShipmentNavigator.navigateToShipmentDetail(fragment, fragment.getCollectionServiceViewModel().getShipment());
    return Unit.INSTANCE;
  }

  public EcommerceThanksNavigateAction(EcommerceThanksFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
