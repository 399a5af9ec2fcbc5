/*
 * Handles fuzzy-search address results for the collection service order. Only SaveAddress states
 * keyed for the collection service address are used. A present address is converted through the
 * fragment's mapper into a UserAddressModel and shown. A missing one shows a generic error
 * snackbar.
 */
package app.ecommerce.handlers

import androidx.lifecycle.Observer
import at.post.addressselection.model.AddressKeyObserver
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel
import at.post.ecommerce.ui.CollectionServiceOrderFragment
import at.post.strings.PagStr
import at.post.strings.pagStr

import com.google.android.material.snackbar.Snackbar

/**
 * Observer for fuzzy search address events of the collection service order.
 */
class CollectionServiceAddressObserver2(
    private val fragment: CollectionServiceOrderFragment
) : Observer<Any> {
    override fun onChanged(it: Any) {
        when (val state = it as AddressFuzzySearchViewModel.UiState) {
            is AddressFuzzySearchViewModel.UiState.SaveAddress -> {
                // The state stream can carry addresses for other keys; those are ignored here.
                if (state.keyAddress.first == AddressKeyObserver.COLLECTION_SERVICE_ADDRESS) {
                    // Copying to a local val lets the null check smart-cast the value for the
                    // mapper call.
                    val second = state.keyAddress.second
                    if (second != null) {
                        // Names and titles come from the fragment's userData, and are null when no
                        // user is loaded. The company and the fourth argument are always null
                        // here.
                        fragment.showSelectedAddress(
                            fragment.vdeToEcoAddressMapper.toEcoAddress(
                                fragment.userData?.firstname,
                                fragment.userData?.lastname,
                                null,
                                null,
                                fragment.userData?.titleBeforeName,
                                fragment.userData?.titleAfterName,
                                second
                            ).toUserAddressModel()
                        )
                    } else {
                        // The duration is passed as the raw value -1.
                        Snackbar.make(
                            fragment.requireView(),
                            pagStr(fragment, PagStr.GeneralGenericError), -1
                        ).show()
                    }
                }
            }
            else -> {}
        }
    }
}
