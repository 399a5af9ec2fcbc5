/*
 * Dispatches two clicks by kind. 0 selects the post-box chip and loads post-box locations. Any
 * other value navigates to the location search through NavigationUtils.navigateSafe.
 */
package app.location.listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import app.navigation.options.NavigationUtils
import at.post.location.ui.ConsentLocationFragmentDirections
import at.post.location.ui.LocationFragment
import at.post.location.viewmodel.BranchViewModel

class PostBoxClickListener(val fragment: LocationFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val postBoxChip = fragment.binding.locationList.chipPostBoxes
                fragment.selectChip(postBoxChip)
                fragment.branchViewModel.loadLocations(stationType = BranchViewModel.StationType.POST_BOX)
            }
            else -> {
                // The destination comes from the directions generated for the consent location
                // fragment.
                NavigationUtils.navigateSafe(fragment.findNavController(), ConsentLocationFragmentDirections.toLocationSearch())
            }
        }
    }
}
