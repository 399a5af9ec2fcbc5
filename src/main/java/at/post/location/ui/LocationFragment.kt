/*
 * Runs a locations screen in which a map child fragment and a draggable bottom sheet share the
 * view, and the sheet shows either an Epoxy list of locations or one location's detail.
 * onViewCreated wires the bottom sheet callback, the click listeners and both Epoxy controllers.
 * It then observes activity-scoped view models for detail state, branch events, search results,
 * search state, filter state and touch exploration. Each change of search state calls loadBranches
 * with the selected service IDs and opening time filters, and updateLocationItems pushes the
 * filtered locations to both the map and the list controller. onStop saves the bottom sheet state
 * into the parcelable State, and setMapHidden(false) restores it when the map shows again.
 */
package at.post.location.ui

import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import at.post.app.R
import at.post.core.config.PagBottomSheetBehavior
import at.post.location.epoxy.LocationDetailController
import at.post.location.epoxy.LocationListController
import at.post.location.map.MapFragment
import at.post.location.map.model.MapLocation
import at.post.location.ui.model.LocationItem
import at.post.location.viewmodel.BranchViewModel
import at.post.location.viewmodel.LocationFilterViewModel
import at.post.location.viewmodel.LocationSearchViewModel
import at.post.location.viewmodel.LocationViewModel
import at.post.maintenance.config.MaintenanceHandler
import at.post.strings.PagStr
import at.post.strings.pagStr
import app.binding2.LocationBinding2
import runnables.PostRunnable
import app.hours.OpeningTimeFilter
import app.listeners.ClickDispatcher2
import app.listeners.DispatchingClickListener2
import app.listeners.DispatchingClickListener3
import app.location.listeners.BottomSheetStateCallback
import app.location.listeners.CopyToClipboardLongClickListener
import app.location.listeners.FavoriteClickListener
import app.location.listeners.HiltStatefulFragment
import app.location.listeners.LocationEventObserver
import app.location.listeners.LocationFilterStateHandler
import app.location.listeners.MapClickListener
import app.location.listeners.NavigationClickListener
import app.location.listeners.PostBoxClickListener
import app.home.callbacks.ModelBuildAction
import accessibility.TouchExplorationObserver
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import theme.DarkModeUtils
import views.markActive
import views.markInactive
import views.markSelected
import views.markUnselected
import places.model.PlaceItem
import kotlin.jvm.internal.Ref.IntRef as DownloadBuffer
import observers.RefreshObserver
import analytics.AnalyticsTracker
import app.livedata.event.LiveDataObserver
import livedata.LiveDataTransforms
import actions.DetailModelBuildAction

/**
 * Shows locations on a map together with a list in a bottom sheet.
 */
@AndroidEntryPoint
open class LocationFragment : HiltStatefulFragment<LocationBinding2, LocationFragment.State>(State::class) {

    /**
     * Its isTouchExplorationEnabled LiveData decides whether the map is hidden and whether the
     * sheet opens fully or half expanded.
     */
    @Inject
    lateinit var accessibility: TouchExplorationObserver

    /**
     * Asked to check maintenance once per view creation, from onViewCreated.
     */
    @Inject
    lateinit var maintenanceHandler: MaintenanceHandler

    /**
     * Assigned in onViewCreated from the child fragment manager, so any method that reaches it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var mapFragment: MapFragment
    /**
     * Obtained by casting the result of BottomSheetBehavior.from, so the layout must attach a
     * PagBottomSheetBehavior to the bottom sheet or the cast throws ClassCastException.
     */
    private lateinit var bottomSheetBehavior: PagBottomSheetBehavior<FrameLayout>

    /** Epoxy controller, model builder for RecyclerView. */
    lateinit var locationController: LocationListController

    /** Called when the location list models are built. */
    private lateinit var onLocationModelsBuild: ModelBuildAction

    /** Epoxy controller, model builder for RecyclerView detail view. */
    internal lateinit var locationDetailController: LocationDetailController

    /** Called when the location detail models are built. */
    private lateinit var onLocationDetailModelsBuild: DetailModelBuildAction

    /**
     * The fallback reference point for list distances in toLocationItems when no search place is
     * selected.
     */
    var deviceLocation: Location? = null
    var mapLocations: Set<MapLocation>? = null

