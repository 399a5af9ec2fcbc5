/*
 * Toggles one opening-time filter in the filter view model and publishes the new selection as an
 * active filter state.
 */
package app.location.listeners

import android.view.View
import app.hours.OpeningTimeFilter
import app.hours.OpeningTimeItem
import at.post.location.ui.LocationFilterFragment
import at.post.location.viewmodel.LocationFilterViewModel

class FilterItemClickListener(val fragment: LocationFilterFragment, val filterItem: OpeningTimeFilter, val option: OpeningTimeItem) : View.OnClickListener {
    override fun onClick(view: View?) {
        val model = fragment.viewModel
        // Toggles the opening time filter: an option that is not enabled yet gets selected
        val enabled = !option.enabled
        if (enabled) {
            model.selectedOpeningTimeFilters.add(filterItem)
        } else {
            model.selectedOpeningTimeFilters.remove(filterItem)
        }
        // toSet copies both selections, so later changes to the mutable sets do not alter the
        // emitted state. The option's own enabled flag is not changed here.
        model.updateState(
            LocationFilterViewModel.FilterState.Active(
                model.selectedServiceFilters.toSet(),
                model.selectedOpeningTimeFilters.toSet()
            )
        )
    }
}
