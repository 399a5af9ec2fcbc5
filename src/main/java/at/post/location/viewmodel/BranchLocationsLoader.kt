/*
 * Loads the branch locations inside a map rectangle, filters them and publishes the result as the
 * view model's new state. load reads the view model's current filter mode, builds the repository
 * query and collects the resulting flow with a private collector. Each emission replaces the
 * contents of the view model's shared locations set. A failure becomes Error, a success becomes
 * Loading (keeping the caller's selection) or Loaded, and any other resource becomes Idle.
 * Opening-time filters use today's store hours, with a dated exception entry taking precedence in
 * the open-now check.
 */
package at.post.location.viewmodel

import dates.DateFormatter
import app.hours.OpeningTimeFilter
import at.post.location.map.model.Position as Coordinates
import at.post.core.util.Resource
import at.post.location.map.model.MapLocation
import at.post.location.viewmodel.BranchViewModel.ViewState
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

class BranchLocationsLoader(
    private val viewModel: BranchViewModel,
    private val branchIds: List<Int>?,
    private val southWest: Coordinates,
    private val northEast: Coordinates,
    private val serviceFilters: List<String>,
    private val maxResults: Int?,
    private val openingFilters: List<OpeningTimeFilter>?,
    private val currentState: BranchViewModel.ViewState
) {
    /**
     * A null maxResults falls back to the mode's defaultMaxResults, and an empty service list is
     * sent as null rather than as an empty list.
     */
    suspend fun load() {
        val filterMode = viewModel.filterMode
        // Branch ids are only passed to the query in BRANCHES mode; every other mode queries the
        // whole area.
        val selectedBranches = if (filterMode == BranchViewModel.Mode.BRANCHES) {
            branchIds?.takeIf { filterMode == BranchViewModel.Mode.BRANCHES }
        } else {
            null
        }

        // The query takes the north-west and south-east corners of the area.
        viewModel.branchRepository.queryLocations(
            selectedBranches,
            Coordinates(northEast.latitude, southWest.longitude),
            Coordinates(southWest.latitude, northEast.longitude),
            serviceFilters.takeIf { it.isNotEmpty() },
            filterMode.storeTypes,
            maxResults ?: filterMode.defaultMaxResults
        ).collect(BranchLocationsResultHandler(viewModel, branchIds, openingFilters, currentState))
    }

    private class BranchLocationsResultHandler(
        private val viewModel: BranchViewModel,
        private val branchIds: List<Int>?,
        private val openingFilters: List<OpeningTimeFilter>?,
        private val currentState: BranchViewModel.ViewState
    ) : FlowCollector<Resource<Set<MapLocation>>> {
        /**
         * Runs once per value the repository flow emits, so a cached result followed by a network
         * result updates the state twice.
         */
        override suspend fun emit(value: Resource<Set<MapLocation>>) {
            val newState = when (value) {
                is Resource.Failure -> ViewState.Error(value.error)
                is Resource.Success -> {
                    val filterMode = viewModel.filterMode
                    // Clearing before addAll makes each emission replace the previous locations
                    // instead of adding to them; favoriteBranches is left as it is.
                    viewModel.locations.clear()
                    val selectedServices = branchIds?.takeIf { filterMode == BranchViewModel.Mode.BRANCHES }
                    // Only the first opening filter in the list is applied, and only in BRANCHES
                    // mode.
                    val selectedOpeningTime =
                        openingFilters?.takeIf { filterMode == BranchViewModel.Mode.BRANCHES }?.firstOrNull()

                    // A location whose services list is null passes the service filter, and
                    // locations of types outside the mode's storeTypes are dropped even if the
                    // repository returned them.
                    viewModel.locations.addAll(value.value
                        .filter { location -> location.type in filterMode.storeTypes }
                        .filter { location -> selectedServices == null || location.services?.containsAll(selectedServices) ?: true }
                        .filter { location -> selectedOpeningTime == null || location.matchesOpening(selectedOpeningTime) }
                        .toSet())
                    // A caller that was still Loading stays in Loading with its original
                    // selection, so that state is not replaced by Loaded.
                    if (currentState is ViewState.Loading) {
                        ViewState.Loading(currentState.selection, viewModel.locations)
                    } else {
                        ViewState.Loaded(filterMode, viewModel.locations, viewModel.favoriteBranches)
                    }
                }
                else -> ViewState.Idle
            }
            viewModel.updateState(newState)
        }

        /**
         * The comparisons are strict and have no hours for today mean no match. With a filter of
         * 08:00–18:00, OPEN_BETWEEN matches hours of 09:00–17:00 but not 08:00–17:00, because
         * 08:00 is not after 08:00.
         */
        private fun MapLocation.matchesOpening(selectedOpeningTime: OpeningTimeFilter) = when (selectedOpeningTime) {
            OpeningTimeFilter.OPEN_NOW -> isOpenNow()
            OpeningTimeFilter.OPEN_BETWEEN -> findStoreHourForToday()?.run {
                openingHour.isAfter(selectedOpeningTime.startTime) && closingHour.isBefore(selectedOpeningTime.endTime)
            } ?: false

            OpeningTimeFilter.OPEN_BEFORE -> findStoreHourForToday()?.run {
                openingHour.isAfter(selectedOpeningTime.startTime) && openingHour.isBefore(selectedOpeningTime.endTime)
            } ?: false

            OpeningTimeFilter.OPEN_AFTER -> findStoreHourForToday()?.run {
                closingHour.isAfter(selectedOpeningTime.startTime) && closingHour.isBefore(selectedOpeningTime.endTime)
            } ?: false
        }

        /**
         * Returns false when there are neither standard nor exception hours, or when no entry
         * applies to today.
         */
        private fun MapLocation.isOpenNow(): Boolean {
            // Check if any opening hours exist
            if (standardStoreHours.isEmpty() && (exceptionStoreHours == null || exceptionStoreHours.isEmpty())) {
                return false
            }

            // Find the applicable opening hours
            val todayHours =
                exceptionStoreHours?.find {
                    // An exception entry whose date falls on today's calendar day takes precedence
                    // over the standard hours for today.
                    it.exceptionDate?.let { date ->
                        DateFormatter.isWithin(
                            LocalDateTime.now(), date.withHour(0).withMinute(0).withSecond(0).withNano(0),
                            date.withHour(23).withMinute(59).withSecond(59).withNano(59)
                        )
                    } == true
                }
                    ?: findStoreHourForToday()

            // No applicable hours found
            if (todayHours == null) {
                return false
            }

            // Validate if the current time is within the opening and closing hours
            val currentTime = LocalTime.now()
            // With a midday closure, being before its start or after its end counts as open, and a
            // closure with both bounds matching neither counts as closed; otherwise the check falls
            // through to the full opening span.
            todayHours.middayClosures?.let {
                if (it.start != null && DateFormatter.isTimeInRange(
                        currentTime,
                        todayHours.openingHour,
                        it.start
                    )
                ) {
                    return true
                }
                if (it.end != null && DateFormatter.isTimeInRange(currentTime, it.end, todayHours.closingHour)) {
                    return true
                }
                if (it.start != null && it.end != null) {
                    return false
                }
            }
            // Without a midday closure, or with only one of its bounds set and the time outside
            // that part, the location counts as open from opening to closing hour.
            return DateFormatter.isTimeInRange(currentTime, todayHours.openingHour, todayHours.closingHour)
        }
    }
}
