/*
 * Lists the user's addresses from the EditAddressViewModel and opens the edit-address screen. When
 * the view is created, and on each swipe-to-refresh, it asks the view model to reload user data.
 * State updates reach the list through AddressStatusModels. The toolbar menu item calls
 * navigateToEditAddress with DEFAULT_ID.
 */
package at.post.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker
import at.post.app.R
import at.post.profile.viewmodel.EditAddressViewModel
import at.post.strings.PagStr
import at.post.user.api.model.UserData
import databinding.FragmentAddressesBinding
import app.profile.handlers.AddressListBuilder
import app.profile.handlers.AddressStatusModels
import app.profile.handlers.HiltAddressesFragment
import app.menu.setMenuLabels
import app.navigation.options.NavigationUtils
import app.intent.FragmentNavigationHelper

class AddressesFragment : HiltAddressesFragment<FragmentAddressesBinding>() {

    override val screenEvent: AnalyticsTracker.AnalyticsScreen = AnalyticsTracker.AnalyticsScreen.MENU_ADDRESSES
    var userData: UserData? = null

    companion object {
        /**
         * Passed by the toolbar menu item. It selects an address only if one in userData has
         * addressSsoId 0; otherwise the editor receives null.
         */
        const val DEFAULT_ID = 0
    }

    // Shared with the other screens of the profile navigation graph
    val addressViewModel: EditAddressViewModel by hiltNavGraphViewModels(R.id.navigation_profile)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addressViewModel.reloadUserData()
        FragmentNavigationHelper.setupToolbar(this, binding.addressesInfoToolbar)
        binding.addressesInfoToolbar.menu.setMenuLabels(
            context = requireContext(),
            mapOf(R.id.profile_menu_addresses to PagStr.PersonaldataAddAddress),
            mapOf(R.id.profile_menu_addresses to PagStr.PersonaldataAddAddress)
        )
        binding.addressesInfoToolbar.setOnMenuItemClickListener {
            navigateToEditAddress(DEFAULT_ID)
            true
        }
        binding.swipeToRefresh.setOnRefreshListener {
            addressViewModel.reloadUserData()
        }
        binding.recyclerView.withModels(AddressListBuilder(this))
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and a
        // recreated view does not add a second one.
        addressViewModel.stateLiveData.observe(viewLifecycleOwner, AddressStatusModels(this))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddressesBinding =
        FragmentAddressesBinding.inflate(inflater)

    override fun onDestroyView() {
        // The recycler contents, the adapter and the toolbar listener are released first, and then
        // the base class finishes the teardown.
        binding.recyclerView.clear()
        binding.recyclerView.setAdapter(null)
        binding.addressesInfoToolbar.setNavigationOnClickListener(null)
        super.onDestroyView()
    }

    fun navigateToEditAddress(argument: Int?) {
        // Takes the first address whose addressSsoId equals argument. If userData is null or
        // nothing matches, null is still passed to the edit screen.
        val address = userData?.addresses?.firstOrNull { it.addressSsoId == argument }
        NavigationUtils.navigateWithDefaults(findNavController(), AddressesFragmentDirections.toEditAddressFragment(address))
    }

}
