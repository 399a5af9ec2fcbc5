/*
 * Computes the straight-line distance in meters from a map LatLng to an optional position,
 * returning null when the position or either of its coordinates is missing.
 */
@file:JvmName("DistanceCalculator")

package selection

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import at.post.location.map.model.Position as Coordinates

fun LatLng.distanceMeters(coordinates: Coordinates?): Float? {
    val coordinatesLatitude = coordinates?.latitude?.toDouble()
    val coordinatesLongitude = coordinates?.longitude?.toDouble()
    if (coordinatesLatitude == null || coordinatesLongitude == null) return null

    // Location.distanceBetween writes the distance into index 0 and, when the array is long
    // enough, the initial and final bearings into indexes 1 and 2.
    val result = FloatArray(3)
    Location.distanceBetween(latitude, longitude, coordinatesLatitude, coordinatesLongitude, result)
    return result[DISTANCE_INDEX_IN_RESULT_ARRAY]
}

private const val DISTANCE_INDEX_IN_RESULT_ARRAY = 0
