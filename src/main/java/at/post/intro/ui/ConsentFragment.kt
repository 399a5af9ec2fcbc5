/*
 * Drives the consent screen from two sources: the shared consent handler's states and this
 * fragment's view model state. A pending consent result makes the view model run its dismissal
 * coroutine. A Declined state then shows the banner again, and an Accepted state opens the
 * introduction screen. A no-network request with the consent key also shows the banner, and a
 * Wi-Fi-only network result closes the activity.
 */
package at.post.intro.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import at.post.consent.ConsentHandler
import at.post.intro.viewmodel.ConsentViewModel
import at.post.intro.viewmodel.consentDismissedCoroutine
import base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentConsentBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.livedata.event.LiveDataObserver
import app.intent.FragmentNavigationHelper
import app.ui.navigation.LoginState
import nonetwork.NoNetworkDelegate
import nonetwork.NoNetworkListener
import nonetwork.noNetworkResult
import app.observer.ConsentResult
import app.observer.ConsentEventObserver as FragmentScopedObserver
import app.observer.ObserverDispatch

@AndroidEntryPoint
class ConsentFragment : BaseFragment(), NoNetworkListener {

    @Inject
    internal lateinit var consentHandler: ConsentHandler
    private val viewModel: ConsentViewModel by viewModels()

    override fun onNoNetworkRequested(noNetworkDelegate: NoNetworkDelegate) {
        // Only requests with this key are handled here; any other key is left untouched.
        if (noNetworkDelegate.requestKey() == "no_network_consent") {
            consentHandler.states.observe(
                noNetworkDelegate,
                LiveDataObserver(ConsentFragment::class, ObserverDispatch(noNetworkDelegate, 0))
            )
            noNetworkDelegate.markHandled()
            proceedToNext()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so it stops when the view is destroyed and is registered
        // again on each onViewCreated.
        consentHandler.states.observe(
            viewLifecycleOwner,
            LiveDataObserver(ConsentFragment::class, FragmentScopedObserver(this, Observer<ConsentResult> { result ->
                if (result !is ConsentResult.PendingResult) {
                    return@Observer
                }
                // Runs in the view model's scope, so the dismissal is not cancelled if the
                // fragment's view goes away first.
                viewModel.viewModelScope.launch {
                    viewModel.consentDismissedCoroutine()
                }
            }))
        )

        // States other than these two leave the screen unchanged.
        viewModel.consentState.observe(viewLifecycleOwner, LiveDataObserver(null, Observer<ConsentViewModel.ConsentState> {
            if (it == ConsentViewModel.ConsentState.Declined) {
                consentHandler.showBanner()
            } else if (it == ConsentViewModel.ConsentState.Accepted) {
                FragmentNavigationHelper.navigate(ConsentFragmentDirections.toIntroductionFragment(), this)
            }
        }))

        // This result is read from the saved-state handle and finishes the whole activity, not
        // just this fragment.
        FragmentNavigationHelper.savedStateHandle(this).noNetworkResult().observe(viewLifecycleOwner) {
            if (it == LoginState.NetworkAcceptedWifiOnly) {
                requireActivity().finish()
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, group: ViewGroup?) =
        FragmentConsentBinding.inflate(inflater, group, false)

    private fun proceedToNext() {
        consentHandler.showBanner()
    }

}
