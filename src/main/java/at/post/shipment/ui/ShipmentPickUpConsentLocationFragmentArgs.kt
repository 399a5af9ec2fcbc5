/*
 * Carries one required MapLocation and rebuilds it from a Bundle or from a SavedStateHandle. Both
 * factories throw IllegalArgumentException when the key is absent or holds null. Both throw
 * UnsupportedOperationException when MapLocation is neither Parcelable nor Serializable. There are
 * no optional arguments, so nothing has a default.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.location.map.model.MapLocation
import java.io.Serializable

// Data class that helps the app navigate to the ConsentLocation screen

@kotlin.Suppress
data class ShipmentPickUpConsentLocationFragmentArgs(
    val mapLocation: MapLocation // Required field
): NavArgs {

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): ShipmentPickUpConsentLocationFragmentArgs {
            // The class loader is set before reading, so that a Parcelable MapLocation can be
            // unmarshalled.
            bundle.classLoader = ShipmentPickUpConsentLocationFragmentArgs::class.java.classLoader
            val __mapLocation : MapLocation?
            if (bundle.containsKey("mapLocation")) {
                // This check runs on the MapLocation class at runtime and throws even when the key
                // exists.
                if (Parcelable::class.java.isAssignableFrom(MapLocation::class.java) ||
                        Serializable::class.java.isAssignableFrom(MapLocation::class.java)) {
                    __mapLocation = bundle.get("mapLocation") as MapLocation?
                } else {
                    throw UnsupportedOperationException(MapLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value fails here, with a different message from a
                // missing key.
                if (__mapLocation == null) {
                    throw IllegalArgumentException("Argument \"mapLocation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mapLocation\" is missing and does not have an android:defaultValue")
            }
            return ShipmentPickUpConsentLocationFragmentArgs(__mapLocation)
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ShipmentPickUpConsentLocationFragmentArgs {
            val __mapLocation : MapLocation?
            if (savedStateHandle.contains("mapLocation")) {
                if (Parcelable::class.java.isAssignableFrom(MapLocation::class.java) ||
                        Serializable::class.java.isAssignableFrom(MapLocation::class.java)) {
                    // The stored value is read with its type inferred from the declaration above.
                    // A null result is caught by the check that follows.
                    __mapLocation = savedStateHandle["mapLocation"]
                } else {
                    throw UnsupportedOperationException(MapLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mapLocation == null) {
                    throw IllegalArgumentException("Argument \"mapLocation\" is marked as non-null but was passed a null value")
                }
            } else {
                // A missing key is rejected because the argument has no default.
                throw IllegalArgumentException("Required argument \"mapLocation\" is missing and does not have an android:defaultValue")
            }
            return ShipmentPickUpConsentLocationFragmentArgs(__mapLocation)
        }
    }
}
