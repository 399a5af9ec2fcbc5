/*
 * Shows one location from the navigation arguments on a child map, with a bottom sheet listing its
 * details through an Epoxy controller. onViewCreated wires up the map, the sheet callback, the
 * click listeners and the touch exploration observer, and onDestroyView detaches them again.
 * onStart centers the camera on the location. When touch exploration is on, setMapVisibility hides
 * the map and keeps the sheet expanded. adjustMapBounds keeps the map padding and controls in line
 * with the sheet's top edge, and reloadLocations asks the activity-scoped BranchViewModel to
 * reload this one location.
 */
package app.shipment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import at.post.app.R
import at.post.core.config.PagBottomSheetBehavior
import at.post.location.epoxy.LocationDetailController
import at.post.location.map.MapFragment
import at.post.location.viewmodel.BranchViewModel
import at.post.maintenance.config.MaintenanceHandler
import at.post.shipment.ui.ShipmentPickUpConsentLocationFragmentArgs
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme.DarkModeUtils
import accessibility.TouchExplorationObserver
import app.listeners.ClickActionListener
import app.listeners.ClickDispatcher
import app.listeners.ClickDispatcher4 as ViewClickDispatcher
import app.shipment.databinding.PickupLocationBinding
import kotlin.jvm.internal.Ref

/**
 * Shows the pick-up location of the shipment on a map.
 */
@AndroidEntryPoint
class PickUpLocationFragment : InjectableFragmentBase<PickupLocationBinding>() {
    @Inject
    lateinit var accessibility: TouchExplorationObserver

    @Inject
    lateinit var maintenanceHandler: MaintenanceHandler

    /**
     * The sheet's behavior is cast to PagBottomSheetBehavior in onViewCreated, so the layout must
     * declare that class or the cast throws.
     */
    lateinit var bottomSheetBehavior: PagBottomSheetBehavior<FrameLayout>
    lateinit var mapFragment: MapFragment
    lateinit var locationDetailController: LocationDetailController
    lateinit var onLocationDetailModelsBuild: ScrollToTopListener
    /**
     * Supplies the mapLocation whose type, id and position drive reloading and centering.
     */
    private val navArgs: ShipmentPickUpConsentLocationFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so its state outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    internal val branchViewModel: BranchViewModel by activityViewModels()

