/*
 * Handles address-selection events for the collection service order. A SelectEcoAddress event
 * keyed for the collection service address shows its address on the fragment. The same event with
 * a null address shows a short generic error snackbar. Other keys and event types are ignored.
 */
package app.ecommerce.handlers

import addressselection.AddressSelectionEvents
import androidx.lifecycle.Observer
import at.post.addressselection.model.AddressKeyObserver
import at.post.ecommerce.ui.CollectionServiceOrderFragment
import at.post.strings.PagStr
import at.post.strings.pagStr

import com.google.android.material.snackbar.Snackbar

/**
 * Observer for address result events from AddressSelectionViewModel.
 */
class CollectionServiceAddressResultObserver(
    private val fragment: CollectionServiceOrderFragment
) : Observer<Any> {
    override fun onChanged(it: Any) {
        when (val event = it as AddressSelectionEvents.Event) {
            is AddressSelectionEvents.Event.SelectEcoAddress -> {
                if (event.keyAddress.first == AddressKeyObserver.COLLECTION_SERVICE_ADDRESS) {
                    // The null check here is what lets requireNotNull below pass, before the
                    // address is converted with toUserAddressModel.
                    if (event.keyAddress.second != null) {
                        fragment.showSelectedAddress(
                            requireNotNull(event.keyAddress.second).toUserAddressModel()
                        )
                    } else {
                        Snackbar.make(
                            fragment.requireView(),
                            pagStr(fragment, PagStr.GeneralGenericError),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            else -> {}
        }
    }
}
