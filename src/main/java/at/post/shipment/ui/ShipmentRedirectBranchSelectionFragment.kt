/*
 * Lets the user choose a branch or pick-up station to redirect a shipment to, and shows the choice
 * on a map that ignores touch input. onViewCreated reads the shipment and allowed redirections
 * from the navigation arguments, sets the starting mode, wires the click listeners, and observes
 * auth state and both location view models for the view's lifetime. applyLocationSelection fills
 * the labels for a chosen location, then calls updateBranchSelection to set the branch type and
 * the confirm button, and showLocationOnMap to move the map. The field map is assigned only in
 * onMapReady, so map work first checks that it is initialized.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsTracker
import at.post.app.R
import at.post.app.ui.element.PagTextView
import at.post.authentication.AuthenticationHandler
import at.post.location.map.model.MapLocation
import at.post.location.viewmodel.BranchViewModel
import at.post.shipment.api.model.PossibleRedirections
import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import at.post.shipment.ui.viewmodel.ShipmentLocationViewModel
import at.post.shipment.ui.viewmodel.ShipmentRedirectLocationViewModel
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import dagger.hilt.android.AndroidEntryPoint
import app.shipment.databinding.SearchFormBaseBinding
import app.livedata.event.LiveDataObserver
import fragments.BranchAuthCallback
import app.shipment.ui.FragmentObserver
import app.shipment.ui.HiltRedirectBranchSelectionFragment
import app.intent.FragmentNavigationHelper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import languages.LanguagesProvider
import app.listeners.ClickActionListener
import app.listeners.ClickDispatcher2
import app.listeners.ClickDispatcher4
import app.listeners.ActionListener as ShipmentActionListener
import app.location.injection.MapMarkerController
import app.observers.SwitchObserver
import app.parcel.model.RedirectionAreaCode
import app.base.ScreenRouter

@AndroidEntryPoint
class ShipmentRedirectBranchSelectionFragment : HiltRedirectBranchSelectionFragment<SearchFormBaseBinding>(), MapReadyWatcher.MapReadyCallback {

    lateinit var map: GoogleMap
    /**
     * Only read in onMapReady; when true, no current or preferred location is shown there.
     */
    var restoredFromState = false
    /**
     * True when the shipment's existing redirection has its post office selected.
     */
    var hasHpsRedirection = false
    /**
     * True when the shipment's existing redirection has its parcel locker selected.
     */
    var hasPostRedirection = false
    val screenName = AnalyticsTracker.AnalyticsScreen.SHIPMENTS_DETAILS_REDIRECT_PREFERRED_LOCATION
    @Inject
    lateinit var dataService: LanguagesProvider
    @Inject
    lateinit var trackingHelper: ScreenRouter
    @Inject
    lateinit var authenticationHandler: AuthenticationHandler
    @Inject
    internal lateinit var markerManager: MapMarkerController
    lateinit var shipment: Shipment
    /**
     * Assigned in onViewCreated only when the navigation argument is non-null.
     */
    lateinit var possibleRedirections: PossibleRedirections

    /**
     * Scoped to this fragment alone, unlike the two view models below.
     */
    val redirectLocationViewModel: ShipmentRedirectLocationViewModel by viewModels()

    /**
     * One instance is shared by every destination in the navigation_shipment graph while that
     * graph stays on the back stack.
     */
    val locationViewModel: ShipmentLocationViewModel by hiltNavGraphViewModels(R.id.navigation_shipment)

    val shipmentDetailViewModel: ShipmentDetailViewModel by hiltNavGraphViewModels(R.id.navigation_shipment)

    val args: ShipmentRedirectBranchSelectionFragmentArgs by navArgs()

    override val screenEvent: AnalyticsTracker.AnalyticsScreen get() = screenName

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        shipment = args.shipment
        args.possibleRedirections?.let { possibleRedirections = it }

        FragmentNavigationHelper.setupToolbar(this, binding.shipmentRedirectToolbar)

        hasHpsRedirection = shipment.packageRedirection?.postOffice?.isSelected == true
        hasPostRedirection = shipment.packageRedirection?.parcelLocker?.isSelected == true
        // Branch mode is used unless only the parcel locker is selected. Neither selected gives
        // true, so branch mode; locker only gives false, so pick-up station mode.
        updateBranchSelection(hasHpsRedirection || !hasPostRedirection)

        binding.setOnFirstClick(ClickActionListener(this, 18))
        binding.setOnSecondClick(ShipmentActionListener(this, 18))
        binding.setOnThirdClick(ClickDispatcher4(this, 18))
        binding.mButton.setOnClickListener(ClickDispatcher2(this, 17))

        val mapFragment = childFragmentManager.findFragmentById(R.id.map_location) as SupportMapFragment
        MapReadyWatcher(mapFragment, this)

        // The pickupStation flag hides the divider and is also passed to BranchAuthCallback, which
        // receives every auth state change.
        val auth = possibleRedirections.pickupStation
        binding.setShowDivider(!auth)
        val callback = BranchAuthCallback(this, auth)
        authenticationHandler.authStateView.observe(viewLifecycleOwner) { callback.invoke(it) }
        // Preselects the shipment's current redirect branch only when no location is selected yet,
        // so an existing choice is not replaced.
        redirectBranchId?.let { id -> if (locationViewModel.selectedLocation == null) locationViewModel.selectBranch(id) }
        locationViewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null, FragmentObserver(this, 0)))
        redirectLocationViewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null, SwitchObserver(this, 4)))
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        if (googleMap == null) return
        map = googleMap
        // The map only shows the chosen location: it takes no gestures and shows no buttons.
        map.uiSettings.setAllGesturesEnabled(false)
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        // This fallback runs only for a shipment without an existing redirection and only when
        // restoredFromState is false. Each ?: step runs only when the step before yields null,
        // ending with the checked state cleared.
        if (!hasHpsRedirection && !hasPostRedirection && !restoredFromState) {
            redirectLocationViewModel.currentLocation?.let {
                locationViewModel.showLocation(it)
            } ?: redirectLocationViewModel.preferredLocation?.let {
                locationViewModel.showLocation(it)
            } ?: binding.setChecked(false)
        }
    }

    /**
     * Sets the branch type: false gives PICKUP_STATION, true with area code AT gives
     * BRANCHES_REDIRECT_POST, and anything else gives BRANCHES_REDIRECT_HPS. It then enables the
     * confirm button only for a real change of location.
     */
    fun updateBranchSelection(isBranch: Boolean) {
        val branchSelectedType = when {
            !isBranch -> BranchViewModel.BranchType.PICKUP_STATION
            possibleRedirections.redirectionAreaCode == RedirectionAreaCode.AT -> BranchViewModel.BranchType.BRANCHES_REDIRECT_POST
            else -> BranchViewModel.BranchType.BRANCHES_REDIRECT_HPS
        }
        locationViewModel.selectedBranchType = branchSelectedType
        binding.setShowAction(isBranch)
        binding.setShowBadge(!isBranch)
        val shouldBeEnabled = if (isBranch) binding.title else binding.secondaryLabel
        // For an enabled button, the label for the current mode must be non-blank, a location must
        // be selected, and its id must differ from redirectBranchId. Example: title "Main",
        // selected id 42 and redirect id 42 leaves the button disabled.
        val check = !shouldBeEnabled.isNullOrBlank() && getSelectedLocationId() != null && getSelectedLocationId() != redirectBranchId
        binding.mButton.isEnabled = check
        // This is the exact negation of check, so the asterisks are added whenever the button is
        // disabled.
        if (shouldBeEnabled.isNullOrBlank() || getSelectedLocationId() == null || getSelectedLocationId() == redirectBranchId) {
            fun appendAsterisk(view: PagTextView) {
                val str = view.text.toString()
                // One trailing '*' is dropped before one is added, so repeated calls don't stack
                // marks: "Branch" becomes "Branch*", and "Branch*" stays "Branch*".
                view.text = (if (str.endsWith('*')) str.dropLast(1) else str) + "*"
            }
            appendAsterisk(binding.tvSelectBranch)
            appendAsterisk(binding.tvSelectPickupStation)
        }
    }

    /** Forgets the location chosen so far, so the list starts without a selection. */
    fun clearSearch() = locationViewModel.showLocation(null)

    /** Opens the list of branches ([isBranch]) or pick-up stations to choose from. */
    fun showBranchList(isBranch: Boolean) {
        updateBranchSelection(isBranch)
        FragmentNavigationHelper.navigate(
            ShipmentRedirectBranchSelectionFragmentDirections.toShipmentRedirectLocationFragment(shipment, possibleRedirections), this
        )
    }

    /**
     * Clears the view-model selection and every label. The next updateBranchSelection call then
     * disables the button, because the label is blank and no location id is selected.
     */
    fun resetSelection() {
        locationViewModel.showLocation(null)
        binding.setTitle("")
        binding.setSubtitle("")
        binding.setPrimaryLabel("")
        binding.setSecondaryLabel("")
        binding.setShowInfo(false)
        binding.setShowImage(false)
        binding.setChecked(false)
    }

    /**
     * Null unless the view model currently holds a ShowLocation state.
     */
    fun getSelectedLocationId(): String? = (locationViewModel.value as? ShipmentLocationViewModel.ViewState.ShowLocation)?.location?.id

    fun applyLocationSelection(location: MapLocation) {
        when {
            // HPS store types are checked first, so a type in both lists is treated as a branch. A
            // type in neither list leaves the labels and branch type unchanged.
            location.type in BranchViewModel.BranchType.BRANCHES_REDIRECT_HPS.storeTypes -> {
                binding.setTitle(location.address?.formatAddress())
                binding.setSubtitle(location.name)
                updateBranchSelection(true)
                showLocationOnMap(location, true)
            }
            location.type in BranchViewModel.BranchType.PICKUP_STATION.storeTypes -> {
                binding.setPrimaryLabel(location.address?.formatAddress())
                binding.setSecondaryLabel(location.name)
                updateBranchSelection(false)
                showLocationOnMap(location, false)
            }
        }
        // The badge test uses the selectedBranchType just set above. The image or info marker
        // shows when the location id is missing from the allowed list; a null list or any other
        // area code hides both.
        when (args.possibleRedirections?.redirectionAreaCode) {
            RedirectionAreaCode.AT, RedirectionAreaCode.HPS -> {
                when (locationViewModel.selectedBranchType) {
                    BranchViewModel.BranchType.PICKUP_STATION -> {
                        args.possibleRedirections?.branchesParcelLocker?.let { binding.setShowImage(!it.contains(location.id)) } ?: binding.setShowImage(false)
                    }
                    else -> {
                        args.possibleRedirections?.branchesPostOffice?.let { binding.setShowInfo(!it.contains(location.id)) } ?: binding.setShowInfo(false)
                    }
                }
            }
            else -> {
                binding.setShowInfo(false)
                binding.setShowImage(false)
            }
        }
    }

    fun showLocationOnMap(location: MapLocation, isBranch: Boolean) {
        binding.setChecked(true)
        if (isBranch) {
            // The container is removed before being re-added because a view can have only one
            // parent. It goes back in at child index 1 for branches and index 3 for pick-up
            // stations.
            binding.mRowLayout.removeView(binding.mFragmentContainer)
            binding.mRowLayout.addView(binding.mFragmentContainer, 1)
        } else {
            binding.mRowLayout.removeView(binding.mFragmentContainer)
            binding.mRowLayout.addView(binding.mFragmentContainer, 3)
        }
        // Tied to the view lifecycle, so the 700 ms wait is cancelled if the view is destroyed.
        // The camera move is skipped when the map is not ready by then.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            delay(700)
            if (::map.isInitialized) {
                // Missing coordinates fall back to 0.0.
                val latLng = LatLng(location.position?.latitude?.toDouble() ?: 0.0, location.position?.longitude?.toDouble() ?: 0.0)
                val builder = LatLngBounds.builder().include(latLng)
                // Bounds around a single point with zero padding centre the camera on it, and
                // zoomOut then animates one level back out.
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0))
                map.animateCamera(CameraUpdateFactory.zoomOut())
                markerManager.setSelectedLocation(requireContext(), map, location)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): SearchFormBaseBinding = SearchFormBaseBinding.inflate(inflater)
    /**
     * The post office's selected branch takes precedence, and the parcel locker's is used only
     * when that is null.
     */
    val redirectBranchId: String? get() = shipment.packageRedirection?.postOffice?.selectedBranch ?: shipment.packageRedirection?.parcelLocker?.selectedBranch
}
