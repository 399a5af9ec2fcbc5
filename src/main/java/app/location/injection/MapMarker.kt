/*
 * Models one location's map pin and builds its Google Maps marker options. A MapMarker remembers
 * its last state and size; update compares them with the wanted values and, only on a change,
 * rebuilds markerOptions through createMarker. createMarker picks a drawable by store type,
 * renders it at the marker's size through MarkerBitmaps, and sets position, bottom-center anchor
 * and z-order, leaving the caller to put the rebuilt options on the map.
 */
package app.location.injection

import android.content.Context
import androidx.annotation.DimenRes
import androidx.annotation.IntDef
import at.post.app.R
import at.post.location.map.model.MapLocation
import com.google.android.gms.maps.model.LatLng
import at.post.location.map.model.StoreType
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions

internal data class MapMarker(
    val context: Context,
    val location: MapLocation,
    @MarkerState private var state: Int = State.NONE
) {
    /**
     * Null until the first update that sees a change, and stays null when the location has no full
     * position.
     */
    var markerOptions: MarkerOptions? = null
    var size: MarkerSize? = null

    // Creates a marker that starts out in the selected state.
    constructor(context: Context, location: MapLocation) : this(context, location, State.SELECTED)

    /**
     * Returns true when the pin must be redrawn. A marker in State.NONE always returns true on its
     * first call, since the new state is DEFAULT or SELECTED. Example: a DEFAULT marker at size S,
     * when the zoom now asks for M, keeps its state but changes size, so options are rebuilt and
     * true is returned.
     */
    fun update(selectedLocationId: String?, markerSize: MarkerSize): Boolean {
        val newState =
            if (location.id == selectedLocationId) State.SELECTED else State.DEFAULT
        // The selected pin is always drawn large, whatever size the zoom asks for.
        val newSize = if (newState == State.SELECTED) MarkerSize.L else markerSize
        if (newState != state || newSize != size) {
            state = newState
            // size is assigned before createMarker because the bitmap is sized from this marker's
            // size; the opposite order would render the previous size.
            size = newSize
            markerOptions = createMarker(context, location, state, this)
            return true
        }
        return false
    }

    companion object MarkerFactory {
        fun createMarker(
            context: Context,
            mapLocation: MapLocation,
            @MarkerState state: Int,
            mapMarker: MapMarker
        ): MarkerOptions? {
            // Yields null when the position or either coordinate is missing, so such a location
            // gets no marker options.
            return mapLocation.position?.latitude?.toDouble()?.let { latitude ->
                mapLocation.position?.longitude?.toDouble()?.let { longitude ->

                    val icon = when (mapLocation.type) {
                        StoreType.PAKET_PUNKT -> MarkerBitmaps.createMarkerBitmap(
                            context,
                            mapMarker,
                            R.drawable.ic_pin_paketpunkt
                        )
                        StoreType.ABHOLSTATION -> MarkerBitmaps.createMarkerBitmap(
                            context,
                            mapMarker,
                            R.drawable.ic_pin_abholstation
                        )
                        StoreType.BRIEFKASTEN -> MarkerBitmaps.createMarkerBitmap(
                            context,
                            mapMarker,
                            R.drawable.ic_pin_briefkasten
                        )
                        StoreType.FILIALE -> MarkerBitmaps.createMarkerBitmap(
                            context,
                            mapMarker,
                            R.drawable.ic_pin_bank99
                        )

                        StoreType.HERMES -> MarkerBitmaps.createMarkerBitmap(
                            context,
                            mapMarker,
                            R.drawable.ic_pin_hermes
                        )
                        else -> MarkerBitmaps.createMarkerBitmap(
                            context,
                            mapMarker,
                            R.drawable.ic_pin_filiale
                        )
                    }

                    // If the drawable cannot be resolved, the default options from MarkerBitmaps
                    // are used instead.
                    val markerOptions = icon?.let { iconBitmap ->
                        MarkerOptions().apply {
                            anchor(0.5f, 1.0f)

                            icon(BitmapDescriptorFactory.fromBitmap(iconBitmap))
                        }
                    } ?: MarkerBitmaps.createDefaultMarker(context)

                    markerOptions.apply {
                        position(LatLng(latitude, longitude))
                        // Anchor (0.5, 1.0) puts the bottom center of the icon on the coordinate.
                        anchor(0.5f, 1.0f)

                        // Selected pins get the higher z-index so they draw above overlapping
                        // pins.
                        val zIndex = if (state == State.SELECTED) 2.0f else 1.0f
                        zIndex(zIndex)
                    }
                }
            }
        }
    }

    object State {
        // No state assigned yet.
        const val NONE = 0
        const val DEFAULT = 1
        const val SELECTED = 2
    }

    /**
     * Each size pairs width and height dimension resources, turned into pixels in MarkerBitmaps.
     */
    enum class MarkerSize(
        @DimenRes val widthRes: Int,
        @DimenRes val heightRes: Int
    ) {
        S(R.dimen.map_marker_width_small, R.dimen.map_marker_height_small),
        M(R.dimen.map_marker_width_medium, R.dimen.map_marker_height_medium),
        L(R.dimen.map_marker_width_large, R.dimen.map_marker_height_large)
    }

    /**
     * Source-only lint annotation limiting state values to the three State constants.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.VALUE_PARAMETER)
    @IntDef(value = [State.NONE, State.DEFAULT, State.SELECTED])
    annotation class MarkerState
}
