/*
 * Handles two clicks on the location screen, chosen by kind. 0 clears the selection on the map and
 * in the branch view model, then refreshes the bottom sheet. Any other value opens the selected
 * location in the Google Maps app through a geo URI.
 */
package app.location.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import at.post.location.ui.LocationFragment
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.google.android.material.snackbar.Snackbar
import app.logging.PagLogger

class MapClickListener(val fragment: LocationFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.mapFragment.clearSelection()
                fragment.branchViewModel.clearSelectedLocation()

                // Runs after both clears, so the bottom sheet is updated once the selection is
                // gone.
                fragment.updateBottomSheetState()
                return
            }
            else -> {
                val location = fragment.branchViewModel.selectedLocation() ?: return

                // Missing coordinates fall back to 0
                val latitude: Number = location.position?.latitude ?: 0
                val longitude: Number = location.position?.longitude ?: 0
                // Position 48.2, 16.37 with the name Post gives geo:48.2, 16.37?q=Post.
                val uri = Uri.parse("geo:$latitude, $longitude?q=${location.name}")
                val mapIntent = Intent(Intent.ACTION_VIEW, uri)
                mapIntent.setPackage("com.google.android.apps.maps")

                try {
                    fragment.startActivity(mapIntent)
                } catch (error: ActivityNotFoundException) {
                    PagLogger.logWarning("$mapIntent:  $error", null)
                    Snackbar.make(
                            fragment.requireView(),
                            fragment.pagStr(PagStr.LocationOpenGoogleError),
                            Snackbar.LENGTH_LONG,
                    ).show()
                }
            }
        }
    }
}
