/*
 * Shows the online service screen. After the toolbar is set up, each change of the app config
 * state is passed to an ObserverDispatch bound to this fragment. openELetter runs a token
 * coroutine for a given link. The authentication handler and the app config view model are
 * injected fields.
 */
package at.post.profile.ui

import app.observer.ObserverDispatch

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import at.post.authentication.AuthenticationHandler
import app.config.AppConfigViewModel
import databinding.FragmentOnlineServiceBinding
import app.navigation.options.observeChanges
import app.navigation.options.refreshIfAdapterSet
import javax.inject.Inject
import app.profile.handlers.HiltOnlineServiceFragment
import app.profile.handlers.OnlineServiceTokenCoroutine
import app.intent.FragmentNavigationHelper

class OnlineServiceFragment : HiltOnlineServiceFragment<ViewBinding>() {
    companion object {

        const val INVALID_VALUE = 0
    }

    /**
     * This is lateinit, so reading it before injection throws.
     */
    @Inject
    lateinit var authenticationHandler: AuthenticationHandler

    @Inject
    lateinit var appConfigViewModel: AppConfigViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentOnlineServiceBinding.inflate(inflater)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set toolbar
        FragmentNavigationHelper.setupToolbar(this, (binding as FragmentOnlineServiceBinding).onlineServiceToolbar)

        // observe app config view model state
        appConfigViewModel.state.observeChanges(viewLifecycleOwner) {
            // A new ObserverDispatch is created for every state change, rather than one being
            // kept.
            ObserverDispatch(this, 1).onChanged(it)
        }
    }

    /** Opens an e-letter link from the app's origin with the signed-in user's token after '#', as the e-letterbox reads it. */
    suspend fun openELetter(uri: String) = OnlineServiceTokenCoroutine(this, uri).run()

    /**
     * This is the screen reported to analytics for this fragment.
     */
    override val screenEvent: AnalyticsTracker.AnalyticsScreen =
        AnalyticsTracker.AnalyticsScreen.ONLINE_SERVICE
}