    /** Shared across multiple screen use case. */
    val branchViewModel: BranchViewModel by activityViewModels()

    /** Shared across multiple screen use case. */
    private val locationViewModel: LocationViewModel by activityViewModels()

    /** Shared across multiple screen use case. */
    val locationSearchViewModel: LocationSearchViewModel by activityViewModels()

    /** Tracks the selected filters. */
    private val locationFilterViewModel: LocationFilterViewModel by activityViewModels()

    /** Get selected filter items as a list. */
    fun getSelectedFilterItems(): List<OpeningTimeFilter>? {
        // Yields null when the filter state is not Active or has no opening time filters; unlike
        // getSelectedServiceIds, an empty set here gives an empty list, not null.
        return (locationFilterViewModel.uiState.value as? LocationFilterViewModel.FilterState.Active)?.openingTimeFilters?.toList()
    }

    /** Get selected service filter IDs as a list of integers. */
    fun getSelectedServiceIds(): List<Int>? {
        // Returns null at once when the filter state is not Active.
        val loaded = locationFilterViewModel.uiState.value as? LocationFilterViewModel.FilterState.Active ?: return null
        // takeIf turns an empty ID list into null, so loadBranches never gets an empty list;
        // service filters with IDs 3 and 7 give [3, 7].
        return loaded.serviceFilters?.map { it.serviceid }?.takeIf { it.isNotEmpty() }
    }

    /** Changes visibility of map fragment and bottom sheet in parallel. */
    fun setMapHidden(hide: Boolean) {
        // Only hiding forces a branch reload; showing the map again does not.
        if (hide) branchViewModel.loadBranches(reload = true)
        // INVISIBLE rather than GONE keeps the map laid out, and shouldAdjustMapCamera then
        // reports false so camera adjustments stop.
        mapFragment.requireView().visibility = if (hide) View.INVISIBLE else View.VISIBLE
        // Dragging stays locked while the map is hidden, so the sheet stays fully expanded.
        bottomSheetBehavior.draggingDisabled = hide
        // When the map shows again the sheet returns to the saved state, which is
        // STATE_HALF_EXPANDED until onStop stores another value.
        bottomSheetBehavior.state = if (hide) BottomSheetBehavior.STATE_EXPANDED else state.bottomSheetState
    }

    /**
     * The single-argument inflate creates the binding without a parent container.
     */
    final override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = LocationBinding2.inflate(inflater)

