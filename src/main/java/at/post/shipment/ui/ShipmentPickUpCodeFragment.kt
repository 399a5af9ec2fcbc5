/*
 * Shows a shipment's pickup code screen. onViewCreated builds a UiShipment from the navigation
 * arguments and the current user's name, asks the view model to look up the pickup branch, and
 * draws the code image in the background. The view model's state feeds mapLocation, which the
 * location button reads to navigate or to show a snackbar. onResume forces full brightness and
 * keeps the returned value, and onPause hands that value back, so the two calls must stay paired.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsTracker
import app.cache.policy.CachePolicy
import theme.DarkModeUtils
import app.intent.FragmentNavigationHelper
import app.livedata.event.LiveDataObserver
import app.shipment.databinding.FragmentShipmentPickUpCodeBinding as ShipmentHeaderBindingBase
import app.shipment.ui.ShipmentPickUpCodeFragmentBase
import at.post.app.R
import at.post.authentication.AuthenticationHandler
import at.post.location.map.model.MapLocation
import at.post.shipment.ui.model.UiShipment
import at.post.shipment.ui.viewmodel.ShipmentPickUpViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import app.navigation.options.NavigationUtils
import app.shipment.ui.drawPickUpCodeBarcode
import com.google.android.material.snackbar.Snackbar

class ShipmentPickUpCodeFragment : ShipmentPickUpCodeFragmentBase<ShipmentHeaderBindingBase>() {

    override val screenEvent: AnalyticsTracker.AnalyticsScreen = AnalyticsTracker.AnalyticsScreen.SHIPMENTS_DETAILS_PICKUP_CODE

    private val args by navArgs<ShipmentPickUpCodeFragmentArgs>()

    /**
     * Null until the observer receives a ShowLocations state, and reset to null by any other
     * state; the location button only navigates while this is set.
     */
    internal var mapLocation: MapLocation? = null

    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    @Inject
    lateinit var authenticationHandler: AuthenticationHandler

    private val viewModel by viewModels<ShipmentPickUpViewModel>()
    /**
     * Assigned at the start of onViewCreated, so reading it before that throws.
     */
    private lateinit var uiShipment: UiShipment

    // Brightness to restore when the screen is left
    var screenBrightness: Float = 1.0f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentNavigationHelper.setupToolbar(this, binding.shipmentDetailToolbar)

        uiShipment = UiShipment(requireContext(), args.shipment, authenticationHandler.getCurrentUserData()?.fullName)
        // The lookup runs only when the shipment has pickup info with a branch key. Its result
        // arrives later through publicLiveData, which is observed further down.
        uiShipment.pickupInfo?.branchKey?.let { viewModel.searchBranch(it, CachePolicy.CACHE_AND_NETWORK) }

        // The binding gets its own UiShipment built from the same inputs, separate from the
        // uiShipment field.
        binding.shipment = UiShipment(requireContext(), args.shipment, authenticationHandler.getCurrentUserData()?.fullName)
        if (args.extraBottomPadding) binding.root.setPadding(0, 0, 0, DarkModeUtils.extraBottomPadding())

        uiShipment.pickupInfo?.pickupCode?.let {
            // The code image is rendered at least 750 px wide
            var width = requireContext().resources.displayMetrics.widthPixels
            // For example, a 720 px wide display is raised to 750, while a 1080 px display keeps
            // 1080.
            width = if (width < 750) 750 else width
            // Drawing runs on the injected dispatcher inside the fragment's lifecycleScope, so it
            // is cancelled when the fragment is destroyed.
            lifecycleScope.launch(dispatcher) {
                drawPickUpCodeBarcode(it, width)
            }
        }

        binding.locationButton.setOnClickListener {

            // This stays null while no location has arrived yet.
            val direction = mapLocation?.let { ShipmentPickUpCodeFragmentDirections.toLocation(it) }

            // A null direction skips navigation, and the elvis branch shows the no-location
            // snackbar instead.
            direction?.let { NavigationUtils.navigateSafe(findNavController(), direction) }
                ?: Snackbar.make(requireView(), R.string.module_shipment_no_location, Snackbar.LENGTH_LONG).show()
        }

        viewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null) {
            // Only ShowLocations supplies a location, and only its first entry is used. An empty
            // list gives null, just like every other state.
            mapLocation = when (it) {
                is ShipmentPickUpViewModel.ViewState.ShowLocations -> it.location.firstOrNull()
                else -> {
                    null
                }
            }
        })
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ShipmentHeaderBindingBase =
        ShipmentHeaderBindingBase.inflate(inflater)

    override fun onPause() {
        // Puts back the brightness saved in onResume before the pause is handed to the superclass.
        DarkModeUtils.setScreenBrightness(requireActivity(), screenBrightness)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The value returned here is what onPause later restores.
        screenBrightness = DarkModeUtils.setScreenBrightness(requireActivity(), 1.0f)
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
