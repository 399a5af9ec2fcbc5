/*
 * Dispatches three clicks by kind: 0 pops the navigation back stack, 1 switches the list to pickup
 * stations, and any other value opens the location search.
 */
package app.location.listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import at.post.location.ui.LocationFragment
import at.post.location.viewmodel.BranchViewModel

class NavigationClickListener(val fragment: LocationFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.findNavController().popBackStack()
            }
            1 -> {
                val pickupStationChip = fragment.binding.locationList.chipPickupStations
                fragment.selectChip(pickupStationChip)

                // Records the pickup-station type in the view model, then loads locations of that
                // same type.
                with(fragment.branchViewModel) {
                    val stationType = BranchViewModel.StationType.PICKUP_STATION
                    selectStationType(stationType)
                    loadLocations(stationType = stationType)
                }
            }
            else -> {
                fragment.locationSearchViewModel.showSearch()
            }
        }
    }
}
