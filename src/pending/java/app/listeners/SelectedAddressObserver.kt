package app.listeners

import app.lifecycle.ChangeObserver
import app.navigation.options.refreshIfAdapterSet
import at.post.addressselection.ui.AddressSelectionDialogFragment

class SelectedAddressObserver(val fragment: AddressSelectionDialogFragment) : ChangeObserver {
    override fun onChanged(value: Any?) {
        val newAddresses = value as Pair<*, *>
        val value1 = newAddresses.second
        // The flag follows whether the pair's second part is null: null gives false, anything else
        // gives true.
        fragment.isCancelled = value1 != null
        val binding = fragment.requireBinding()
        binding.recyclerView.refreshIfAdapterSet()
    }
}
