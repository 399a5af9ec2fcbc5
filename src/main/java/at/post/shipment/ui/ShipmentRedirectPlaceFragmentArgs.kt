/*
 * Holds the one required Shipment navigation argument of the redirect-place screen and rebuilds it
 * from either a Bundle or a SavedStateHandle, both under the key "shipment". The two factories run
 * the same checks in the same order. The key must be present, the Shipment type must be Parcelable
 * or Serializable, and the stored value must be non-null. Each failed check throws instead of
 * returning a partial object.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.shipment.api.model.Shipment
import java.io.Serializable

data class ShipmentRedirectPlaceFragmentArgs(
  val shipment: Shipment
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShipmentRedirectPlaceFragmentArgs {
      // The class loader is set first so that a Parcelable Shipment stored in the bundle can be
      // unmarshalled with this class's loader when it is read.
      bundle.setClassLoader(ShipmentRedirectPlaceFragmentArgs::class.java.classLoader)
      val __shipment : Shipment?
      if (bundle.containsKey("shipment")) {
        // This tests the Shipment class, not the stored value, so the result is the same on every
        // call; it only decides whether reading is allowed at all.
        if (Parcelable::class.java.isAssignableFrom(Shipment::class.java) ||
            Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
          __shipment = bundle.get("shipment") as Shipment?
        } else {
          throw UnsupportedOperationException(Shipment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected separately from a missing key, so
        // the two cases give different messages.
        if (__shipment == null) {
          throw IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue")
      }
      return ShipmentRedirectPlaceFragmentArgs(__shipment)
    }

    /**
     * Unlike fromBundle, no class loader is set here; the value is read through
     * SavedStateHandle.get and cast to Shipment.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ShipmentRedirectPlaceFragmentArgs {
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
      return ShipmentRedirectPlaceFragmentArgs(__shipment)
    }
  }
}
