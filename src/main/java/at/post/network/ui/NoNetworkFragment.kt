package at.post.network.ui

import app.livedata.event.LiveDataObserver
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.intent.BaseBindingFragment
import app.listeners.ActionListener
import app.ui.navigation.NoNetworkCallback
import connectivity.NavigationCallback
import databinding.FragmentNoNetworkBinding
import app.viewmodel.SharedViewModelStore

class NoNetworkFragment : BaseBindingFragment<FragmentNoNetworkBinding>() {

    companion object {
        private const val MIN_INDICATOR_SPINNER_ANIMATION_DURATION = 500L
        private const val KEY_ARG_IDENTIFIER = "no_network_identifier"
        private const val KEY_ARG_CALLBACK = "no_network_callback_class"
        const val DEFAULT_INDEX = 0
    }

    /**
     * Throws if the fragment was created without arguments or without the callback class entry.
     */
    internal val callbackClass: Class<out NoNetworkCallback> by lazy {
        @Suppress("UNCHECKED_CAST")
        requireArguments().getSerializable(KEY_ARG_CALLBACK) as Class<out NoNetworkCallback>
    }

    private val identifier: String? by lazy {
        requireArguments().getString(KEY_ARG_IDENTIFIER)
    }

    // The ViewModel lives in a shared store instead of this Fragment's own one
    private val viewModel: NoNetworkViewModel by viewModels(ownerProducer = { SharedViewModelStore.INSTANCE })

    /*
     * =============================================================================================
     * Lifecycle overrides
     * =============================================================================================
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Flag that the no network screen came up
        findNavController().previousBackStackEntry?.savedStateHandle?.set("wasNoNetworkFragmentUnsuccessful", true)
        // Observing with viewLifecycleOwner stops navigateUp from being called after the view has
        // been destroyed.
        viewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null) { state ->
            if (state == NoNetworkViewModel.NoNetworkState.Dismiss.INSTANCE) {
                findNavController().navigateUp()
            }
        })
        views.tryAgainBtn.setOnClickListener(ActionListener(this, 11))
        // Title and description come from the same arguments bundle; a missing key gives null
        // text.
        with (requireArguments()) {
            views.header.title = getString("no_network_title")
            views.descriptionText.setText(getString("no_network_description"))
        }
    }

    /*
     * =============================================================================================
     * Overriden methods defined in BaseBindingFragment
     * =============================================================================================
     */

    private val views get() = binding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNoNetworkBinding {
        return FragmentNoNetworkBinding.inflate(inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    internal val retryCallback: NavigationCallback = object : NavigationCallback {

        // The retry runs while the no network screen lives.
        override val lifecycle get() = this@NoNetworkFragment.lifecycle

        // Read lazily so the fragment arguments are only touched once the callback actually asks
        // for the identifier.
        private val cachedIdentifier: String? by lazy { this@NoNetworkFragment.identifier }

        // Records when the retry began so onRetryRequested can measure how long the spinner has
        // been shown.
        override fun onRetryStarted() { viewModel.setValue(NoNetworkViewModel.NoNetworkState.Retry.INSTANCE); lastFailureTime = System.currentTimeMillis() }
        override fun onOffline() { viewModel.setValue(NoNetworkViewModel.NoNetworkState.Offline.INSTANCE) }
        override fun onRetryRequested() {
            // Keep the spinner visible until at least
            // (MIN_INDICATOR_SPINNER_ANIMATION_DURATION) has elapsed since the retry started.
            lastFailureTime?.let { startTime ->
                // Only delay while the viewModel is still in the 'Retry' state.
                if (viewModel.value == NoNetworkViewModel.NoNetworkState.Retry.INSTANCE) {
                    // Clamped at zero so a clock moved backwards cannot stretch the delay past the
                    // minimum. For example, a retry that succeeds after 120 ms waits another 380
                    // ms before dismissing.
                    val elapsedTime = (System.currentTimeMillis() - startTime).coerceAtLeast(0L)
                    // Postpone setting the viewModel's state to 'Dismiss' by the remaining time
                    Handler(Looper.getMainLooper()).postDelayed(
                        { viewModel.setValue(NoNetworkViewModel.NoNetworkState.Dismiss.INSTANCE) },
                        (MIN_INDICATOR_SPINNER_ANIMATION_DURATION - elapsedTime).coerceAtLeast(0L)
                    )
                    // Returning here keeps the immediate Dismiss below from firing as well as the
                    // delayed one.
                    return
                }
            }
            // Reached when no retry start time was recorded or the state is no longer Retry, so
            // the screen is dismissed at once.
            viewModel.setValue(NoNetworkViewModel.NoNetworkState.Dismiss.INSTANCE)
        }
        override fun getIdentifier() = cachedIdentifier
    }

    // Time at which the retry started, used for showing the spinner icon
    // for a minimum time.
    private var lastFailureTime: Long? = null

    // Original status bar colour, restored in onStop()
    private var savedStatusBarColor: Int? = null

    override fun onStart() {
        super.onStart()
        /* Use the view's background colour as status bar colour. The original value is restored
         * in onStop().
         */
        requireActivity().window.apply {
            // Needed because statusBarColor only takes effect while the window draws the system
            // bar backgrounds.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)  // Let the window draw the system bar backgrounds
            // Only a plain colour background can be used
            (view?.background as? ColorDrawable)?.apply {
                // save the original statusbar color
                savedStatusBarColor = statusBarColor

                // Assign the background colour as our new statusbar colour.
                statusBarColor = color
            }
        }
    }

    override fun onStop() {
        super.onStop()
        requireActivity().window.apply {
            // Restore the original statusbar colour.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)  // Let the window draw the system bar backgrounds
            // Posted so the restore runs after the current frame; if no colour was saved in
            // onStart nothing is restored.
            view?.post { statusBarColor = savedStatusBarColor ?: return@post }
        }
    }

}
