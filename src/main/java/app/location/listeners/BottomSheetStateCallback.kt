/*
 * Keeps the fragment's map in step with a bottom sheet. Each new sheet state switches the
 * my-location layer and recomputes the map camera, and sliding recomputes the camera when the
 * fragment asks for it. The last handled state is kept in the shared `state` holder, so a repeated
 * notification does nothing.
 */
package app.location.listeners

import android.view.View
import at.post.location.ui.LocationFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref.IntRef as DownloadBuffer

class BottomSheetStateCallback(
    val state: DownloadBuffer,
    val fragment: LocationFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Ignore repeated notifications for the state already handled
        if (state.element == newState) return

        // Settling, hidden and any other states match no branch, but they are still recorded
        // below.
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                fragment.mapFragment.setMyLocationLayerEnabled(false)
                fragment.adjustMapCamera()
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED -> {
                fragment.mapFragment.setMyLocationLayerEnabled(true)
                fragment.adjustMapCamera()
            }
            BottomSheetBehavior.STATE_DRAGGING -> {
                fragment.mapFragment.setMyLocationLayerEnabled(false)
                fragment.adjustMapCamera()
            }
        }

        state.element = newState
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (fragment.shouldAdjustMapCamera()) {
            fragment.adjustMapCamera()
        }
    }
}
