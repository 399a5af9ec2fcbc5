package at.post.ecommerce.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import addressselection.saveLastCollectionAddressCoroutine
import app.livedata.event.Event
import app.viewmodel.loadStates
import at.post.addressselection.viewmodel.AddressSelectionViewModel
import at.post.shared.model.UserAddressModel
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import kotlinx.coroutines.launch
import theme.DarkModeUtils

// What the thank-you screen (EcommerceThanksFragment) asks of the view models and helpers of other parts.

/** The states that end a shipment search: the shipment, or the error. A new stream on each call. */
val ShipmentDetailViewModel.loadState: LiveData<Event<ShipmentDetailViewModel.ViewState>>
    get() = loadStates { it is ShipmentDetailViewModel.ViewState.ShowShipment || it is ShipmentDetailViewModel.ViewState.ShowError }

/**
 * Keeps [address] as the address of the last collection service order: at once in lastCollectionAddress, and
 * stored, so the next order offers it first.
 */
fun AddressSelectionViewModel.saveLastCollectionServiceAddress(address: UserAddressModel) {
    viewModelScope.launch { saveLastCollectionAddressCoroutine(address) }
}

/** Whether [context] shows the dark theme. */
fun DarkModeUtils.isDark(context: Context): Boolean = isDarkMode(context)
