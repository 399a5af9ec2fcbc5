/*
 * Holds the shipment and its possible redirections passed to the location consent screen, and
 * rebuilds them from a Bundle or a SavedStateHandle. Both factories read "shipment" first and
 * "possibleRedirections" second. For each key they require that it is present, that its declared
 * type is Parcelable or Serializable, and that the stored value is non-null, throwing on the first
 * failure. request is a read-only alias of possibleRedirections. onSelectLocation sits outside the
 * constructor, so equals, hashCode, copy and both factories ignore it, and every rebuilt instance
 * starts with the no-op callback.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.shipment.api.model.PossibleRedirections
import at.post.shipment.api.model.Shipment
import at.post.location.map.model.MapLocation
import java.io.Serializable

data class ShipmentRedirectLocationConsentFragmentArgs(
    val shipment: Shipment,
    val possibleRedirections: PossibleRedirections,
) : NavArgs {
    /** The redirection the location screen serves: the shipment's possible redirections. */
    val request: PossibleRedirections get() = possibleRedirections

    /**
     * Called with the location picked on the location screen; the screen sets it when its view is created. Not
     * part of the arguments' value or bundle.
     */
    var onSelectLocation: (MapLocation?) -> Unit = {}

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShipmentRedirectLocationConsentFragmentArgs {
            // Declared without a value so that each branch below either assigns it exactly once or
            // throws; Kotlin rejects any path that leaves it unassigned before the constructor
            // call.
            val shipment: Shipment
            // Prepares the bundle for this class and reports whether "shipment" is present
            bundle.setClassLoader(ShipmentRedirectLocationConsentFragmentArgs::class.java.classLoader)
            // An absent key goes to the outer else branch, while a key present with a null value
            // reaches the elvis check below and fails with a different message.
            if (bundle.containsKey("shipment")) {
                // The test looks at the declared class, not at the stored value, so it gives the
                // same answer on every call and only decides whether the key may be read with
                // Bundle.get.
                if (Parcelable::class.java.isAssignableFrom(Shipment::class.java) || Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
                    // The cast to the nullable type lets a null through to the elvis, but a stored
                    // value of some other type fails the cast with ClassCastException instead.
                    shipment = bundle.get("shipment") as Shipment?
                        ?: throw IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Shipment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue")
            }
            val possibleRedirections: PossibleRedirections
            // This repeats the shipment sequence, so a bundle lacking both keys reports only the
            // shipment error.
            if (bundle.containsKey("possibleRedirections")) {
                if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java) || Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
                    possibleRedirections = bundle.get("possibleRedirections") as PossibleRedirections?
                        ?: throw IllegalArgumentException("Argument \"possibleRedirections\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PossibleRedirections::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"possibleRedirections\" is missing and does not have an android:defaultValue")
            }
            return ShipmentRedirectLocationConsentFragmentArgs(shipment, possibleRedirections)
        }

        /**
         * Same checks and order as fromBundle, read through SavedStateHandle.contains and get,
         * with no class-loader step.
         */
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShipmentRedirectLocationConsentFragmentArgs {
            val shipment: Shipment
            if (savedStateHandle.contains("shipment")) {
                if (Parcelable::class.java.isAssignableFrom(Shipment::class.java) || Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
                    shipment = savedStateHandle.get<Shipment>("shipment")
                        ?: throw IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(Shipment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue")
            }
            val possibleRedirections: PossibleRedirections
            if (savedStateHandle.contains("possibleRedirections")) {
                if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java) || Serializable::class.java.isAssignableFrom(
                        PossibleRedirections::class.java
                    )
                ) {
                    possibleRedirections =
                        savedStateHandle.get<PossibleRedirections>("possibleRedirections")
                            ?: throw IllegalArgumentException("Argument \"possibleRedirections\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(PossibleRedirections::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"possibleRedirections\" is missing and does not have an android:defaultValue")
            }
            return ShipmentRedirectLocationConsentFragmentArgs(shipment, possibleRedirections)
        }
    }
}
