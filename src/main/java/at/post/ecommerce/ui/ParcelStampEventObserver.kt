/*
 * Turns each view state from the parcel stamp view model into a reaction on the sender/recipient
 * fragment. A loading state sets the next button's loading flag and any later order result clears
 * it. A shown order is wrapped in an OrderUi and stored on the fragment's collection service view
 * model before the checkout destination is opened. If that order is null, the user gets a short
 * error snackbar instead.
 */
package at.post.ecommerce.ui

import androidx.navigation.fragment.findNavController
import at.post.ecommerce.ui.model.EcommerceSelectedServiceType
import at.post.ecommerce.ui.model.OrderUi
import at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel
import at.post.shared.model.EcoAddress
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.google.android.material.snackbar.Snackbar
import app.navigation.options.NavigationUtils
import androidx.lifecycle.Observer as ChangeObserver

// Reacts to order events of the parcel stamp view model: toggles the checkout button's loading
// state and opens the checkout once an order is available.
class ParcelStampEventObserver(val fragment: ParcelStampSenderRecipientFragment) :
    ChangeObserver<ParcelStampFragmentViewModel.ViewState> {

    override fun onChanged(event: ParcelStampFragmentViewModel.ViewState) {
        // States other than the three handled ones fall through to the empty else branch and
        // change nothing.
        when (event) {
            is ParcelStampFragmentViewModel.ViewState.ShowOrder -> {
                fragment.viewBinding.buttonNext.loading = false
                // The order is nullable, so the let branch runs only for a present order and the
                // elvis branch shows the snackbar when it is null.
                event.order?.let {
                    val collectionServiceViewModel = fragment.collectionServiceViewModel
                    // Assigned before navigating, so the order is already on the view model when
                    // the navigation call runs.
                    collectionServiceViewModel.order = OrderUi(
                        context = fragment.requireContext(),
                        order = it,
                        address = it.cart?.parcelStamps?.first()?.shipperAddress,
                        locale = fragment.languagesProvider.locales.first(),
                        product = fragment.viewModel.selection.product,
                        country = fragment.viewModel.selection.country
                    ).apply {
                        // Stays null when there is no current user data. Otherwise it is built
                        // from the user's names, titles, optional company name and
                        // mainAddressIfAustrian.
                        invoiceAddress = fragment.viewModel.authenticationHandler.getCurrentUserData()?.let {
                            EcoAddress(
                                firstName = it.firstname,
                                lastName = it.lastname,
                                companyName = it.companyData?.companyName,
                                address = it.mainAddressIfAustrian,
                                titleBeforeName = it.titleBeforeName,
                                titleAfterName = it.titleAfterName
                            )
                        }
                    }
                    // The checkout is opened with the parcel stamp service type, which tells that
                    // destination which service it is handling.
                    NavigationUtils.navigateWithDefaults(fragment.findNavController(), ParcelStampSenderRecipientFragmentDirections.toCollectionCheckoutFragment(
                                    ecommerceSelectedServiceType = EcommerceSelectedServiceType.PARCEL_STAMP
                                )
                            )
                } ?: Snackbar.make(
                        fragment.requireView(),
                        fragment.pagStr(PagStr.ErrorsLoading),
                        Snackbar.LENGTH_SHORT
                    ).show()
            }
            is ParcelStampFragmentViewModel.ViewState.OrderError -> fragment.viewBinding.buttonNext.loading = false
            is ParcelStampFragmentViewModel.ViewState.LoadingState -> fragment.viewBinding.buttonNext.loading = true
            else -> {}
        }
    }
}
