/*
 * Profile screen fragment. When its view is created, it opens the e-letterbox once for a passed
 * delivery id. It then wires observers for app config, authentication state and the profile view
 * model, plus a swipe-to-refresh that reloads user data. showItems rebuilds the list from
 * recipient sections followed by a logout button. Its state lives in public vars, and several
 * helper objects are built with a reference to this fragment.
 */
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
import app.profile.handlers.OpenELetterCoroutine
import app.profile.handlers.ProfileSectionsCallback
import app.ui.item.ListItem
import androidx.core.net.toUri
import at.post.core.activity.NavigationActivity
import at.post.strings.BuildConfig
import app.callbacks.EcommerceThanksButtonsInnerLambda
import app.observer.ObserverDispatch
import app.observers.SwitchObserver
import app.base.ScreenRouter
import com.airbnb.epoxy.OnModelBuildFinishedListener

@AndroidEntryPoint
class ProfileFragment : ProfileHiltBase<ProfileBinding>(), AuthenticationHost {

	@Inject
	override lateinit var authenticationHandler: AuthenticationHandler
	override val screenEvent = AnalyticsTracker.AnalyticsScreen.MENU_PROFILE
	@Inject
	internal lateinit var consentHandler: ConsentHandler
	val profileViewModel : ProfileViewModel by viewModels()
	/**
	 * This view model is scoped to the activity, so the same instance is shared with the
	 * activity's other fragments. profileViewModel, by contrast, lives only as long as this
	 * fragment.
	 */
	val addressSelectionViewModel by activityViewModels<AddressSelectionViewModel>()
	@Inject
	lateinit var linkHandler : ScreenRouter
	var userData : UserData? = null
	var hasLoaded = false
	var isReloading = false
	var pending = false
	private var isLoggedIn = false
	var links : Links? = null
	/** The list's build listener, replaced on each build (a new builder comes with every showItems). */
	var buildListener : OnModelBuildFinishedListener? = null
	@Inject
	lateinit var appConfigViewModel : AppConfigViewModel
	@Inject
	lateinit var tracker : LanguagesProvider

	override fun createBinding(inflater : LayoutInflater, container : ViewGroup?) : ProfileBinding {
		return ProfileBinding.inflate(inflater)
	}

	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val sessionAddressId = requireArguments().getString("deliveryId")
		if (sessionAddressId != null) {
			// Clearing the key means a recreated view, after back navigation or a configuration
			// change, finds no id and does not open the e-letterbox again.
			requireArguments().putString("deliveryId", null) // do only once
			// lifecycleScope belongs to the fragment, not its view. The opening keeps running if
			// the view is destroyed and is cancelled only when the fragment is.
			lifecycleScope.launch {
				OpenELetterCoroutine(sessionAddressId, this@ProfileFragment).openELetter()
			}
		}

		// observe the app config data
		appConfigViewModel.state.observe(viewLifecycleOwner) {
			// A new callback is built for each emitted state. Observers tied to viewLifecycleOwner
			// stop at onDestroyView, so a recreated view does not stack duplicates.
			ProfileSectionsCallback(this).invoke(it)
		}
		observeWithViewLifecycle(ObserverDispatch(this, 2))
		authenticationHandler.authStateView.observeChanges(viewLifecycleOwner, SwitchObserver(this, 2))
		profileViewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null) {
			EcommerceThanksButtonsInnerLambda(this, 4).onChanged(it)
		})
		binding.swipeToRefresh.setOnRefreshListener {
			// reloadUserData itself ignores a swipe while a reload runs (isReloading is the parcel stamp flag).
			profileViewModel.reloadUserData()
		}
	}

	override fun onDestroyView() {
		// Detaching the adapter lets the RecyclerView let go of its item views before the
		// fragment's view hierarchy is torn down.
		binding.recyclerView.adapter = null
		binding.recyclerView.clear()
		super.onDestroyView()
	}

	override fun onStart() {
		super.onStart()
		// This runs on every start, including the first one right after onViewCreated, so user
		// data is refreshed whenever the screen becomes visible again.
		profileViewModel.reloadUserData()
	}

	fun showItems(recipients : List<Pair<String, List<ListItem?>>>?) {
		// A fresh logout button is built on each call and handed to the list builder together with
		// the recipient sections, which may be null.
		val logout2 = ButtonItem(PagStr.GeneralLogout, style = PagButtonView.ButtonStyle.OUTLINED)
		logout2.onClick = View.OnClickListener { authenticationHandler.logout() }
		binding.recyclerView.withModels(ProfileEpoxyModelBuilder(this, recipients, logout2))
	}

	/** The version name, with the version code added on snapshot builds. */
	fun getVersionNameWithCodeIfSnapshot(): String =
		if (BuildConfig.VERSION_NAME.contains("SNAPSHOT")) "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})" else BuildConfig.VERSION_NAME

	/** The version row opens the app's logs. */
	fun onVersionClick(view: View) {
		(requireActivity() as NavigationActivity).navController.navigate("http://internal/logs".toUri())
	}

	/** The e-letterbox card: opens the e-letterbox, at the given delivery if there is one. */
	fun onShareClicked(deliveryId: String?) {
		// The id may be null and is passed on unchanged. As on the start-up path, the work runs in
		// the fragment's lifecycleScope.
		lifecycleScope.launch { OpenELetterCoroutine(deliveryId, this@ProfileFragment).openELetter() }
	}
}
