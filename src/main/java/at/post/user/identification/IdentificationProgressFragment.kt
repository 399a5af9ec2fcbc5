/*
 * Shows a loading animation while an authorization code from the activity's launching intent is
 * checked through the IdentificationViewModel, which is shared with the activity. A missing code
 * or an error event leads to the error screen. A result starts a user-load retry coroutine on the
 * view's lifecycle scope. Back presses are swallowed the whole time.
 */
package at.post.user.identification

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import at.post.app.R
import at.post.authentication.AuthenticationHandler
import at.post.user.viewmodel.IdentificationViewModel
import app.identification.IdentificationProgressBaseFragment
import identification.LoadingBinding
import javax.inject.Inject
import app.livedata.event.LiveDataObserver
import app.logging.PagLogger
import app.navigation.options.NavigationUtils
import theme.DarkModeUtils

class IdentificationProgressFragment : IdentificationProgressBaseFragment<LoadingBinding>() {

    val viewModel: IdentificationViewModel by activityViewModels()

    /**
     * Lazy, so each fragment instance keeps one callback; it is registered against the view
     * lifecycle, so it is removed when the view is destroyed.
     */
    private val backPressedCallback by lazy { BackPressedCallback() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoadingBinding = LoadingBinding.inflate(layoutInflater)

    @Inject
    lateinit var authenticationHandler: AuthenticationHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback,
        )
        val isDarkMode = DarkModeUtils.isDarkMode(requireContext())
        binding.animationView.setAnimation(if (isDarkMode) R.raw.laden_dark else R.raw.laden_light)
        // The safe-call chain yields null if the activity, its intent, the data URI or the query
        // parameter is missing.
        val code: String? = activity?.intent?.data?.getQueryParameter("code")

        PagLogger.logError("IdAustriaActivity progress nonce: ${viewModel.nonce} - code present: ${code != null}", null)

        // A null, empty or whitespace-only code, such as a URI ending in "?code=", skips the view
        // model and goes straight to the error screen.
        if (code != null && code.isNotBlank()) {
            viewModel.identifyUser(code, viewModel.nonce.toString())
        } else {
            NavigationUtils.navigateWithDefaults(findNavController(), IdentificationProgressFragmentDirections.toIdentificationError())
        }

        viewModel.result.observe(
            viewLifecycleOwner,
            LiveDataObserver(null) {
                viewLifecycleOwner.lifecycleScope.launch { LoadUserRetryCoroutine(this@IdentificationProgressFragment).loadUserRetry() }
            },
        )
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            LiveDataObserver(null) {
                NavigationUtils.navigateWithDefaults(findNavController(), IdentificationProgressFragmentDirections.toIdentificationError())
            },
        )
    }

    /** Keeps the back button from leaving while the code is being checked. */
    private class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    companion object
}
