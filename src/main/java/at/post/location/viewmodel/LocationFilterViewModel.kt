/*
 * Keeps the service and opening-time filter selection for the location screens and loads the
 * available service filters from the branch repository. loadFilters marks itself Loading and
 * replaces serviceFilters on success. It then turns any ids queued by applyFilterIds into
 * selectedServiceFilters and posts an Active state built from copies of both selected sets. Ids
 * given before the filters load wait in pendingIds until a successful load, and onResetFilters
 * empties both selections.
 */
package at.post.location.viewmodel

import app.hours.OpeningTimeFilter
import app.location.repository.BranchRepository
import app.viewmodel.StateViewModel
import at.post.core.util.Resource
import at.post.location.api.model.ServiceFilter
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData

class LocationFilterViewModel(val repository: BranchRepository) :
    StateViewModel<LocationFilterViewModel.FilterState, LocationFilterViewModel.FilterEvent>() {

    sealed class FilterState {
        data class Active(
            val serviceFilters: Set<ServiceFilter>,
            val openingTimeFilters: Set<OpeningTimeFilter>,
        ) :
            FilterState()

        object Cleared : FilterState()
    }

    sealed class FilterEvent {
        object Loading : FilterEvent()
        object Loaded : FilterEvent()
    }

    /**
     * Service ids waiting to be matched; the list is emptied after every matching pass, so an id
     * with no loaded filter is dropped, not retried.
     */
    private val pendingIds = mutableListOf<String>()
    val serviceFilters = mutableSetOf<ServiceFilter>()
    val selectedOpeningTimeFilters = mutableSetOf<OpeningTimeFilter>()
    val selectedServiceFilters = mutableSetOf<ServiceFilter>()


    /**
     * Sums both selections, so two services and one opening time give 3.
     */
    fun activeFilterCount(): Int {
        return selectedOpeningTimeFilters.size + selectedServiceFilters.size
    }

    fun loadFilters() {
        // A call while a load is still running returns here and starts no second request.
        if (value == FilterEvent.Loading) return
        value = FilterEvent.Loading
        viewModelScope.launch {
            when (val result = repository.getServiceFilters()) {
                is Resource.Success -> {
                    serviceFilters.clear()
                    serviceFilters.addAll(result.value)
                    applyPendingSelections()
                    postState(FilterState.Active(selectedServiceFilters.toSet(),selectedOpeningTimeFilters.toSet()))
                }
                else -> {}
            }
            // Also reached on failure, so a failed load leaves the filters and state unchanged but
            // still ends Loading and allows another try.
            value = FilterEvent.Loaded
        }
    }

    private fun applyPendingSelections() {
        if (pendingIds.isNotEmpty()) {
            pendingIds.forEach { id ->
                serviceFilters.find { it.serviceid.toString() == id }?.let {
                    selectedServiceFilters.add(it)
                }
            }
            pendingIds.clear()
        }
    }

    fun applyFilterIds(listIds: List<String>) {
        pendingIds.addAll(listIds)
        // Empty until a load succeeds; before that the ids only queue and no state is posted.
        if (serviceFilters.isNotEmpty()) {
            applyPendingSelections()
            postState(FilterState.Active(selectedServiceFilters.toSet(),selectedOpeningTimeFilters.toSet()))
        }
    }

    /** The selected filters, as the filter screen shows them. */
    val filterState: LiveData<FilterState> get() = stateLiveData

    /** The same, as the locations screen observes it. */
    val uiState: LiveData<FilterState> get() = stateLiveData

    /** Sets the selection the screen changed. */
    fun updateState(state: FilterState) {
        stateLiveData.value = state
    }

    /** Clears every selected filter. */
    fun onResetFilters() {
        selectedServiceFilters.clear()
        selectedOpeningTimeFilters.clear()
        // Posts Cleared rather than an Active state with empty sets.
        updateState(FilterState.Cleared)
    }
}
