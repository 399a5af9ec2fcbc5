/*
 * Builds the neighbor redirect screen's navigation arguments from either a Bundle or a
 * SavedStateHandle. Both factories read the required non-null "shipment" entry and check at
 * runtime that Shipment is Parcelable or Serializable. They throw IllegalArgumentException for a
 * missing key or a null value before wrapping the value in the data class.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.shipment.api.model.Shipment
import java.io.Serializable

data class ShipmentRedirectNeighborFragmentArgs(
  val shipment: Shipment
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShipmentRedirectNeighborFragmentArgs {
      // The bundle must use this class's loader to unparcel a Shipment, since the default loader
      // may not find app classes.
      bundle.setClassLoader(ShipmentRedirectNeighborFragmentArgs::class.java.classLoader)
      val __shipment : Shipment?
      if (bundle.containsKey("shipment")) {
        // If Shipment were neither type, this throws UnsupportedOperationException even when the
        // key is present.
        if (Parcelable::class.java.isAssignableFrom(Shipment::class.java) ||
            Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
          __shipment = bundle.get("shipment") as Shipment?
        } else {
          throw UnsupportedOperationException(Shipment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is reported apart from a missing key, so the message tells
        // the two cases apart.
        if (__shipment == null) {
          throw IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue")
      }
      return ShipmentRedirectNeighborFragmentArgs(__shipment)
    }

    public
        /**
         * Same rules as fromBundle, but no class loader is set because the value comes from a
         * SavedStateHandle.
         */
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):ShipmentRedirectNeighborFragmentArgs {
      val __shipment : Shipment?
      if (savedStateHandle.contains("shipment")) {
        if (Parcelable::class.java.isAssignableFrom(Shipment::class.java) ||
            Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
          __shipment = savedStateHandle.get<Shipment>("shipment")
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
      return ShipmentRedirectNeighborFragmentArgs(__shipment)
    }
  }
}
