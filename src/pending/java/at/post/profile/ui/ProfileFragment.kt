package at.post.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import at.post.addressselection.viewmodel.AddressSelectionViewModel
import at.post.app.ui.element.PagButtonView
import at.post.appconfig.model.Links
import at.post.authentication.AuthenticationHandler
import at.post.authentication.AuthenticationHost
import at.post.authentication.observeWithViewLifecycle
import at.post.consent.ConsentHandler
import at.post.profile.viewmodel.ProfileViewModel
import at.post.strings.PagStr
import at.post.user.api.model.UserData
import analytics.AnalyticsTracker
import app.config.AppConfigViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ProfileBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import languages.LanguagesProvider
import app.ui.item.ButtonItem
import app.livedata.event.LiveDataObserver
import app.navigation.options.observeChanges
import app.profile.handlers.ProfileEpoxyModelBuilder
import app.profile.handlers.ProfileHiltBase
import app.base.ScreenRouter

@AndroidEntryPoint
class ProfileFragment : ProfileHiltBase(), AuthenticationHost {

	@Inject
	override lateinit var authenticationHandler: AuthenticationHandler
	override val screenEvent = AnalyticsTracker.Screen.MENU
	@Inject
	lateinit var consentHandler: ConsentHandler
	private val profileViewModel : ProfileViewModel by viewModels()
	private val addressSelectionViewModel by activityViewModels<AddressSelectionViewModel>()
	@Inject
	lateinit var linkHandler : ScreenRouter
	var userData : UserData? = null
	private var hasLoaded = false
	private var isReloading = false
	private var isLoggedIn = false
	var links : Links? = null
	@Inject
	lateinit var appConfigViewModel : AppConfigViewModel
	@Inject
	lateinit var tracker : LanguagesProvider

	override fun createBinding(inflater : LayoutInflater, container : ViewGroup?) : ProfileBinding {
		return ProfileBinding.inflate(inflater)
	}

	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// deliveryId is read straight from the arguments bundle rather than through
		// ProfileFragmentArgs.
		val sessionAddressId = requireArguments().getString("deliveryId")
		if (sessionAddressId != null) {
			// Clearing the key stops a recreated view from setting the recipient address again for
			// the same id.
			requireArguments().putString("deliveryId", null) // do only once
			lifecycleScope.launch {
				profileViewModel.setRecipientAddress(addressId = sessionAddressId)
			}
		}

		// observe the app config data
		appConfigViewModel.state.observe(viewLifecycleOwner) {
			links = it.links
		}
		observeWithViewLifecycle { user ->
			userData = user
		}
		authenticationHandler.authStateView.observeChanges(viewLifecycleOwner) {
			isLoggedIn = it
		}
		profileViewModel.profileItems.observe(viewLifecycleOwner, LiveDataObserver(null) {
			showItems(it)
		})
		binding.swipeToRefresh.setOnRefreshListener {
			// A refresh swipe while isReloading is true is ignored. Nothing in this class ever
			// sets the flag, so every swipe reloads.
			if (!isReloading) {
				profileViewModel.reload()
			}
		}
	}

	override fun onDestroyView() {
		// Detaching the adapter before the view is destroyed lets the adapter drop its views.
		binding.recyclerView.adapter = null
		binding.recyclerView.B0()
		super.onDestroyView()
	}

	override fun onStart() {
		super.onStart()
		profileViewModel.onStart()
	}

	/**
	 * The logout button is rebuilt on every item update, and tapping it calls logout on the
	 * authentication handler.
	 */
	fun showItems(recipients : List<*>) {
		val logout2 = ButtonItem(PagStr.GeneralLogout, style = PagButtonView.Style.OUTLINED)
		logout2.onClick = { authenticationHandler.logout() }
		binding.recyclerView.M0(ProfileEpoxyModelBuilder(this, recipients, logout2))
	}
}
