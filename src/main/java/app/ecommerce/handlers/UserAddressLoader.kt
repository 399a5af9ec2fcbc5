/*
 * Suspend work run when the authentication state changes for the collection service order screen.
 * After a short pause it stores the logged-in user's data and a derived EcoAddress on the
 * fragment. If no address has been chosen yet through the address selection view model, it fills
 * the name, pickup state and address from that user. Otherwise it just re-shows the fragment's
 * current selection.
 */
package app.ecommerce.handlers

import at.post.authentication.AuthenticationHandler
import at.post.ecommerce.ui.CollectionServiceOrderFragment
import at.post.shared.model.EcoAddress
import at.post.shared.model.UserAddressModel

import kotlinx.coroutines.delay

/**
 * Coroutine body of the user observer in CollectionServiceOrderFragment.
 * Loads user data and address from authentication result, showing the selected address.
 */
class UserAddressLoader(
    private val fragment: CollectionServiceOrderFragment,
    private val authResult: AuthenticationHandler.AuthState
) {
    suspend fun load() {
        // The fragment's fields are read and written only after this 200 ms suspension.
        delay(200L)
        // Any state other than LoggedIn sets userData to null, which also makes ecoAddress null
        // below.
        fragment.userData = (authResult as? AuthenticationHandler.AuthState.LoggedIn)?.userData
        val ecoAddress = if (fragment.userData != null) {
            EcoAddress(
                fragment.userData?.firstname,
                fragment.userData?.lastname,
                companyName =
                    fragment.userData?.companyData?.companyName,
                fragment.userData?.mainAddressIfAustrian,
                titleBeforeName = fragment.userData?.titleBeforeName,
                titleAfterName = fragment.userData?.titleAfterName
            )
        } else null

        fragment.ecoAddress = ecoAddress

        // A local copy of the mutable fragment property allows smart casting to non-null in the
        // branch below.
        val nuserData = fragment.userData
        // The first branch needs both no selected address in the view model and a logged-in user.
        if (fragment.addressSelectionViewModel.selectedAddressValue.value?.second == null && nuserData != null) {
            // Pickup is enabled only with more than one address. For example, numberAddresses 1
            // disables it and 2 enables it.
            fragment.binding.setPickupEnabled(nuserData.numberAddresses > 1)

            fragment.binding.editAddress.name.text = fragment.selectedAddress?.fullName ?: nuserData.fullName
            // The fragment's own selectedAddress wins; otherwise mainAddressWithPac is wrapped in
            // a UserAddressModel. If both are null, null is passed.
            fragment.showSelectedAddress(
                fragment.selectedAddress ?: nuserData.mainAddressWithPac?.let {
                    UserAddressModel(
                        nuserData.firstname,
                        nuserData.lastname,
                        nuserData.companyData?.companyName,
                        null,
                        it
                    )
                }
            )
            fragment.updateBusinessUserState()
        } else {
            fragment.showSelectedAddress(fragment.selectedAddress)
        }
    }
}