    final override fun getScreenType() = AnalyticsTracker.AnalyticsScreen.LOCATIONS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the fragment_map_locations container holds a MapFragment; it must be resolved
        // before any code below touches mapFragment.
        mapFragment = childFragmentManager.findFragmentById(R.id.fragment_map_locations) as MapFragment
        binding.toolbarLocation.setNavigationOnClickListener(
            NavigationClickListener(
                this,
                0,
            ),
        )

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet) as PagBottomSheetBehavior<FrameLayout>

        /** Tracks bottom sheet state changes, starting with no previous state. */
        bottomSheetBehavior.addBottomSheetCallback(
            BottomSheetStateCallback(DownloadBuffer().also { it.element = -1 }, this),
        )

        // Posting queues the runnable on the sheet's message queue, so it runs after this method
        // returns rather than during view creation.
        binding.bottomSheet.post(PostRunnable(this, 12))

        binding.locationList.containerSearch.root.setOnClickListener(PostBoxClickListener(this, 1))
        binding.locationList.containerSearch.ivSearchClear.setOnClickListener(
            NavigationClickListener(
                this,
                2,
            ),
        )

        /** Generate Epoxy list. */
        onLocationModelsBuild = ModelBuildAction(this, 1)
        // Built with localised section titles plus the empty-map and loading texts; its build
        // listener is removed again in onDestroyView.
        locationController = LocationListController(
            setOf(pagStr(PagStr.LocationMyFavorites), pagStr(PagStr.LocationNearby)),
            pagStr(PagStr.LocationEmptyMap),
            pagStr(PagStr.GeneralLoading),
        ).apply {
            addModelBuildListener(onLocationModelsBuild)
        }
        binding.locationList.rvLocations.run {
            /** Use StickyHeaderLinearLayoutManager to make header item sticky. */
            layoutManager = StickyHeaderLinearLayoutManager(requireContext())
            setController(locationController)
        }

        /** Generate layout binding and Epoxy list for location detail. */
        setupDetail()
        // These hooks run after setupDetail but before locationDetailController is assigned, so
        // overrides must not touch the detail controller.
        onAfterLoad()
        onAfterLoadWarning()
        onLocationDetailModelsBuild = DetailModelBuildAction(this, 1)
        locationDetailController = LocationDetailController(
            requireContext(),
            setOf(
                pagStr(PagStr.LocationChristmasOpneingTimes),
                pagStr(PagStr.GeneralOpeningTimes),
                pagStr(PagStr.LocationProductsServicesTitle),
            ),
        ).apply {
            addModelBuildListener(onLocationDetailModelsBuild)
            // Copies the binding's opening hours flag into the controller once, at creation.
            showOpeningHours = binding.locationDetail.openingHoursShown
        }
        binding.locationDetail.detailList.run {
            /** Use StickyHeaderLinearLayoutManager to make header item sticky. */
            layoutManager = StickyHeaderLinearLayoutManager(requireContext())
            setController(locationDetailController)
        }

        binding.locationDetail.mapButton.setOnClickListener(MapClickListener(this, 0))
        binding.locationDetail.favoriteIcon.setOnClickListener(FavoriteClickListener(this, 0))
        binding.locationDetail.addressText.setOnLongClickListener(CopyToClipboardLongClickListener(this))

        /** Observes the location detail state. */
        locationViewModel.uiState.observe(
            viewLifecycleOwner,
            Observer(LocationStateHandler(this)),
        )

        branchViewModel.events.observe(
            viewLifecycleOwner,
            LiveDataObserver(null, LocationEventObserver(this, 0)),
        )

        LiveDataTransforms.distinct(locationSearchViewModel.searchResult).observe(
            viewLifecycleOwner,
            LiveDataObserver(null, RefreshObserver(this, 1)),
        )

        maintenanceHandler.checkMaintenance()

        // Both run after the controllers exist; setupFilterChips reads
        // branchViewModel.selectedMode to choose the highlighted chip.
        observeLocationResults()
        setupFilterChips()

        /** Observe filter state. */
        locationFilterViewModel.uiState.observe(
            viewLifecycleOwner,
            Observer(LocationFilterStateHandler(this)),
        )
        locationFilterViewModel.loadFilters()

        /** Hide the map while TalkBack is active. */
        accessibility.isTouchExplorationEnabled.observe(viewLifecycleOwner) {
            // LiveData delivers the current value on registration and again on every change, so a
            // TalkBack user gets the map hidden and the branches reloaded as soon as the view
            // appears.
            setMapHidden(it)
        }
    }

    /** Moves the map to the device's location, if known. */
    fun zoomLocation(location: Location?) {
        // A null location is ignored; otherwise the map centers on it with initialLoad set.
        location?.let { mapFragment.centerMapOn(LatLng(it.latitude, it.longitude), initialLoad = true) }
    }

    /** The map follows the sheet while the map shows. */
    fun shouldAdjustMapCamera() = mapFragment.view?.visibility == View.VISIBLE

    /** Screen specific initialization hook. */
    open fun onAfterLoad() {
    }

    /** Screen specific hook for the info text above the list, run after [onAfterLoad]. */
    open fun onAfterLoadWarning() {
    }

    /** The list's info area: its info text shows above the locations. */
    val blankView: LocationListController get() = locationController

    /** Sets up the location detail actions. */
    open fun setupDetail() {
        // onViewCreated calls this before the detail controller is created; an override that skips
        // super loses the directions and favorite button wiring.
        binding.locationDetail.directionsButton.text = pagStr(PagStr.LocationDirections)
        binding.locationDetail.directionsButton.setOnClickListener(
            MapClickListener(
                this,
                1,
            ),
        )
        binding.locationDetail.isSelected = true
        binding.locationDetail.favoriteButton.setOnClickListener(FavoriteClickListener(this, 1))
    }

    /** Releases the Epoxy controllers and adapters. */
    override fun onDestroyView() {
        // The teardown runs before super.onDestroyView, so binding is still reachable while the
        // listeners are removed and the RecyclerViews drop their adapters.
        locationController.run {
            clearItems()
            removeModelBuildListener(onLocationModelsBuild)
        }
        binding.locationList.rvLocations.run {
            clear()
            adapter = null
        }
        locationDetailController.run {
            removeModelBuildListener(onLocationDetailModelsBuild)
        }
        binding.locationDetail.detailList.run {
            clear()
            adapter = null
        }
        // Only the two listeners set in setupDetail are cleared here; the other click listeners go
        // away with the view.
        binding.locationDetail.favoriteButton.setOnClickListener(null)
        binding.locationDetail.directionsButton.setOnClickListener(null)
        super.onDestroyView()
    }

    final override fun onStart() {
        super.onStart()
        // Each time the screen starts, a place already chosen in the search view model is bound
        // again and the filter count is refreshed.
        locationSearchViewModel.selectedPlace()?.let { bindSearch(it) }
        updateFilterCount()
    }

    final override fun onResume() {
        super.onResume()
        /** Apply filter ids passed as argument. */
        arguments?.getString("ids")?.let { ids ->
            locationFilterViewModel.applyFilterIds(ids.split(","))
            // Clearing the arguments makes the IDs apply once rather than on every later onResume.
            arguments?.clear()
        }
    }

    /** Remembers the bottom sheet state. */
    final override fun onStop() {
        super.onStop()
        // setMapHidden(false) reads this stored value to restore the sheet when the map becomes
        // visible again.
        state.bottomSheetState = bottomSheetBehavior.state
    }

    fun bindSearch(place: PlaceItem) {
        binding.locationList.containerSearch.run {
            searchTitle.text = place.title
            // The subtitle row shows only when the place has a subtitle, and the search box
            // switches from its empty layout to its filled one.
            if (place.subtitle != null) {
                searchSubtitle.text = place.subtitle
                searchSubtitle.visibility = View.VISIBLE
            } else {
                searchSubtitle.visibility = View.GONE
            }
            searchFilled.visibility = View.VISIBLE
            searchEmpty.visibility = View.GONE
        }
        // Posted so the sheet position is read after layout; the camera is adjusted only while the
        // sheet is collapsed.
        mapFragment.requireView().post {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) adjustMapCamera()
        }
        // Centering uses the view model's selected place position; without one, the map keeps its
        // current camera.
        locationSearchViewModel.selectedPlace()?.position?.let { pos ->
            mapFragment.requireView().post { mapFragment.centerMapOn(pos, initialLoad = true) }
        }
    }

    fun setListVisible(visible: Boolean) {
        // The list and the detail view are mutually exclusive: true shows the list, false the
        // detail.
        binding.locationList.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.locationDetail.root.visibility = if (visible) View.GONE else View.VISIBLE
    }

    open fun observeLocationResults() {
        // The mode is set before the observer is attached, so the first searchState value already
        // loads branches of this mode.
        branchViewModel.setViewMode(BranchViewModel.Mode.BRANCHES)
        branchViewModel.searchState.observe(viewLifecycleOwner) {
            // Every search state change reloads branches with the current filters, passing null
            // for a filter kind that is not set.
            branchViewModel.loadBranches(
                serviceIds = getSelectedServiceIds(),
                filters = getSelectedFilterItems(),
            )
            updateFilterCount()
        }
    }

    /** Expands the bottom sheet while TalkBack is active, else shows it half expanded. */
    fun updateBottomSheetState() {
        // A null LiveData value counts as touch exploration being off.
        bottomSheetBehavior.state =
            if (accessibility.isTouchExplorationEnabled.value ?: false) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_HALF_EXPANDED
            }
    }

    fun updateLocationItems(viewMode: BranchViewModel.Mode, locations: Set<MapLocation>, currentLocation: Set<MapLocation>) {
        /** Items in my favorites and item in nearby section. */
        val listItems = locations.filter { it.type in viewMode.types }
        // The map receives only the filtered locations, not the full input set.
        mapFragment.showMapLocations(listItems.toSet())
        locationController.setLocationItems(
            listItems.toLocationItems(),
            currentLocation.filter { it.type in viewMode.types }.toLocationItems(),
        )
        setListVisible(true)
    }

    /** Maps locations to list items, sorted by distance. */
    private fun List<MapLocation>.toLocationItems(): Set<LocationItem> {
        // Each item measures from the selected search place, else from deviceLocation, and from
        // the center of the search bounds, either of which may be null. Items are sorted by
        // distanceToCenter, nearest first, and toSet keeps that order while dropping equal items.
        return this.map {
            val position = locationSearchViewModel.selectedPlace()
                ?.position
                ?: deviceLocation?.let { location -> LatLng(location.latitude, location.longitude) }
            val center = branchViewModel.searchState.value?.bounds?.center
            LocationItem(requireContext(), it, center, position)
                .apply {
                    // Each item gets its own click listener bound to its MapLocation.
                    clickListener = DispatchingClickListener3(this@LocationFragment, it, 2)
                }
        }.sortedBy { it.distanceToCenter }.toSet()
    }

    open fun createLocationItem(location: MapLocation) = LocationItem(requireContext(), location)

    /** Updates the active filter count on the filter chip. */
    fun updateFilterCount() {
        // A count of 3 shows "3" on an active chip; a count of zero or less clears the text and
        // marks the chip inactive.
        val count = locationFilterViewModel.activeFilterCount()
        if (count > 0) {
            binding.locationList.chipFilters.markActive()
            binding.locationList.chipFilters.text = count.toString()
        } else {
            binding.locationList.chipFilters.markInactive()
            binding.locationList.chipFilters.text = ""
        }
    }

    /** Shows the filter chips, highlights the active one and wires their click listeners. */
    open fun setupFilterChips() {
        binding.locationList.svFilters.visibility = View.VISIBLE
        binding.locationList.chipFilters.setOnClickListener(ClickDispatcher2(this, 12))

        // PICKUP_STATIONS and POST_BOXES select their own chips; every other mode, including
        // BRANCHES, highlights the branches chip.
        val activeChip = when (branchViewModel.selectedMode) {
            BranchViewModel.Mode.PICKUP_STATIONS -> binding.locationList.chipPickupStations
            BranchViewModel.Mode.POST_BOXES -> binding.locationList.chipPostBoxes
            else -> binding.locationList.chipBranches
        }
        selectChip(activeChip)

        binding.locationList.chipBranches.setOnClickListener(DispatchingClickListener2(this, 12))
        binding.locationList.chipPostBoxes.setOnClickListener(PostBoxClickListener(this, 0))
        binding.locationList.chipPickupStations.setOnClickListener(
            NavigationClickListener(
                this,
                1,
            ),
        )
    }

    /** Highlights the given chip of stations, post boxes or branches and resets the others. */
    open fun selectChip(button: MaterialButton) {
        // Exactly one of the three chips ends up selected when button is one of them; any other
        // button leaves all three unselected.
        listOf(
            binding.locationList.chipBranches,
            binding.locationList.chipPostBoxes,
            binding.locationList.chipPickupStations,
        ).forEach { chip ->
            if (chip == button) {
                chip.markSelected()
            } else {
                chip.markUnselected()
            }
        }
    }

    /**
     * Adjusts the map padding and controls to the bottom sheet position,
     * hides the map controls if the bottom sheet is near the top.
     */
    fun adjustMapCamera() {
        // getLocationOnScreen overwrites these starting values, writing x into index 0 and y into
        // index 1.
        val mapLocation = intArrayOf(0, 1)
        // The app bar's measured height is passed on as mapHeight when the control margins are
        // set.
        val mapHeight = binding.appBarLocation.measuredHeight
        binding.bottomSheet.getLocationOnScreen(mapLocation)
        // Padding and controls are applied only while the sheet's top lies further down than the
        // map_bounds_padding dimension; nearer the top the controls are hidden and the padding is
        // left as it was.
        if (mapLocation[1] > resources.getDimension(R.dimen.map_bounds_padding)) {
            // Padding is the root height minus the sheet's top plus the status bar height; a 2000
            // px root, a sheet top at 1200 and an 80 px status bar give 880.
            mapFragment.setMapPadding(
                binding.root.measuredHeight - mapLocation[1] + DarkModeUtils.statusBarHeight(),
            )
            mapFragment.updateMapControlsMargin(mapLocation, mapHeight)
            mapFragment.setMapControlsVisible(true)
        } else {
            mapFragment.setMapControlsVisible(false)
        }
    }

    /** Saved state of the screen. */
    @Parcelize
    data class State(
        var moveToCurrentLocation: Boolean = true,
        var bottomSheetState: Int = BottomSheetBehavior.STATE_HALF_EXPANDED,
    ) : Parcelable
}
