/*
 * Holds the two optional navigation arguments of the shipment search screen and builds them from
 * either a Bundle or a SavedStateHandle. A missing key keeps its default, null for shipmentId and
 * false for openBarcodeScanner.
 */
package at.post.shipment.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ShipmentSearchFragmentArgs(
  public val shipmentId: String? = null,
  public val openBarcodeScanner: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShipmentSearchFragmentArgs {
      // Makes the bundle use this class's loader when it reads its values.
      bundle.setClassLoader(ShipmentSearchFragmentArgs::class.java.classLoader)
      var __shipmentId : String? = null
      if (bundle.containsKey("shipmentId")) {
        // A key that is present but maps to null also leaves shipmentId null.
        __shipmentId = bundle.getString("shipmentId")
      }
      var __openBarcodeScanner : Boolean = false
      if (bundle.containsKey("openBarcodeScanner")) {
        __openBarcodeScanner = bundle.getBoolean("openBarcodeScanner")
      }
      return ShipmentSearchFragmentArgs(
          shipmentId = __shipmentId,
          openBarcodeScanner = __openBarcodeScanner)
    }

    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShipmentSearchFragmentArgs {
      var __shipmentId : String? = null
      if (savedStateHandle.contains("shipmentId")) {
        __shipmentId = savedStateHandle["shipmentId"]
      }
      var __openBarcodeScanner : Boolean = false
      if (savedStateHandle.contains("openBarcodeScanner")) {
        // Here a stored null boolean throws an exception instead of falling back to false.
        __openBarcodeScanner = savedStateHandle["openBarcodeScanner"] ?:
            throw IllegalArgumentException("Argument \"openBarcodeScanner\" of type boolean does not support null values")
      }
      return ShipmentSearchFragmentArgs(
          shipmentId = __shipmentId,
          openBarcodeScanner = __openBarcodeScanner)
    }
  }
}
