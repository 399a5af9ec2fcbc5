package fragments

import at.post.authentication.AuthenticationHandler.AuthState
import at.post.shipment.ui.ShipmentRedirectBranchSelectionFragment

/**
 * Follows the sign-in state on the branch selection screen: a pick-up station can be chosen only
 * where the redirections offer one ([pickupStation]) and the user is signed in.
 */
class BranchAuthCallback(
    private val fragment: ShipmentRedirectBranchSelectionFragment,
    private val pickupStation: Boolean,
) : (AuthState) -> Unit {
    override fun invoke(state: AuthState) {
        fragment.binding.mRadioB.isEnabled = pickupStation && state is AuthState.LoggedIn
    }
}
