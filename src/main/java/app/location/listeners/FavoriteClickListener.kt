/*
 * Handles two clicks on the location screen, chosen by kind: 0 moves the map camera to the
 * selected location, and any other value toggles that location as a favorite. Both read the
 * selection from the branch view model and do nothing when there is none. The toggle updates the
 * view model's favorite collections, saves them in a coroutine, shows a snackbar and flips the
 * button.
 */
package app.location.listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import at.post.location.ui.LocationFragment
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

class FavoriteClickListener(val fragment: LocationFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val location = fragment.branchViewModel.selectedLocation()
                // A null location, position or converted coordinate skips the camera move.
                location?.position?.toLatLng()?.let { latlng ->
                    fragment.mapFragment.moveCameraTo(latlng)
                }
                return
            }
            else -> {
                val location = fragment.branchViewModel.selectedLocation()
                if (location != null) {
                    // The button's selected state, not the collections, decides whether this click
                    // removes or adds the location.
                    val isFavoriteSelected = fragment.binding.locationDetail.favoriteButton.isSelected
                    with(fragment.branchViewModel) {
                        if (isFavoriteSelected) {
                            favoriteLocations.remove(location)
                            favoriteLocationIds.remove(location.id)
                            // launch returns at once, so the snackbar and the button flip do not
                            // wait for the save.
                            viewModelScope.launch {
                                saveFavorites()
                            }

                            Snackbar.make(fragment.binding.root, fragment.pagStr(PagStr.LocationRemoveFavoriteNotification), Snackbar.LENGTH_SHORT)
                                    .show()
                        } else {
                            favoriteLocations.add(location)
                            favoriteLocationIds.add(location.id)
                            viewModelScope.launch {
                                saveFavorites()
                            }
                            Snackbar.make(fragment.binding.root, fragment.pagStr(PagStr.LocationAddFavoriteNotification), Snackbar.LENGTH_SHORT)
                                    .show()
                        }
                    }
                    fragment.binding.locationDetail.favoriteButton.isSelected = !isFavoriteSelected
                }
            }
        }
    }
}
