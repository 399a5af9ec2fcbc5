/*
 * Reacts to each authentication state by storing the logged-in user data on the planning dialog,
 * rebuilding the bottom sheet options and refreshing the options list so they show the new state.
 */
package app.shipment.ui

import at.post.authentication.AuthenticationHandler
import at.post.shipment.ui.ShipmentPlanningDialogFragment
import app.shipment.databinding.ShipmentPlanningBinding
import app.navigation.options.KeyboardAndViewUtils

// Updates the user data and the planning options when the authentication state changes.
class AuthenticationResultHandler(private val activity: ShipmentPlanningDialogFragment):
    (AuthenticationHandler.AuthState)-> Unit{
    override fun invoke(state: AuthenticationHandler.AuthState) {
        // Any state other than LoggedIn gives null here, which clears the stored user data.
        val success = state as? AuthenticationHandler.AuthState.LoggedIn
        activity.userData = success?.userData
        activity.bottomSheetOptions = activity.buildBottomSheetOptions()
        // The cast throws if the dialog's binding is not a ShipmentPlanningBinding.
        val bindingView = activity.binding as ShipmentPlanningBinding
        KeyboardAndViewUtils.refreshIfAdapterSet(bindingView.recyclerView)
    }
}
