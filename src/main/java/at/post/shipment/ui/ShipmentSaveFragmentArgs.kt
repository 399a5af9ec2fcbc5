/*
 * Holds the one required Shipment argument of the save screen and rebuilds it from a Bundle or a
 * SavedStateHandle under the key "shipment". Each factory checks, in order, that the key exists,
 * that Shipment is Parcelable or Serializable, and that the value is non-null.
 * ShipmentSaveFragment reads it through its navArgs delegate.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.shipment.api.model.Shipment
import java.io.Serializable

data class ShipmentSaveFragmentArgs(
  val shipment: Shipment
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShipmentSaveFragmentArgs {
      // The loader is set before reading so that a Parcelable Shipment can be unmarshalled with
      // this class's loader.
      bundle.setClassLoader(ShipmentSaveFragmentArgs::class.java.classLoader)
      val __shipment : Shipment?
      if (bundle.containsKey("shipment")) {
        // The check runs against the Shipment class, so it gives the same answer on every call
        // whatever was stored.
        if (Parcelable::class.java.isAssignableFrom(Shipment::class.java) ||
            Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
          __shipment = bundle.get("shipment") as Shipment?
        } else {
          throw UnsupportedOperationException(Shipment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key mapped to null gets its own message, separate from a key that is absent.
        if (__shipment == null) {
          throw IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue")
      }
      return ShipmentSaveFragmentArgs(__shipment)
    }

    /**
     * Reads the same key from a SavedStateHandle without setting a class loader, and applies the
     * same three checks as fromBundle.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShipmentSaveFragmentArgs {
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
      return ShipmentSaveFragmentArgs(__shipment)
    }
  }
}
