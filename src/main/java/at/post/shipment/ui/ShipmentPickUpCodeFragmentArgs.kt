/*
 * Holds the navigation arguments for the pickup code screen: a required Shipment and an
 * extraBottomPadding flag that defaults to false. The two factories rebuild these arguments from a
 * Bundle or from a SavedStateHandle. Both factories throw IllegalArgumentException when the
 * shipment is absent or stored as null. Both throw UnsupportedOperationException when Shipment is
 * neither Parcelable nor Serializable.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.shipment.api.model.Shipment
import java.io.Serializable

@kotlin.Suppress
data class ShipmentPickUpCodeFragmentArgs(
    val shipment: Shipment, // Required field
    val extraBottomPadding: Boolean = false // Optional field with default value
): NavArgs {

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): ShipmentPickUpCodeFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal the Shipment using the
            // app's own classes.
            bundle.classLoader = ShipmentPickUpCodeFragmentArgs::class.java.classLoader
            val __shipment : Shipment?
            if (bundle.containsKey("shipment")) {
                // The type check runs at runtime on the Shipment class, so a present key can still
                // fail here.
                if (Parcelable::class.java.isAssignableFrom(Shipment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
                    __shipment = bundle.get("shipment") as Shipment?
                } else {
                    throw UnsupportedOperationException(Shipment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a key that is
                // absent.
                if (__shipment == null) {
                    throw IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue")
            }
            val __extraBottomPadding : Boolean
            if (bundle.containsKey("extraBottomPadding")) {
                // The Bundle path reads the flag with getBoolean, which yields false rather than
                // failing when the value is null.
                __extraBottomPadding = bundle.getBoolean("extraBottomPadding")
            } else {
                __extraBottomPadding = false
            }
            return ShipmentPickUpCodeFragmentArgs(__shipment, __extraBottomPadding)
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ShipmentPickUpCodeFragmentArgs {
            val __shipment : Shipment?
            if (savedStateHandle.contains("shipment")) {
                if (Parcelable::class.java.isAssignableFrom(Shipment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
                    // The stored value is read with the Shipment type inferred from the
                    // declaration above.
                    __shipment = savedStateHandle["shipment"]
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
            // The value is nullable here because a SavedStateHandle can store null. Unlike the
            // Bundle path, a stored null throws below.
            val __extraBottomPadding : Boolean?
            if (savedStateHandle.contains("extraBottomPadding")) {
                __extraBottomPadding = savedStateHandle["extraBottomPadding"]
                if (__extraBottomPadding == null) {
                    throw IllegalArgumentException("Argument \"extraBottomPadding\" of type boolean does not support null values")
                }
            } else {
                // An absent key falls back to false, the same default the constructor uses.
                __extraBottomPadding = false
            }
            return ShipmentPickUpCodeFragmentArgs(__shipment, __extraBottomPadding)
        }
    }
}
