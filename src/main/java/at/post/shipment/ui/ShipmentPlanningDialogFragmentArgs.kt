/*
 * Carries the four navigation arguments for the shipment planning dialog and rebuilds them from
 * either a Bundle or a SavedStateHandle. Both factories read the same keys in the same order.
 * selection and shipment are required and throw IllegalArgumentException when absent, while
 * possibleRedirections and otherPlace fall back to null. Shipment and PossibleRedirections must be
 * Parcelable or Serializable; otherwise reading a present value throws
 * UnsupportedOperationException.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.shipment.api.model.PossibleRedirections
import at.post.shipment.api.model.Shipment
import java.io.Serializable

/**
 * selection is a plain Int with no default, so every caller must supply it; possibleRedirections
 * and otherPlace are nullable, which is what lets their keys be left out.
 */
data class ShipmentPlanningDialogFragmentArgs(
    val selection: Int,
    val shipment: Shipment,
    val possibleRedirections: PossibleRedirections?,
    val otherPlace: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShipmentPlanningDialogFragmentArgs {
            // Set before any read so the Parcelable or Serializable values in the bundle are
            // unmarshalled with this app's class loader; without it, reading shipment can fail to
            // find the class.
            bundle.classLoader = ShipmentPlanningDialogFragmentArgs::class.java.classLoader
            val __selection : Int
            if (bundle.containsKey("selection")) {
                // Only reached when the key exists; if the stored value is not an Int, getInt
                // returns 0 rather than throwing.
                __selection = bundle.getInt("selection")
            } else {
                throw IllegalArgumentException("Required argument \"selection\" is missing and does not have an android:defaultValue")
            }
            val __shipment : Shipment?
            if (bundle.containsKey("shipment")) {
                // Checked before reading so that a model type that is neither Parcelable nor
                // Serializable fails with a clear message instead of a cast error.
                if (Parcelable::class.java.isAssignableFrom(Shipment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
                    __shipment = bundle.get("shipment") as Shipment?
                } else {
                    throw UnsupportedOperationException(Shipment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present with an explicit null value is rejected here, separately
                // from a missing key.
                if (__shipment == null) {
                    throw IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue")
            }
            // Optional: stays null when the key is absent, and a stored null passes through
            // unchanged, unlike shipment.
            var __possibleRedirections : PossibleRedirections? = null
            if (bundle.containsKey("possibleRedirections")) {
                if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java) ||
                        Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
                    __possibleRedirections = bundle.get("possibleRedirections") as PossibleRedirections?
                } else {
                    throw UnsupportedOperationException(PossibleRedirections::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            var __otherPlace : String? = null
            if (bundle.containsKey("otherPlace")) {
                // getString also yields null when the stored value is not a String.
                __otherPlace = bundle.getString("otherPlace")
            }
            return ShipmentPlanningDialogFragmentArgs(__selection , __shipment , __possibleRedirections , __otherPlace )
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ShipmentPlanningDialogFragmentArgs {
            val __selection : Int?
            if (savedStateHandle.contains("selection")) {
                __selection = savedStateHandle["selection"]
                // The handle returns Int?, so an explicit null stored under selection must be
                // rejected here; the Bundle path has no such case because getInt cannot return
                // null.
                if (__selection == null) {
                    throw
                    IllegalArgumentException("Argument \"selection\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selection\" is missing and does not have an android:defaultValue")
            }
            val __shipment : Shipment?
            if (savedStateHandle.contains("shipment")) {
                if (Parcelable::class.java.isAssignableFrom(Shipment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
                    __shipment = savedStateHandle["shipment"]
                } else {
                    throw UnsupportedOperationException(Shipment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__shipment == null) {
                    throw IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue")
            }
            var __possibleRedirections : PossibleRedirections? = null
            if (savedStateHandle.contains("possibleRedirections")) {
                if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java) ||
                        Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
                    __possibleRedirections = savedStateHandle["possibleRedirections"]
                } else {
                    throw UnsupportedOperationException(PossibleRedirections::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // A missing key and a stored null both leave this null, matching the Bundle path.
            var __otherPlace : String? = null
            if (savedStateHandle.contains("otherPlace")) {
                __otherPlace = savedStateHandle["otherPlace"]
            }
            return ShipmentPlanningDialogFragmentArgs(__selection , __shipment , __possibleRedirections , __otherPlace )
        }
    }
}
