/*
 * Describes one autocomplete place suggestion: its id, session token, display texts and optional
 * coordinates.
 */
package places.model

import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompleteSessionToken

data class PlaceItem(
        val id: String,
        val token: AutocompleteSessionToken,
        val fulltext: String,
        val title: String,
        val subtitle: String?,
        val latLng: LatLng?
) {
    /**
     * Declared in the body, so the listeners are left out of equals, hashCode and copy.
     */
    var onClickListener: View.OnClickListener? = null
    var onLongClickListener: View.OnClickListener? = null

    /** The place's coordinates, once fetched. */
    val position: LatLng? get() = latLng
}
