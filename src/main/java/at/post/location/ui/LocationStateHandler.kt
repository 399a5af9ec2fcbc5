/*
 * Stores the device location from each LocationViewModel state on the fragment, or null for None.
 */
package at.post.location.ui

import at.post.location.viewmodel.LocationViewModel

internal class LocationStateHandler(private val fragment: LocationFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The value must be a LocationViewModel.State; anything else, null included, fails this
        // cast.
        fragment.deviceLocation = when (val state = value as LocationViewModel.State) {
            is LocationViewModel.State.Located -> {
                if (fragment.state.moveToCurrentLocation) {
                    // The posted zoom runs later and reads deviceLocation after this assignment
                    // has stored the new location; clearing the flag stops further Located states
                    // from zooming until it is set again.
                    fragment.mapFragment.requireView().post {
                        fragment.zoomLocation(
                            fragment.deviceLocation
                        )
                    }
                    fragment.state.moveToCurrentLocation = false
                }
                state.location
            }
            LocationViewModel.State.None -> null
        }
    }
}
