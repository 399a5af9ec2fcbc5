/*
 * Epoxy listener that runs after a model build finishes, with kind choosing the screen. For kind
 * 0, the diff is dispatched to a scroll-on-insert callback on the shipments recycler view. For any
 * other kind, the location screen calls adjustMapCamera, scrolls its list to the top and moves
 * nested scrolling from the bottom sheet to the list.
 */
package app.home.callbacks

import at.post.home.ui.MyShipmentsFragment
import at.post.location.ui.LocationFragment
import app.intent.BaseBindingFragment
import app.binding2.LocationBinding2
import com.airbnb.epoxy.DiffResult as o_2
import app.recycler.ScrollOnInsertCallback as ShipmentsBuildCallback

class ModelBuildAction(private val owner: Any, private val kind: Int) : com.airbnb.epoxy.OnModelBuildFinishedListener {
    override fun onModelBuildFinished(result: o_2) {
        when (kind) {
            0 -> {
                // owner must match kind: a MyShipmentsFragment for 0 and a LocationFragment
                // otherwise, or the cast throws ClassCastException.
                val shipmentsFragment = owner as MyShipmentsFragment
                result.dispatchTo(ShipmentsBuildCallback(shipmentsFragment.binding.recyclerView))
            }
            else -> {
                val locationFragment = owner as LocationFragment
                locationFragment.adjustMapCamera()
                (locationFragment.binding as LocationBinding2).locationList.rvLocations.scrollToPosition(0)
                (locationFragment.binding as LocationBinding2).bottomSheet.isNestedScrollingEnabled = false
                (locationFragment.binding as LocationBinding2).locationList.rvLocations.isNestedScrollingEnabled = true
            }
        }
    }
}
