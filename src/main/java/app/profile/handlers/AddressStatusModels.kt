/*
 * Applies a new EditAddressViewModel state to AddressesFragment: it stops the refresh spinner,
 * stores userData, refreshes the list, and shows the add menu item only below three addresses.
 */
package app.profile.handlers

import app.navigation.options.KeyboardAndViewUtils
import at.post.app.R
import at.post.profile.ui.AddressesFragment
import at.post.profile.viewmodel.EditAddressViewModel

class AddressStatusModels(private val fragment: AddressesFragment) : (
	EditAddressViewModel.State) -> Unit {
	override fun invoke(p1: EditAddressViewModel.State) {
		fragment.apply {
			binding.swipeToRefresh.isRefreshing = false
			userData = p1.userData
			KeyboardAndViewUtils.refreshIfAdapterSet(binding.recyclerView)
			binding.addressesInfoToolbar.menu.findItem(R.id.profile_menu_addresses).isVisible =
				(userData?.addresses?.size ?: 0) < 3
		}
	}
}
