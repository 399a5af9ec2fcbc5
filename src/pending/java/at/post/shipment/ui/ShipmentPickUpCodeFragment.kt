package at.post.shipment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.analytics.AnalyticsTracker
import app.cache.policy.CachePolicy
import app.display.DarkModeUtils
import app.intent.FragmentNavigationHelper
import app.livedata.LiveDataObserver
import app.shipment.databinding.ShipmentHeaderBindingBase
import app.shipment.ui.ShipmentPickUpCodeFragmentBase
import at.post.app.R
import at.post.authentication.AuthenticationHandler
import at.post.location.map.model.MapLocation
import at.post.shipment.ui.model.UiShipment
import at.post.shipment.ui.viewmodel.ShipmentPickUpViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Shows a shipment's pick-up code as an image and lets the user open the pick-up branch on a map
 * once its location is known.
 */
class ShipmentPickUpCodeFragment : ShipmentPickUpCodeFragmentBase<ShipmentHeaderBindingBase>() {

    override val screenEvent: AnalyticsTracker.AnalyticsScreen = AnalyticsTracker.AnalyticsScreen.SHIPMENTS_DETAILS_PICKUP_CODE

    private val args by navArgs<ShipmentPickUpCodeFragmentArgs>()

    private var mapLocation: MapLocation? = null

    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    @Inject
    lateinit var authenticationHandler: AuthenticationHandler

    private val viewModel by viewModels<ShipmentPickUpViewModel>()
    private lateinit var uiShipment: UiShipment

    // Brightness to restore when the screen is left
    var screenBrightness: Float = 1.0f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentNavigationHelper.setupToolbar(this, binding.shipmentDetailToolbar)

        uiShipment = UiShipment(requireContext(), args.shipment, authenticationHandler.getCurrentUserData()?.fullName)
        // Branch lookup only starts when the shipment has a branch key; without one the location
        // button always shows the no-location message.
        uiShipment.pickupInfo?.branchKey?.let { viewModel.searchBranch(it, CachePolicy.CACHE_AND_NETWORK) }

        binding.shipment = UiShipment(requireContext(), args.shipment, authenticationHandler.getCurrentUserData()?.fullName)
        binding.loading = args.extraBottomPadding

        uiShipment.pickupInfo?.pickupCode?.let {
            // The code image is rendered at least 750 px wide
            var width = requireContext().resources.displayMetrics.widthPixels
            // Example: a 720 px wide display still gets a 750 px image; a 1080 px display gets
            // 1080 px.
            width = if (width < 750) 750 else width
            // Rendering runs on the injected dispatcher so building the bitmap stays off the main
            // thread in production.
            lifecycleScope.launch(dispatcher) {
                binding.pickUpCodeImage.setImageBitmap(barcodeFormat(it, width, true))
            }
        }

        binding.locationButton.setOnClickListener {

            val direction = mapLocation?.let { ShipmentPickUpCodeFragmentDirections.toLocation(it) }

            // While the branch lookup is pending or has failed, mapLocation is null and a message
            // is shown instead of navigating.
            direction?.let { navigateSafe(direction) }
                ?: snackMessage?.showMessage(R.string.module_shipment_no_location)
        }

        viewModel.viewState.observe(viewLifecycleOwner, LiveDataObserver(null) {
            // Any state other than Success clears the location, so a later failure disables
            // navigation again.
            mapLocation = when (it) {
                is ShipmentPickUpViewModel.ViewState.Success -> MapLocation(latitude = it.branch.location.coordinates.latitude, longitude = it.branch.location.coordinates.longitude)
                else -> {
                    null
                }
            }
        })
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ShipmentHeaderBindingBase.inflate(inflater)

    override fun onPause() {
        // Restore before super so the saved brightness is applied while the activity is still
        // available.
        DarkModeUtils.setScreenBrightness(requireActivity(), screenBrightness)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Forces full brightness for scanning and keeps the previous value returned here for
        // onPause.
        screenBrightness = DarkModeUtils.setScreenBrightness(requireActivity(), 1.0f)
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
