package at.post.location.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.hours.OpeningTimeFilter
import app.location.epoxy.LocationPreferences
import app.location.repository.BranchRepository
import at.post.location.map.model.MapLocation
import at.post.location.map.model.Position
import at.post.location.map.model.StoreType
import com.google.android.gms.maps.model.LatLngBounds
import errors.ApiError
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import app.shipment.ui.ShipmentSearchType
import app.livedata.event.Event as LiveEvent
import location.AddBranchToFavoritesAction

/**
 * The branches, pick-up stations or post boxes in the map's visible area, the favourite branches and the selected
 * location; shared by the map, the list and the detail of the locations screens.
 */
class BranchViewModel(
    val branchRepository: BranchRepository,
    val preferences: LocationPreferences,
) : ViewModel() {

    /** The kind of location the screen shows, with the store types it covers. */
    enum class Mode(val types: Set<StoreType>, val defaultMaxResults: Int) {
        BRANCHES(setOf(StoreType.FILIALE, StoreType.POSTPARTNER, StoreType.PAKET_PUNKT, StoreType.HERMES), 100),
        PICKUP_STATIONS(setOf(StoreType.ABHOLSTATION), 100),
        POST_BOXES(setOf(StoreType.BRIEFKASTEN), 200);

        val storeTypes: List<StoreType> get() = types.toList()
        val storeType: StoreType get() = types.first()
    }

    /** The kinds of location a shipment can be redirected to, with the store types each covers. */
    enum class BranchType(val storeTypes: List<StoreType>) {
        BRANCHES(Mode.BRANCHES.storeTypes),
        PICKUP_STATION(Mode.PICKUP_STATIONS.storeTypes),
        BRANCHES_REDIRECT_POST(listOf(StoreType.FILIALE, StoreType.POSTPARTNER)),
        BRANCHES_REDIRECT_HPS(Mode.BRANCHES.storeTypes),
    }

    /** The kinds of location under the names the locations screen's chips use. */
    object StationType {
        val PICKUP_STATION = Mode.PICKUP_STATIONS
        val POST_BOX = Mode.POST_BOXES
    }

    /** The area the map shows; a change loads the locations in it. */
    data class SearchState(val bounds: LatLngBounds?)

    sealed class ViewState {
        object Idle : ViewState()
        data class Loading(val selection: MapLocation?, val locations: Set<MapLocation>) : ViewState()
        data class Loaded(val mode: Mode, val locations: Set<MapLocation>, val favorites: Set<MapLocation>) : ViewState()
        data class Error(val error: ApiError) : ViewState()
    }

    /** What the screens are told. */
    sealed class Event {
        object Loading : Event()
        data class Error(val error: ApiError) : Event()
        data class Loaded(val mode: Mode, val locations: Set<MapLocation>, val favorites: Set<MapLocation>) : Event()
        data class LocationSelected(val location: MapLocation, val locations: Set<MapLocation>) : Event()
    }

    sealed class Action {
        data class LocationSelected(val location: MapLocation, val state: ViewState?) : Action()
    }

    var selectedMode: Mode = Mode.BRANCHES
        private set
    val filterMode: Mode get() = selectedMode

    val locations: MutableSet<MapLocation> = linkedSetOf()
    val favoriteBranches: MutableSet<MapLocation> = linkedSetOf()
    val favoriteIds: MutableSet<String> = linkedSetOf()
    val favoriteLocations: MutableSet<MapLocation> get() = favoriteBranches
    val favoriteLocationIds: MutableSet<String> get() = favoriteIds
    val favoritesPreference: Provider<LocationPreferences.FavoriteBranches> = Provider { preferences.favoriteBranches() }

    private val mutableState = MutableLiveData<ViewState>(ViewState.Idle)
    val state: LiveData<ViewState> = mutableState
    private val mutableEvents = MutableLiveData<LiveEvent<Event>>()

    /** What the screens are told, each once per observer. */
    val events: LiveData<LiveEvent<Event>> = mutableEvents
    private val mutableSearchState = MutableLiveData<SearchState>()
    val searchState: LiveData<SearchState> = mutableSearchState

    private var selected: MapLocation? = null
    private var lastServiceIds: List<Int>? = null
    private var lastFilters: List<OpeningTimeFilter>? = null
    private var loadJob: Job? = null

    /** Stores the favourite branches as they are now. */
    suspend fun saveFavorites() = AddBranchToFavoritesAction(this).addBranchToFavorites()

    fun setViewMode(mode: Mode) {
        selectedMode = mode
    }

    fun selectStationType(mode: Mode) = setViewMode(mode)

    /** Shows the given kind of location in the current area. */
    fun loadLocations(stationType: Mode) {
        setViewMode(stationType)
        loadBranches(reload = true)
    }

    /** The map shows another area. */
    fun setSearchArea(bounds: LatLngBounds) {
        if (mutableSearchState.value?.bounds != bounds) {
            mutableSearchState.value = SearchState(bounds)
        }
    }

    /**
     * Loads the locations of the selected mode in the searched area, filtered by the given services and opening
     * time, and the favourite branches. With [reload] the filters of the last load are kept.
     */
    fun loadBranches(serviceIds: List<Int>? = null, filters: List<OpeningTimeFilter>? = null, reload: Boolean = false) {
        if (!reload) {
            lastServiceIds = serviceIds
            lastFilters = filters
        }
        val bounds = mutableSearchState.value?.bounds ?: return
        updateState(ViewState.Loading(selected, locations.toSet()))
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            FavoriteBranchesSearcher(this@BranchViewModel, selectedMode, null).search()
            BranchLocationsLoader(
                this@BranchViewModel,
                lastServiceIds,
                Position(bounds.southwest.latitude, bounds.southwest.longitude),
                Position(bounds.northeast.latitude, bounds.northeast.longitude),
                branchKeyFilter,
                null,
                lastFilters,
                lastSettled,
            ).load()
        }
    }

    /** The last state that was not Loading: a load that starts while another runs takes it as the state before. */
    private var lastSettled: ViewState = ViewState.Idle

    fun updateState(state: ViewState) {
        if (state !is ViewState.Loading) lastSettled = state
        mutableState.value = state
        mutableEvents.value = LiveEvent(when (state) {
            is ViewState.Loading -> Event.Loading
            is ViewState.Loaded -> Event.Loaded(state.mode, state.locations.toSet(), state.favorites.toSet())
            is ViewState.Error -> Event.Error(state.error)
            ViewState.Idle -> return
        })
    }

    fun dispatch(action: Action) {
        when (action) {
            is Action.LocationSelected -> {
                selected = action.location
                mutableEvents.value = LiveEvent(Event.LocationSelected(action.location, locations.toSet()))
            }
        }
    }

    fun selectedLocation(): MapLocation? = selected

    /** Clears the selection and the results, so the next screen starts without them. */
    /** The kind of location shown for a branch type: pickup stations, or else branches. */
    private val BranchType.mode: Mode get() = if (this == BranchType.PICKUP_STATION) Mode.PICKUP_STATIONS else Mode.BRANCHES

    fun reset() {
        selected = null
        branchKeyFilter = emptyList()
        locations.clear()
        updateState(ViewState.Idle)
    }

    fun selectType(branchType: BranchType) = setViewMode(branchType.mode)

    /** Loads the locations of [branchType] in the searched area with the given filters. */
    fun loadLocations(branchType: BranchType, serviceFilter: List<Int>? = null, openingTimeFilter: List<OpeningTimeFilter>? = null) {
        setViewMode(branchType.mode)
        loadBranches(serviceFilter, openingTimeFilter)
    }

    /** Loads the locations of [branchType] in the searched area; with [filter] only those of the given branch keys. */
    fun loadLocations(filter: Boolean, branchType: BranchType, branchKeys: List<String>) {
        setViewMode(branchType.mode)
        val bounds = mutableSearchState.value?.bounds ?: return
        updateState(ViewState.Loading(selected, locations.toSet()))
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            BranchLocationsLoader(
                this@BranchViewModel,
                null,
                Position(bounds.southwest.latitude, bounds.southwest.longitude),
                Position(bounds.northeast.latitude, bounds.northeast.longitude),
                if (filter) branchKeys else emptyList(),
                null,
                null,
                lastSettled,
            ).load()
        }
    }

    fun clearSelectedLocation() {
        selected = null
    }

    /** The kinds of location a shipment redirect screen offers first: branches or pick-up stations. */
    enum class LocationType(val branchType: BranchType) {
        BRANCH(BranchType.BRANCHES_REDIRECT_HPS),
        PICKUP_STATION(BranchType.PICKUP_STATION),
    }

    /** The load state of the locations, as the shipment redirect screen reads it. */
    sealed class BranchesState {
        object Loading : BranchesState()
        data class Loaded(val mode: Mode, val locations: Set<MapLocation>, val favorites: Set<MapLocation>) : BranchesState()
        data class Error(val error: ApiError) : BranchesState()
    }

    /** The branch keys every load of the area is limited to; empty for no limit. Cleared by [reset]. */
    private var branchKeyFilter: List<String> = emptyList()

    /** The selected location, as a property. */
    val selectedLocation: MapLocation? get() = selected

    /** Emits each time the searched area changes, so a screen can load the area's locations its own way. */
    val locationsId: LiveData<SearchState> get() = searchState

    /** Each load state except Idle, once per observer (Idle is the state before any load and after [reset]). */
    val branchesState: Flow<LiveEvent<BranchesState>> = state.asFlow().mapNotNull { viewState ->
        when (viewState) {
            is ViewState.Loading -> BranchesState.Loading
            is ViewState.Loaded -> BranchesState.Loaded(viewState.mode, viewState.locations, viewState.favorites)
            is ViewState.Error -> BranchesState.Error(viewState.error)
            ViewState.Idle -> null
        }?.let { LiveEvent(it) }
    }

    /**
     * Loads the locations of [locationType] in the searched area; with [filter] this and every later load of the
     * area keeps only the locations of [branchKeys], until [reset].
     */
    fun updateLocations(filter: Boolean, locationType: LocationType, branchKeys: List<String>) {
        branchKeyFilter = if (filter) branchKeys else emptyList()
        loadLocations(filter, locationType.branchType, branchKeys)
    }

    /** Shows the given kind of location in the current area with the given filters (the locations screen's chips). */
    fun loadLocations(branchType: Mode, serviceFilter: List<Int>?, openingTimeFilter: List<OpeningTimeFilter>?) {
        setViewMode(branchType)
        loadBranches(serviceFilter, openingTimeFilter)
    }

    /**
     * Keeps one location per id among the loaded locations of a [type] search and shows them again. Returns
     * [warningText] when locations were dropped, else null.
     */
    fun filterDistinctBy(warningText: String, type: ShipmentSearchType): String? {
        val distinct = locations.distinctBy { it.id }
        if (distinct.size == locations.size) return null
        locations.clear()
        locations.addAll(distinct)
        updateState(ViewState.Loaded(selectedMode, locations.toSet(), favoriteBranches.toSet()))
        return warningText
    }
}
