/*
 * Deletes an address through the repository; on success it removes that address from the current
 * user data and emits a success effect, otherwise only an error effect.
 */
package at.post.profile.viewmodel

import at.post.core.util.Resource
import at.post.profile.viewmodel.EditAddressViewModel.EditAddressEffect
import at.post.profile.viewmodel.EditAddressViewModel.State as EditAddressState

internal suspend fun EditAddressViewModel.DeleteAddressJob(addressId: Int) {
  // Delete Address
  val deleteAddressResult = userRepository.deleteAddress(addressId)
  if (deleteAddressResult is Resource.Success) {
    // If the state, user data or address list is null, no state is posted, but ShowSuccess is
    // still emitted.
    stateLiveData.value?.userData
      ?.addresses
      ?.toMutableList()
      ?.apply {
        removeIf { it.addressSsoId == addressId }
        postState(EditAddressState(userData = stateLiveData.value?.userData?.copy(addresses = this)))
      }
    setValue(EditAddressEffect.ShowSuccess)
  } else {
    setValue(EditAddressEffect.ShowError)
  }
}
