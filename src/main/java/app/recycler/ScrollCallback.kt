/*
 * After each Epoxy model build, either forwards the diff to a ScrollOnInsertCallback for a
 * recycler view, or, for a LocationFragment target, adjusts the map camera and resets the location
 * list to the top.
 */
package app.recycler

import app.binding2.LocationBinding2
import at.post.location.ui.LocationFragment
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.OnModelBuildFinishedListener

class ScrollCallback(@JvmField val target: Any, @JvmField val type: Int) : OnModelBuildFinishedListener {
    override fun onModelBuildFinished(boundaryModifiers: DiffResult) {
        // Type 0 requires an EpoxyRecyclerView target; any other value casts target to
        // LocationFragment.
        if (type == 0) {
            val mRecycleView = target as EpoxyRecyclerView
            boundaryModifiers.dispatchTo(ScrollOnInsertCallback(mRecycleView))
        } else {
            val instance = target as LocationFragment
            instance.apply {
                adjustMapCamera()
                (binding as LocationBinding2).also {
                    it.locationList.rvLocations.scrollToPosition(0)
                    it.bottomSheet.isNestedScrollingEnabled = false
                    it.locationList.rvLocations.isNestedScrollingEnabled = true
                }
            }
        }
    }
}
