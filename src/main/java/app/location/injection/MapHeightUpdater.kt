/*
 * Keeps the map fragment's mapHeight equal to the observed view's measured height, copying it on
 * every layout change the view reports.
 */
package app.location.injection

import android.view.View
import at.post.location.map.MapFragment

class MapHeightUpdater(private val mapFragment: MapFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        mapFragment.mapHeight = view.measuredHeight
    }
}