    companion object {
        // Used both as the first list position and as the initial x slot of the coordinate array
        // in adjustMapBounds.
        private const val defaultIndex = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapFragment = childFragmentManager.findFragmentById(R.id.fragment_map_locations) as MapFragment
        bottomSheetBehavior = BottomSheetBehavior.from<FrameLayout>(binding.bottomSheet) as PagBottomSheetBehavior<FrameLayout>

        // Holds the previous sheet state for the callback; -1 matches none of the
        // BottomSheetBehavior state constants.
        val oldState = Ref.IntRef().apply {
            element = -1
        }

        bottomSheetBehavior.addBottomSheetCallback(BottomSheetStateCallback(oldState, this))

        // Initially adjust map bounds after views are laid out.
        binding.bottomSheet.post { adjustMapBounds() }

        // Add callback for location detail model building.
        onLocationDetailModelsBuild = ScrollToTopListener(this)

        val categoriesWithTitle = setOf(
            pagStr(PagStr.LocationChristmasOpneingTimes),
            pagStr(PagStr.GeneralOpeningTimes),
            pagStr(PagStr.LocationProductsServicesTitle),
        )

        // The scroll listener added here is removed in onDestroyView, so each view creation
        // registers it once.
        locationDetailController = LocationDetailController(requireContext(), categoriesWithTitle).also {
            it.addModelBuildListener(onLocationDetailModelsBuild)
        }

        binding.locationDetail.locationDetailList.apply {
            layoutManager = StickyHeaderLinearLayoutManager(requireContext())
            setController(locationDetailController)
        }

        binding.locationDetail.backImage.setOnClickListener(
            ClickDispatcher(this, 14)
        )

        binding.locationDetail.detailText.setOnClickListener(
            ClickActionListener(this, 16)
        )

        binding.locationDetail.titleText.setOnLongClickListener(
            LocationTitleLongClickListener(this)
        )

        binding.locationDetail.primaryButton.text = pagStr(PagStr.LocationDirections)
        binding.locationDetail.primaryButton.setOnClickListener(
            ViewClickDispatcher(this, 17)
        )

        maintenanceHandler.checkMaintenance()

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so
        // setMapVisibility does not run against a released view.
        accessibility.isTouchExplorationEnabled.observe(viewLifecycleOwner) { withTouchExploration ->
            setMapVisibility(withTouchExploration)
        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PickupLocationBinding {
        // Inflated without the container, so the root view gets no layout params from a parent.
        return PickupLocationBinding.inflate(inflater)
    }

    /** Loads the shown location again, as one of the kind of locations it belongs to. */
    fun reloadLocations() {
        val location = navArgs.mapLocation
        // A location whose type is among the pickup station store types reloads as PICKUP_STATION;
        // any other type reloads as BRANCHES.
        val type = if (location.type in BranchViewModel.BranchType.PICKUP_STATION.storeTypes) BranchViewModel.BranchType.PICKUP_STATION else BranchViewModel.BranchType.BRANCHES
        branchViewModel.loadLocations(false, type, listOf(location.id))
    }

    fun centerMapOnBranch(): Unit? {
        // Returns null and leaves the camera alone when the location has no position or it
        // converts to no LatLng.
        return navArgs.mapLocation.position?.toLatLng()?.let { mapLocation ->
            mapFragment.moveCameraTo(mapLocation)
        }
    }

    /**
     * Sets map visibility and bottom sheet state depending on touch exploration.
     */
    fun setMapVisibility(hidden: Boolean) {
        val mapFragmentView = mapFragment.requireView()
        // INVISIBLE rather than GONE keeps the map's layout space, so the sheet does not shift
        // when the map is hidden.
        mapFragmentView.visibility = if (hidden) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        // With touch exploration on, the sheet is fixed at expanded and cannot be dragged;
        // otherwise it goes back to half expanded.
        bottomSheetBehavior.draggingDisabled = hidden
        val nextState = if (hidden) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
        bottomSheetBehavior.setState(nextState)

        if (!hidden) {
            // Returns the detail list to its top whenever the map becomes visible again.
            binding.locationDetail.locationDetailList.scrollToPosition(defaultIndex)
        }
    }

    /**
     * Adjust map padding and map controls margin when bottom sheet layout moves.
     */
    fun adjustMapBounds() {
        // getLocationOnScreen overwrites both slots with the sheet's screen x and y, so the
        // starting values are not read.
        val bottomSheetCoordinates = intArrayOf(defaultIndex, 1)
        binding.bottomSheet.getLocationOnScreen(bottomSheetCoordinates)

        val halfExpandedTop = resources.getDimension(R.dimen.map_bounds_padding)
        // Controls are shown only while the sheet's top lies below the threshold; e.g. coordinator
        // height 2000 and sheet top 1200 give map padding 800 plus the extra bottom padding.
        if (bottomSheetCoordinates[1] > halfExpandedTop) {
            val bottomSheetHeight = binding.coordinator.measuredHeight - bottomSheetCoordinates[1]
            val bottomPadding = DarkModeUtils.extraBottomPadding()
            mapFragment.setMapPadding(bottomSheetHeight + bottomPadding)
            mapFragment.updateMapControlsMargin(bottomSheetCoordinates, 0)
            mapFragment.setMapControlsVisible(true)
        } else {
            // With the sheet near the top, the controls are hidden and the map padding keeps its
            // last value.
            mapFragment.setMapControlsVisible(false)
        }
    }

    override fun onDestroyView() {
        // Cleanup adapter and listeners.
        locationDetailController.removeModelBuildListener(onLocationDetailModelsBuild)
        // Clearing the models and dropping the adapter lets the list release its views before the
        // binding is gone.
        binding.locationDetail.locationDetailList.clear()
        binding.locationDetail.locationDetailList.adapter = null

        binding.locationDetail.backImage.setOnClickListener(null)
        binding.locationDetail.detailText.setOnClickListener(null)
        binding.locationDetail.titleText.setOnLongClickListener(null)
        binding.locationDetail.primaryButton.setOnClickListener(null)

        // Runs after the cleanup above, which still reads the binding.
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Bring map fragment to initial center point after it is visible.
        mapFragment.requireView().post { centerMapOnBranch() }
    }
}
