/*
 * Holds the two required arguments of the redirect date screen and rebuilds them from either a
 * Bundle or a SavedStateHandle. Both factories check each key in the same order: the key must be
 * present, the declared type must be Parcelable or Serializable, and the value read must not be
 * null. The first failing check throws, and shipment is checked before possibleRedirections, so
 * any returned instance has both values non-null.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.shipment.api.model.PossibleRedirections
import at.post.shipment.api.model.Shipment
import java.io.Serializable

data class ShipmentRedirectDateFragmentArgs(
  val shipment: Shipment,
  val possibleRedirections: PossibleRedirections
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShipmentRedirectDateFragmentArgs {
      // Sets the class loader before reading so custom Parcelable values such as Shipment can be
      // unparcelled from the bundle.
      bundle.setClassLoader(ShipmentRedirectDateFragmentArgs::class.java.classLoader)
      val __shipment : Shipment?
      if (bundle.containsKey("shipment")) {
        // This checks the declared class, so for a given build it either always passes or always
        // throws.
        if (Parcelable::class.java.isAssignableFrom(Shipment::class.java) ||
            Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
          // The cast throws ClassCastException if the key holds a non-null value of another type.
          __shipment = bundle.get("shipment") as Shipment?
        } else {
          throw UnsupportedOperationException(Shipment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__shipment == null) {
          throw IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue")
      }
      val __possibleRedirections : PossibleRedirections?
      if (bundle.containsKey("possibleRedirections")) {
        if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java) ||
            Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
          __possibleRedirections =
              bundle.get("possibleRedirections") as PossibleRedirections?
        } else {
          throw UnsupportedOperationException(PossibleRedirections::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__possibleRedirections == null) {
          throw IllegalArgumentException("Argument \"possibleRedirections\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"possibleRedirections\" is missing and does not have an android:defaultValue")
      }
      // Example: a bundle with a valid "shipment" but no "possibleRedirections" passes the
      // shipment checks and then throws the missing-argument error for possibleRedirections.
      return ShipmentRedirectDateFragmentArgs(__shipment, __possibleRedirections)
    }

    /**
     * Runs the same checks as fromBundle but reads from a SavedStateHandle, such as a view model's
     * saved state; there is no class loader step here.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ShipmentRedirectDateFragmentArgs {
      val __shipment : Shipment?
      if (savedStateHandle.contains("shipment")) {
        if (Parcelable::class.java.isAssignableFrom(Shipment::class.java) ||
            Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
          __shipment = savedStateHandle.get<Shipment?>("shipment")
        } else {
          throw UnsupportedOperationException(Shipment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__shipment == null) {
          throw IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue")
      }
      val __possibleRedirections : PossibleRedirections?
      if (savedStateHandle.contains("possibleRedirections")) {
        if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java) ||
            Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
          __possibleRedirections =
              savedStateHandle.get<PossibleRedirections?>("possibleRedirections")
        } else {
          throw UnsupportedOperationException(PossibleRedirections::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__possibleRedirections == null) {
          throw IllegalArgumentException("Argument \"possibleRedirections\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"possibleRedirections\" is missing and does not have an android:defaultValue")
      }
      return ShipmentRedirectDateFragmentArgs(__shipment, __possibleRedirections)
    }
  }
}
