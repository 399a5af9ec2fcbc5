/*
 * Watches the selected-address pair, marks the dialog as cancelled whenever its second element is
 * non-null, and refreshes the list; a value that is not a Pair makes the cast throw.
 */
package app.listeners

import androidx.lifecycle.Observer as ChangeObserver
import app.navigation.options.refreshIfAdapterSet
import at.post.addressselection.ui.AddressSelectionDialogFragment

internal class SelectedAddressObserver(val fragment: AddressSelectionDialogFragment) : ChangeObserver<Any?> {
    override fun onChanged(value: Any?) {
        val newAddresses = value as Pair<*, *>
        val value1 = newAddresses.second
        fragment.isCancelled = value1 != null
        val binding = fragment.binding
        binding.recyclerView.refreshIfAdapterSet()
    }
}
