/*
 * Turns each collection service view state into changes on the order fragment. Every emission
 * first clears the checkout button's loading state and the info text, and then applies the new
 * state. A loaded order is wrapped in an OrderUi and stored on the view model, replacing any
 * earlier one, before the screen navigates to checkout. A selected place fills the location label
 * and shows the location section, and both error states go through showCollectionError.
 */
package at.post.ecommerce.ui

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import at.post.ecommerce.ui.model.EcommerceSelectedServiceType
import at.post.ecommerce.ui.model.OrderUi
import at.post.ecommerce.viewmodel.CollectionServiceViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.google.android.material.snackbar.Snackbar

class CollectionServiceEventObserver(private val fragment: CollectionServiceOrderFragment) : Observer<CollectionServiceViewModel.ViewState> {
    override fun onChanged(event: CollectionServiceViewModel.ViewState) {
        with(fragment) {
            // The reset comes before the when so that any state other than Loading ends an earlier
            // loading indicator; Loading switches it straight back on.
            binding.checkoutButton.setLoading(false)
            binding.setInfoText(null)
            when (event) {
                CollectionServiceViewModel.ViewState.Loading -> {
                    binding.checkoutButton.setLoading(true)
                }
                is CollectionServiceViewModel.ViewState.ShowErrors -> {
                    showCollectionError(event.error)
                }

                is CollectionServiceViewModel.ViewState.ShowOrder -> {
                    // A null order is not turned into an error state: the elvis branch shows a
                    // short loading-error snackbar and no navigation happens.
                    event.order?.let { order ->
                        collectionServiceViewModel.order = OrderUi(
                            requireContext(),
                            order,
                            // Fall back to the first collection service address unless an Austrian invoice address is known
                            (collectionServiceViewModel.order?.invoiceAddress ?: ecoAddress).let { address ->
                                if (address?.postalCode == null || !address.isAustrian()) {
                                    order.cart?.collectionServices?.firstOrNull()?.address
                                } else {
                                    address
                                }
                            },
                            languagesProvider.locales().first(),
                        )
                        findNavController().navigate(
                            CollectionServiceOrderFragmentDirections.toCheckoutFragment(EcommerceSelectedServiceType.COLLECTION_SERVICE),
                        )
                    } ?: Snackbar.make(requireView(), pagStr(PagStr.ErrorsLoading), Snackbar.LENGTH_SHORT).show()
                }

                is CollectionServiceViewModel.ViewState.ShowOtherPlace -> {
                    binding.selectedLocationText.text =
                        if (event.selectedPlace.key == "sonstige") {
                            collectionServiceViewModel.customPlaceText ?: ""
                        } else {
                            event.selectedPlace.text ?: ""
                        }
                    setCollectionLocationVisible(true)
                }

                is CollectionServiceViewModel.ViewState.OrderError -> showCollectionError(event.error)
                else -> {}
            }
        }
    }
}
