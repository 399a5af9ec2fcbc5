package app.shipment.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

/** Moves the map padding and controls of the pick-up location screen with its bottom sheet; [state] holds the last state handled. */
class BottomSheetStateCallback(
    private val state: Ref.IntRef,
    private val fragment: PickUpLocationFragment,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (state.element == newState) return
        fragment.adjustMapBounds()
        state.element = newState
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = fragment.adjustMapBounds()
}
