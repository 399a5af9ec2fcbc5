/*
 * Reacts to branch view-model events by moving the fragment's map camera to the first loaded
 * location, but only once. Non-Loaded events are ignored, and a non-Event value passed in fails
 * the cast.
 */
package app.ecommerce.handlers

import androidx.lifecycle.Observer
import at.post.ecommerce.ui.ParcelStampRecipientLocationFragment
import at.post.location.viewmodel.BranchViewModel

/**
 * Observer for branch selection changes.
 * Moves the camera to the first available location on initial load.
 */
class BranchSelectionObserver(
    private val fragment: ParcelStampRecipientLocationFragment
) : Observer<Any> {
    override fun onChanged(it: Any) {
        when (val state = it as BranchViewModel.Event) {
            is BranchViewModel.Event.Loaded -> {
                // isFirstLoad is cleared only after a successful camera move. If the first
                // location has no position, later Loaded events try again, and other locations are
                // never checked.
                if (fragment.isFirstLoad) {
                    state.locations.firstOrNull()?.let { firstLocation ->
                        firstLocation.position?.toLatLng()?.let {
                            fragment.mapFragment.moveCameraTo(it)
                            fragment.isFirstLoad = false
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
