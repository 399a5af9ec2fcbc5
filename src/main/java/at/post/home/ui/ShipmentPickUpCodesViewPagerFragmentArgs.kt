/*
 * Reads the shipments navigation argument from a Bundle or a SavedStateHandle into a typed holder.
 * Both readers need the key shipments to be present and non-null, and they throw
 * IllegalArgumentException otherwise. The fragment's onViewCreated catches that exception and
 * leaves the screen.
 */
package at.post.home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Holds the one required argument; as NavArgs it can be built by navArgs() from the fragment's
 * arguments.
 */
data class ShipmentPickUpCodesViewPagerFragmentArgs(
    val shipments: ShipmentPickUpCodesViewPagerFragmentShipments,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShipmentPickUpCodesViewPagerFragmentArgs {
            // Sets the class loader so the Parcelable list and its Shipment items can be
            // unmarshalled with the app's classes.
            bundle.classLoader = ShipmentPickUpCodesViewPagerFragmentArgs::class.java.classLoader
            val __shipments : ShipmentPickUpCodesViewPagerFragmentShipments?
            if (bundle.containsKey("shipments")) {
                // ShipmentPickUpCodesViewPagerFragmentShipments implements Parcelable, so this
                // check holds and the else branch is not reached for it.
                if (Parcelable::class.java.isAssignableFrom(ShipmentPickUpCodesViewPagerFragmentShipments::class.java) || Serializable::class.java.isAssignableFrom(ShipmentPickUpCodesViewPagerFragmentShipments::class.java)) {
                    __shipments = bundle.get("shipments") as ShipmentPickUpCodesViewPagerFragmentShipments?
                } else {
                    throw UnsupportedOperationException(ShipmentPickUpCodesViewPagerFragmentShipments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__shipments == null) {
                    throw IllegalArgumentException("Argument \"shipments\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a bundle without the key is rejected.
                throw IllegalArgumentException("Required argument \"shipments\" is missing and does not have an android:defaultValue")
            }
            return ShipmentPickUpCodesViewPagerFragmentArgs(__shipments)
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShipmentPickUpCodesViewPagerFragmentArgs {
            // Follows the same rules as fromBundle, but reads the value from the handle without
            // setting a class loader.
            val __shipments : ShipmentPickUpCodesViewPagerFragmentShipments?
            if (savedStateHandle.contains("shipments")) {
                if (Parcelable::class.java.isAssignableFrom(ShipmentPickUpCodesViewPagerFragmentShipments::class.java) || Serializable::class.java.isAssignableFrom(ShipmentPickUpCodesViewPagerFragmentShipments::class.java)) {
                    __shipments = savedStateHandle.get("shipments")
                } else {
                    throw UnsupportedOperationException(ShipmentPickUpCodesViewPagerFragmentShipments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__shipments == null) {
                    throw IllegalArgumentException("Argument \"shipments\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shipments\" is missing and does not have an android:defaultValue")
            }
            return ShipmentPickUpCodesViewPagerFragmentArgs(__shipments)
        }
    }
}
