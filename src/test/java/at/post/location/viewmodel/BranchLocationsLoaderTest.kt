/*
 * Runs BranchLocationsLoader against a fake BranchRepository that answers every location query
 * with the same five locations, so any narrowing seen comes from the loader and the view model.
 * load builds a loader for a fixed box with the given service ids and opening-time filters, runs
 * it to completion and returns the ids the view model then holds in locations. One BranchViewModel
 * serves every load within a test, so a mode set with setViewMode holds for later loads, and the
 * Loaded event reflects the last load.
 */
package at.post.location.viewmodel

import app.cache.policy.CachePolicy
import app.hours.OpeningTimeFilter
import app.location.epoxy.LocationPreferences
import app.location.repository.BranchRepository
import at.post.core.util.Resource
import at.post.location.api.model.ServiceFilter
import at.post.location.map.model.MapLocation
import at.post.location.map.model.Position
import at.post.location.map.model.StoreHour
import at.post.location.map.model.StoreType
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/** The locations that a branch search keeps: the mode's store types, all chosen services, today's opening hours. */
@RunWith(RobolectricTestRunner::class)
class BranchLocationsLoaderTest {

    /**
     * This block stands before the property initializers, and Kotlin runs them in order, so the
     * setup is done before today and the opening hours are built.
     */
    init {
        // The app's start does this; the opening hours need the time zones.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
    }

    private val today = LocalDate.now().dayOfWeek

    /**
     * Every location lies at the same point, inside the box that load searches, and has a single
     * StoreHour for today. That StoreHour takes the closing time as its first argument and the
     * opening time as its second.
     */
    private fun location(id: String, type: StoreType, services: List<Int>?, opens: Int = 8, closes: Int = 18) =
        MapLocation(
            id, id, Position(48.2, 16.37), null, type, services,
            listOf(StoreHour(LocalTime.of(closes, 0), LocalTime.of(opens, 0), today)), null,
        )

    /**
     * "one" lacks service 2, "unknown" has no service list, "early" opens at 5 instead of 8, and
     * "box" is the only BRIEFKASTEN.
     */
    private val found = setOf(
        location("both", StoreType.FILIALE, listOf(1, 2)),
        location("one", StoreType.FILIALE, listOf(1)),
        location("unknown", StoreType.POSTPARTNER, null),
        location("early", StoreType.FILIALE, listOf(1, 2), opens = 5),
        location("box", StoreType.BRIEFKASTEN, listOf(1, 2)),
    )

    /**
     * queryLocations ignores all its arguments, and queryByBranches keeps only the ids it is
     * given.
     */
    private val repository = object : BranchRepository {
        override suspend fun getServiceFilters(): Resource<List<ServiceFilter>> = Resource.empty()

        override fun queryByBranches(
            branches: List<String>, branchTypes: List<StoreType>?, maxCount: Int?, updatePolicy: CachePolicy,
        ): Flow<Resource<Set<MapLocation>>> = flowOf(Resource.success(found.filter { it.id in branches }.toSet()))

        override fun queryLocations(
            serviceIds: List<Int>?, coordinatesNw: Position?, coordinatesSo: Position?, branchKeys: List<String>?,
            branchTypes: List<StoreType>?, maxCount: Int?,
        ): Flow<Resource<Set<MapLocation>>> = flowOf(Resource.success(found))
    }

    private val viewModel = BranchViewModel(repository, LocationPreferences(RuntimeEnvironment.getApplication()))

    private fun load(serviceIds: List<Int>?, filters: List<OpeningTimeFilter>?): Set<String> = runBlocking {
        BranchLocationsLoader(
            viewModel, serviceIds, Position(48.0, 16.0), Position(48.4, 16.6), emptyList(), null, filters,
            BranchViewModel.ViewState.Idle,
        ).load()
        viewModel.locations.map { it.id }.toSet()
    }

    @Test
    fun branchesNeedEveryChosenServiceAndLocationsWithoutServicesPass() {
        // With no services chosen, every location but the post box is kept. Asking for services 1
        // and 2 drops only "one", which lacks 2, while "unknown", with a null service list, still
        // passes.
        assertEquals(setOf("both", "one", "unknown", "early"), load(null, null))
        assertEquals(setOf("both", "unknown", "early"), load(listOf(1, 2), null))
        val event = viewModel.events.value?.value as BranchViewModel.Event.Loaded
        assertEquals(BranchViewModel.Mode.BRANCHES, event.mode)
        assertEquals(setOf("both", "unknown", "early"), event.locations.map { it.id }.toSet())
    }

    @Test
    fun openBetweenKeepsBranchesWhoseHoursLieInsideTheWindow() {
        // Of the branches, only "early", which opens at 5 rather than 8, is dropped.
        assertEquals(setOf("both", "one", "unknown"), load(null, listOf(OpeningTimeFilter.OPEN_BETWEEN)))
    }

    @Test
    fun otherModesKeepOnlyTheirStoreTypesAndIgnoreTheFilters() {
        // In post box mode, service 3, which no location offers, and OPEN_NOW still leave the box,
        // and only the box.
        viewModel.setViewMode(BranchViewModel.Mode.POST_BOXES)
        assertEquals(setOf("box"), load(listOf(3), listOf(OpeningTimeFilter.OPEN_NOW)))
    }
}
