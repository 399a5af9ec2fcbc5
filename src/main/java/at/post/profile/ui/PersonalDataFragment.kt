/*
 * Shows the signed-in user's personal data in a list. When the view is created it watches the auth
 * state: on logout it leaves the screen, and on login it stores the new user data and refreshes
 * the list. It also launches a one-off forced refresh, which pops the screen if the user is not
 * logged in. The model builder is given this fragment, and the list is refreshed only if its
 * adapter is already set.
 */
package at.post.profile.ui

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import at.post.authentication.AuthenticationHandler
import at.post.user.api.model.UserData
import databinding.FragmentPersonalDataBinding
import app.navigation.options.refreshIfAdapterSet
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.profile.handlers.PersonalDataHiltBase
import app.intent.FragmentNavigationHelper

class PersonalDataFragment : PersonalDataHiltBase<ViewBinding>() {
    // optional userData from api could be set by forceUserDataRefresh or observer

    @Inject
    lateinit var authenticationHandler: AuthenticationHandler

    /**
     * This is null until the auth observer or the forced refresh fills it, and whichever of the
     * two runs last wins.
     */
    var userData: UserData? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentPersonalDataBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set toolbar
        FragmentNavigationHelper.setupToolbar(this, (binding as FragmentPersonalDataBinding).personalDataDetailInfoToolbar)

        // observe profile changes
        authenticationHandler.authStateView.observe(viewLifecycleOwner) {
            // Any other auth state leaves the screen and the stored data unchanged.
            when (it) {
                is AuthenticationHandler.AuthState.LoggedOut -> findNavController().popBackStack()
                is AuthenticationHandler.AuthState.LoggedIn -> {
                    userData = it.userData
                    (binding as FragmentPersonalDataBinding).recyclerView.refreshIfAdapterSet()
                }

                else -> {}
            }
        }

        // Runs on the main dispatcher so the nav controller and the list can be touched. The login
        // check comes first, so no refresh is requested for a signed-out user.
        authenticationHandler.handlerScope.launch(Dispatchers.Main) {
            if (authenticationHandler.currentAuthState !is AuthenticationHandler.AuthState.LoggedIn) {
                findNavController().popBackStack()
                return@launch
            }
            // forceUserDataRefresh suspends, and its result replaces whatever the observer stored.
            userData = authenticationHandler.forceUserDataRefresh()
            (binding as FragmentPersonalDataBinding).recyclerView.refreshIfAdapterSet()
        }

        // add model builder
        (binding as FragmentPersonalDataBinding).recyclerView.buildModelsWith(
            PersonalDataModelBuilder(
                fragment = this
            )
        )
    }

    /**
     * The list, adapter and toolbar listener are cleared before super so no reference to the
     * fragment outlives its view.
     */
    override fun onDestroyView() {
        with(binding as FragmentPersonalDataBinding) {
            recyclerView.clear()
            recyclerView.adapter = null
            personalDataDetailInfoToolbar.setNavigationOnClickListener(null)
        }
        super.onDestroyView()
    }

    /**
     * Reports this screen to analytics as the profile menu.
     */
    override val screenEvent: AnalyticsTracker.AnalyticsScreen =
        AnalyticsTracker.AnalyticsScreen.MENU_PROFILE
}
