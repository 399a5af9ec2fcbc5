/*
 * Reacts to filter states from the filter view model. It rebuilds the fragment's category and
 * service items, updates the active-filter label and requests a new list build. An active state
 * supplies its own selections and the view model's filter count. A cleared state rebuilds with
 * empty sets and a count of 0.
 */
package app.location.listeners

import at.post.location.ui.LocationFilterFragment.Companion.buildCategoryItems
import at.post.location.ui.LocationFilterFragment.Companion.buildServiceItems
import at.post.location.ui.LocationFilterFragment
import at.post.location.viewmodel.LocationFilterViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr

class FilterStateObserver(val fragment: LocationFilterFragment) : Function1<LocationFilterViewModel.FilterState, Unit> {
    override fun invoke(state: LocationFilterViewModel.FilterState) {
        when (state) {
            is LocationFilterViewModel.FilterState.Active -> {
                fragment.buildCategoryItems(state.openingTimeFilters)
                fragment.buildServiceItems(state.serviceFilters)


                fragment.binding.tvActiveFilters.text = fragment.requireContext().pagStr(PagStr.LocationActiveFilters(fragment.viewModel.activeFilterCount()))
            }

            LocationFilterViewModel.FilterState.Cleared -> {
                fragment.buildCategoryItems(emptySet())
                fragment.buildServiceItems(emptySet())

                fragment.binding.tvActiveFilters.text = fragment.requireContext().pagStr(PagStr.LocationActiveFilters(0))
            }

            else -> return
        }

        // Any other state returns early, so only active and cleared states reach this rebuild
        // request.
        fragment.binding.rvFilters.requestModelBuild()
    }
}
