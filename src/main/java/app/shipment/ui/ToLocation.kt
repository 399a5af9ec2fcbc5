/*
 * Navigation action toward the location screen that carries one map location as its argument. The
 * bundle is rebuilt on each read of arguments and stores the location under mapLocation, as
 * Parcelable if its class allows and otherwise as Serializable.
 */
package app.shipment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.post.app.R
import at.post.location.map.model.MapLocation
import java.io.Serializable

data class ToLocation(
    val mapLocation: MapLocation,
) : NavDirections {
    override val actionId: Int = R.id.to_location

    override val arguments: Bundle
        get() = Bundle().also { bundle ->
            when {
                Parcelable::class.java.isAssignableFrom(MapLocation::class.java) -> {
                    bundle.putParcelable("mapLocation", this.mapLocation)
                }
                Serializable::class.java.isAssignableFrom(MapLocation::class.java) -> {
                    bundle.putSerializable("mapLocation", this.mapLocation as Serializable)
                }
                else -> {
                    // The check is made on the class, so it fails the same way for every instance.
                    throw UnsupportedOperationException(MapLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
}
