/*
 * Predicate that, depending on kind, either checks a consent group with the consent SDK or applies
 * a shipment update. The owner must match the kind, a ConsentHandler for 0 and a
 * MyShipmentsFragment otherwise, or the cast throws ClassCastException.
 */
package app.observer

import app.consent.ConsentType
import at.post.authentication.AuthenticationHandler
import at.post.consent.ConsentHandler
import at.post.home.ui.MyShipmentsFragment
import at.post.home.viewmodel.MyShipmentViewModel
import at.post.shipment.api.model.Shipment
import java.util.function.Predicate

/**
 * With kind 0 tests whether the consent group is granted; otherwise refreshes a changed shipment
 * in the shipments list of the owning fragment and always passes.
 */
class DispatchPredicate(private val owner: Any, private val kind: Int) : Predicate<Any?> {
    override fun test(arg: Any?): Boolean {
        when (kind) {
            0 -> {
                val handler = owner as ConsentHandler
                val type = arg as ConsentType
                // Only a status of exactly 1 counts as granted, and every other status value
                // yields false.
                return handler.sdk.getConsentStatusForGroupId(type.groupId) == 1
            }

            else -> {
                val fragment = owner as MyShipmentsFragment
                val shipment = arg as Shipment?
                if (shipment != null) {
                    val viewModelImpl = fragment.viewModel
                    // Updates apply only while the user is logged in, and null shipments are
                    // skipped.
                    if (viewModelImpl.authenticationHandler.currentAuthState is AuthenticationHandler.AuthState.LoggedIn) {
                        val shipmentKey = shipment.key
                        // Only replaces shipments that are already known, so an unknown key never
                        // grows the list.
                        if (shipmentKey in viewModelImpl.shipmentsByKey) {
                            viewModelImpl.shipmentsByKey[shipmentKey] = shipment
                            // Publishes a new state with all stored shipments re-sorted and the
                            // total count left as it was.
                            viewModelImpl.setState(
                                MyShipmentViewModel.State(
                                    MyShipmentViewModel.sorted(viewModelImpl.shipmentsByKey.values),
                                    viewModelImpl.totalShipments
                                )
                            )
                        }
                    }
                }
                return true
            }
        }
    }
}
