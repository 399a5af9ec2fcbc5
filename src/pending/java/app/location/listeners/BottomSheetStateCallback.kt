package app.location.listeners

import android.view.View
import at.post.location.ui.LocationFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import po.DownloadBuffer

class BottomSheetStateCallback(
    val state: DownloadBuffer,
    val fragment: LocationFragment
) : BottomSheetBehavior.c_2() {

    override fun c(bottomSheet: View, newState: Int) {
        // Ignore repeated notifications for the state already handled
        if (state.value == newState) return

        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                // The my-location layer is shown only while the sheet is half expanded or
                // collapsed.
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

        // Recorded after handling so the next callback can detect repeats; unlisted states are
        // still recorded.
        state.value = newState
    }

    /**
     * Runs on every slide step, so the camera adjusts only when the fragment asks for it.
     */
    override fun b(bottomSheet: View) {
        if (fragment.shouldAdjustMapCamera()) {
            fragment.adjustMapCamera()
        }
    }
}
