/*
 * Drives LocationFilterViewModel with a fake repository whose getServiceFilters returns two
 * filters and whose location queries throw through error, so any search by the view model fails
 * the test. Ids applied before loadFilters are held until the filters arrive, are then matched
 * against them, and ids applied later add to the choice.
 */
package at.post.location.viewmodel

import android.os.Looper
import app.cache.policy.CachePolicy
import app.location.repository.BranchRepository
import at.post.core.util.Resource
import at.post.location.api.model.ServiceFilter
import at.post.location.map.model.MapLocation
import at.post.location.map.model.Position
import at.post.location.map.model.StoreType
import kotlinx.coroutines.flow.Flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Service ids that arrive (from a link) before the service filters have loaded are chosen once they load. */
@RunWith(RobolectricTestRunner::class)
class LocationFilterViewModelTest {

    /**
     * Two filters with service ids 1 and 2; isOftenUsed keeps its default.
     */
    private val filters = listOf(ServiceFilter("Post", 1, "Briefe"), ServiceFilter("Post", 2, "Pakete"))

    private val viewModel = LocationFilterViewModel(object : BranchRepository {
        override suspend fun getServiceFilters(): Resource<List<ServiceFilter>> = Resource.success(data = filters)

        override fun queryByBranches(
            branches: List<String>, branchTypes: List<StoreType>?, maxCount: Int?, updatePolicy: CachePolicy,
        ): Flow<Resource<Set<MapLocation>>> = error("not searched")

        override fun queryLocations(
            serviceIds: List<Int>?, coordinatesNw: Position?, coordinatesSo: Position?, branchKeys: List<String>?,
            branchTypes: List<StoreType>?, maxCount: Int?,
        ): Flow<Resource<Set<MapLocation>>> = error("not searched")
    })

    @Test
    fun idsAskedForBeforeLoadingAreChosenOnceTheFiltersLoadAndUnknownOnesAreDropped() {
        // "2" matches a filter and "9" matches none, but before loading nothing counts as active.
        viewModel.applyFilterIds(listOf("2", "9"))
        assertEquals(0, viewModel.activeFilterCount())

        viewModel.loadFilters()
        // Idling the main looper lets the load started by loadFilters finish before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // Only the filter with id 2 is chosen; "9" is dropped, and the second set of the Active
        // state stays empty.
        assertEquals(LocationFilterViewModel.FilterState.Active(setOf(filters[1]), emptySet()), viewModel.filterState.value)
        assertEquals(1, viewModel.activeFilterCount())
        // Applying "1" after loading adds its filter to the one already chosen instead of
        // replacing it.
        viewModel.applyFilterIds(listOf("1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf(filters[1], filters[0]), (viewModel.filterState.value as LocationFilterViewModel.FilterState.Active).serviceFilters)
    }
}
