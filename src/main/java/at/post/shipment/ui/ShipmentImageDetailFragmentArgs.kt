/*
 * Holds the single required imageUrl argument of the image detail screen. It rebuilds that
 * argument from a Bundle or a SavedStateHandle, and a missing or null value leads to an
 * IllegalArgumentException.
 */
package at.post.shipment.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShipmentImageDetailFragmentArgs(val imageUrl: String) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    @SuppressWarnings("NestedBlockDepth")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShipmentImageDetailFragmentArgs {
            // Setting the class loader here matches the other argument classes, although a String
            // needs no custom loader.
            bundle.setClassLoader(ShipmentImageDetailFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("imageUrl")) {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            val __imageUrl : String?
            __imageUrl = bundle.getString("imageUrl")
            if (__imageUrl == null) {
                throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
            }
            return ShipmentImageDetailFragmentArgs(__imageUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShipmentImageDetailFragmentArgs {
            if (!savedStateHandle.contains("imageUrl")) {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            val __imageUrl : String?
            __imageUrl = savedStateHandle["imageUrl"]
            if (__imageUrl == null) {
                throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value")
            }
            return ShipmentImageDetailFragmentArgs(__imageUrl)
        }
    }
}
