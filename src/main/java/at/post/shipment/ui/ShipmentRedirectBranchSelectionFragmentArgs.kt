/*
 * Holds the two required arguments of the branch selection screen and restores them from a Bundle
 * or a SavedStateHandle. Both paths read shipment first and then possibleRedirections. Each value
 * must be present and non-null, or an IllegalArgumentException names the offending key. The keys
 * match what ShipmentPlanningDialogFragmentDirections writes for its branch selection action, so
 * that action's bundle passes these checks.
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
 * Unlike the planning dialog's args, possibleRedirections is non-null here, so there is no
 * optional key to fall back on.
 */
data class ShipmentRedirectBranchSelectionFragmentArgs(
    val shipment: Shipment,
    val possibleRedirections: PossibleRedirections
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShipmentRedirectBranchSelectionFragmentArgs {
            // Must run before the first get so that Shipment and PossibleRedirections can be
            // unmarshalled with the app's class loader.
            bundle.classLoader =
                ShipmentRedirectBranchSelectionFragmentArgs::class.java.classLoader
            val __shipment : Shipment?
            if (bundle.containsKey("shipment")) {
                if (Parcelable::class.java.isAssignableFrom(Shipment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
                    // bundle.get returns either a Parcelable or a Serializable entry; the cast
                    // then fails with ClassCastException if the stored object is some other type.
                    __shipment = bundle.get("shipment") as Shipment?
                } else {
                    throw UnsupportedOperationException(Shipment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Distinguishes a key stored with null from a missing key, which is reported in
                // the else branch.
                if (__shipment == null) {
                    throw IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue")
            }
            val __possibleRedirections : PossibleRedirections?
            if (bundle.containsKey("possibleRedirections")) {
                // The type check runs only when the key exists, so a non-parcelable model type
                // surfaces only once a value is actually passed.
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
            // Both locals are smart-cast to non-null after their checks, which lets them fill the
            // non-null constructor parameters.
            return ShipmentRedirectBranchSelectionFragmentArgs(__shipment, __possibleRedirections)
        }

        /**
         * Mirrors fromBundle key for key but reads through the handle, so no class loader is set,
         * and the error messages omit the trailing period.
         */
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ShipmentRedirectBranchSelectionFragmentArgs {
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
            val __possibleRedirections : PossibleRedirections?
            if (savedStateHandle.contains("possibleRedirections")) {
                if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java) ||
                        Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
                    // A present key holding null ends up here as null and is rejected just below.
                    __possibleRedirections = savedStateHandle["possibleRedirections"]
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
            return ShipmentRedirectBranchSelectionFragmentArgs(__shipment, __possibleRedirections)
        }
    }
}
