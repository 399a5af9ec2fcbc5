package at.post.location.viewmodel

import app.hours.OpeningTimeFilter
import app.location.repository.BranchRepository
import app.viewmodel.StateViewModel
import at.post.core.util.Resource
import at.post.location.api.model.ServiceFilter
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class LocationFilterViewModel(val repository: BranchRepository) :
    StateViewModel<LocationFilterViewModel.FilterState, LocationFilterViewModel.FilterEvent>() {

    sealed class FilterState {
        data class FiltersEnabled(
            val selectedServiceFilters: Set<ServiceFilter>,
            val selectedOpeningTimeFilters: Set<OpeningTimeFilter>,
        ) :
            FilterState()

        object FiltersDisabled : FilterState()
    }

    sealed class FilterEvent {
        object Loading : FilterEvent()
        object Loaded : FilterEvent()
    }

    /**
     * Service ids requested before the filter list has loaded wait here until loadServiceFilters
     * resolves them.
     */
    private val pendingIds = mutableListOf<String>()
    private val serviceFilters = mutableSetOf<ServiceFilter>()
    private val selectedOpeningTimes = mutableSetOf<OpeningTimeFilter>()
    private val selectedServiceFilters = mutableSetOf<ServiceFilter>()


    /**
     * Counts opening-time and service selections together, e.g. two services plus one opening time
     * gives 3.
     */
    fun getSelectedCount(): Int {
        return selectedOpeningTimes.size + selectedServiceFilters.size
    }

    fun loadServiceFilters() {
        // Skips a second request while one is running, so results cannot arrive out of order.
        if (value == FilterEvent.Loading) return
        value = FilterEvent.Loading
        viewModelScope.launch {
            when (val result = repository.getServiceFilters()) {
                is Resource.Success -> {
                    serviceFilters.clear()
                    serviceFilters.addAll(result.value)
                    applyPendingSelections()
                    // Posts copies of the sets, so later changes to the mutable sets do not alter
                    // a state already posted.
                    postState(FilterState.FiltersEnabled(selectedServiceFilters.toSet(),selectedOpeningTimes.toSet()))
                }
                else -> {}
            }
            // Loaded is set on every result, not only on Success, so a failed load does not block
            // later calls.
            value = FilterEvent.Loaded
        }
    }

    private fun applyPendingSelections() {
        // Ids with no matching serviceid are dropped, and all pending ids are cleared afterwards.
        // Duplicate ids have no effect because the selection is a set.
        if (pendingIds.isNotEmpty()) {
            pendingIds.forEach { id ->
                serviceFilters.find { it.serviceid.toString() == id }?.let {
                    selectedServiceFilters.add(it)
                }
            }
            pendingIds.clear()
        }
    }

    fun selectServiceIds(listIds: List<String>) {
        pendingIds.addAll(listIds)
        // Until the filters have loaded, ids are only queued; the state is posted after the next
        // successful load.
        if (serviceFilters.isNotEmpty()) {
            applyPendingSelections()
            postState(FilterState.FiltersEnabled(selectedServiceFilters.toSet(),selectedOpeningTimes.toSet()))
        }
    }


}
