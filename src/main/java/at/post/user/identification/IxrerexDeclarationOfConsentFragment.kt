/*
 * Shows a consent form whose three checkboxes start unchecked and pass every click to the base
 * class. Its action button asks a fragment-scoped IxrerexSdkViewModel to start identification. The
 * view model's public state is dispatched back to this fragment, and its result navigates to the
 * wrapper destination. Toolbar up and system back are both handled here, back through a callback
 * tied to the view lifecycle.
 */
package at.post.user.identification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker.AnalyticsScreen
import at.post.app.R
import at.post.user.viewmodel.IxrerexSdkViewModel
import app.identification.IxrerexDeclarationBaseFragment
import identification.ConsentBinding
import app.livedata.event.LiveDataObserver
import app.intent.FragmentNavigationHelper
import app.observer.ObserverDispatch

/**
 * Consent screen with three checkboxes; the action button starts the Ixrerex identification and a
 * result navigates to the wrapper fragment.
 */
class IxrerexDeclarationOfConsentFragment : IxrerexDeclarationBaseFragment<ConsentBinding>() {

    override val screenEvent: AnalyticsScreen = AnalyticsScreen.IXREREX_DECLARATION_OF_CONSENT

    /**
     * The owner lambda returns this fragment, so the view model lives as long as this fragment and
     * is discarded when the fragment is removed from the back stack.
     */
    val viewModel: IxrerexSdkViewModel by viewModels({ this })

    internal val backPressedCallback by lazy { IxrerexConsentBackPressedCallback(this) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ConsentBinding = ConsentBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            FragmentNavigationHelper.setupToolbar(this@IxrerexDeclarationOfConsentFragment, toolbar)
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

            // Resets all three flags in the base class to false each time the view is created,
            // before any click can change them.
            setFirstChecked(false)
            setSecondChecked(false)
            setThirdChecked(false)

            // The click listener runs after the box has toggled, so isChecked is already the new
            // state.
            firstCheckBox.setOnClickListener { setFirstChecked(firstCheckBox.isChecked) }

            secondCheckBox.setOnClickListener { setSecondChecked(secondCheckBox.isChecked) }

            thirdCheckBox.setOnClickListener { setThirdChecked(thirdCheckBox.isChecked) }

            actionButton.setOnClickListener { viewModel.startIdentification() }
        }

        // The token's state (loading, failure, the checks and the scanner started for a result with the token) goes
        // to the first commit's handler of this screen's state.
        viewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null, ObserverDispatch(this, 4)))

        viewModel.result.observe(
            viewLifecycleOwner,
            LiveDataObserver(null) { findNavController().navigate(R.id.toIxrerexWrapperFragment) },
        )
    }

    companion object
}
