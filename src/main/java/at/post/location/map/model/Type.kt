/*
 * Lists the kinds of store location and maps most of them to a string resource for their display
 * label.
 */
package at.post.location.map.model

import androidx.annotation.Keep
import at.post.location.R

@Keep
enum class StoreType {
    FILIALE,
    POSTPARTNER,
    ABHOLSTATION,
    BRIEFKASTEN,
    HERMES,
    PAKET_PUNKT,
    UNKNOWN;

    /**
     * Gets name of type
     *
     * @return name of type
     */
    fun getName(): Int? {
        // HERMES and UNKNOWN fall to the else branch, so callers get null and must handle a
        // missing label.
        return when (this) {
            FILIALE -> R.string.location_type_filiale
            POSTPARTNER -> R.string.location_type_postpartner
            ABHOLSTATION -> R.string.location_type_abholstation
            BRIEFKASTEN -> R.string.location_type_briefkasten
            PAKET_PUNKT -> R.string.location_type_paket_punkt
            else -> null
        }
    }
}
