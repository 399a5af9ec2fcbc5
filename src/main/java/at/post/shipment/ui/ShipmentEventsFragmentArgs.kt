/*
 * Holds the arguments of the shipment events screen and rebuilds them from a Bundle or a
 * SavedStateHandle. Both factories apply the same rules. The shipment must be present and
 * non-null, or an IllegalArgumentException is thrown. possibleRedirections is optional and stays
 * null when its key is absent. Either value whose class is neither Parcelable nor Serializable
 * leads to an UnsupportedOperationException.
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
 * shipment is required, while possibleRedirections defaults to null when it is not passed.
 */
data class ShipmentEventsFragmentArgs(val shipment: Shipment, val possibleRedirections: PossibleRedirections? = null) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    @SuppressWarnings("NestedBlockDepth")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShipmentEventsFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own Parcelable or
            // Serializable model classes.
            bundle.setClassLoader(ShipmentEventsFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("shipment")) {
                throw IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue")
            }
            val __shipment : Shipment?
            if (Parcelable::class.java.isAssignableFrom(Shipment::class.java) || Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
                __shipment = bundle.get("shipment") as Shipment?
            } else {
                throw UnsupportedOperationException(Shipment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but mapped to null is rejected just like a missing key.
            if (__shipment == null) {
                throw IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value.")
            }
            // A missing key leaves this null, and a key stored with a null value also yields null.
            var __possibleRedirections : PossibleRedirections? = null
            if (bundle.containsKey("possibleRedirections")) {
                if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java) || Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
                    __possibleRedirections = bundle.get("possibleRedirections") as PossibleRedirections?
                } else {
                    throw UnsupportedOperationException(PossibleRedirections::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return ShipmentEventsFragmentArgs(__shipment, __possibleRedirections)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShipmentEventsFragmentArgs {
            if (!savedStateHandle.contains("shipment")) {
                throw IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue")
            }
            val __shipment : Shipment?
            if (Parcelable::class.java.isAssignableFrom(Shipment::class.java) || Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
                __shipment = savedStateHandle["shipment"]
            } else {
                throw UnsupportedOperationException(Shipment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__shipment == null) {
                throw IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value")
            }
            var __possibleRedirections : PossibleRedirections? = null
            // As in fromBundle, a redirections key that is absent or null leaves the argument
            // null.
            if (savedStateHandle.contains("possibleRedirections")) {
                if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java) || Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
                    __possibleRedirections = savedStateHandle["possibleRedirections"]
                } else {
                    throw UnsupportedOperationException(PossibleRedirections::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return ShipmentEventsFragmentArgs(__shipment, __possibleRedirections)
        }
    }
}
