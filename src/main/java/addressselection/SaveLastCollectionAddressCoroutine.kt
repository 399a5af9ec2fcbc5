/*
 * Records the given address as the last collection address, both on the view model and in
 * preferences.
 */
package addressselection

import at.post.addressselection.viewmodel.AddressSelectionViewModel
import at.post.shared.model.UserAddressModel

internal suspend fun AddressSelectionViewModel.saveLastCollectionAddressCoroutine(address: UserAddressModel) {
    lastCollectionAddress = address
    preferences.lastBookedCollectionAddress.set(address)
}
