/*
 * Holds the two navigation arguments of the shipment detail screen and rebuilds them from either a
 * Bundle or a SavedStateHandle. Both factories read the same keys, "shipment" and
 * "isDeletionPossible". When a key is absent they use the constructor defaults, null and true. As
 * a result, a screen opened without arguments has no shipment and still allows deletion.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.shipment.api.model.Shipment
import java.io.Serializable

public data class ShipmentDetailFragmentArgs(
  public val shipment: Shipment? = null,
  public val isDeletionPossible: Boolean = true
) : NavArgs {
  /** Whether the shipment may be deleted once loaded (the detail observer's name for [isDeletionPossible]). */
  public val deletionOnLoadPossible: Boolean get() = isDeletionPossible

  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShipmentDetailFragmentArgs {
      // The class loader is set before reading, so that a Parcelable or Serializable Shipment in
      // the bundle can be unmarshalled with this app's classes.
      bundle.setClassLoader(ShipmentDetailFragmentArgs::class.java.classLoader)
      val __shipment : Shipment?
      if (bundle.containsKey("shipment")) {
        // The check runs on the declared Shipment class. If that class is neither Parcelable nor
        // Serializable, the mere presence of the key throws, whatever value it holds.
        if (Parcelable::class.java.isAssignableFrom(Shipment::class.java) ||
            Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
          __shipment = bundle.get("shipment") as Shipment?
        } else {
          throw UnsupportedOperationException(Shipment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shipment = null
      }
      val __isDeletionPossible : Boolean
      if (bundle.containsKey("isDeletionPossible")) {
        // getBoolean runs only when the key exists. A missing key therefore gives true, not
        // getBoolean's false default.
        __isDeletionPossible = bundle.getBoolean("isDeletionPossible")
      } else {
        __isDeletionPossible = true
      }
      return ShipmentDetailFragmentArgs(__shipment, __isDeletionPossible)
    }

    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShipmentDetailFragmentArgs {
      val __shipment : Shipment?
      if (savedStateHandle.contains("shipment")) {
        if (Parcelable::class.java.isAssignableFrom(Shipment::class.java) ||
            Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
          __shipment = savedStateHandle.get<Shipment?>("shipment")
        } else {
          throw UnsupportedOperationException(Shipment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shipment = null
      }
      // The value is read as nullable so that a key stored with a null value is caught and
      // rejected instead of becoming a Boolean.
      val __isDeletionPossible : Boolean?
      if (savedStateHandle.contains("isDeletionPossible")) {
        __isDeletionPossible = savedStateHandle["isDeletionPossible"]
        if (__isDeletionPossible == null) {
          throw IllegalArgumentException(
              "Argument \"isDeletionPossible\" of type boolean does not support null values")
        }
      } else {
        __isDeletionPossible = true
      }
      return ShipmentDetailFragmentArgs(__shipment, __isDeletionPossible)
    }
  }
}
