/*
 * Reacts to address-selection effects by updating the dialog fragment's state and refreshing its
 * list. isInitialized is reset to false on every effect and set back to true only for Loading.
 * ShowAddresses replaces the observers list with the second element of the addresses pair.
 */
package app.listeners

import androidx.lifecycle.Observer as ChangeObserver
import app.navigation.options.refreshIfAdapterSet
import app.ui.address.AddressSelectionBinding
import at.post.addressselection.ui.AddressSelectionDialogFragment
import at.post.addressselection.viewmodel.AddressSelectionViewModel

class AddressEventObserver2(val fragment: AddressSelectionDialogFragment) : ChangeObserver<Any?> {
    override fun onChanged(value: Any?) {
        val event = value as AddressSelectionViewModel.Effect
        fragment.isInitialized = false
        val binding: AddressSelectionBinding
        when (event) {
            is AddressSelectionViewModel.Effect.ShowAddresses -> {
                val addresses = event.addresses
                fragment.observers.clear()
                fragment.observers.addAll(addresses.second)
                binding = fragment.requireBinding()
            }
            AddressSelectionViewModel.Effect.Loading -> {
                fragment.isInitialized = true
                binding = fragment.requireBinding()
            }
            else -> {
                // Other effects leave isInitialized false but skip the list refresh.
                return
            }
        }
        binding.recyclerView.refreshIfAdapterSet()
    }
}
