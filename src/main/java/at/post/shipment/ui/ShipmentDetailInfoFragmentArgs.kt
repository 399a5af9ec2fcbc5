/*
 * Rebuilds this screen's single optional argument, `possibleRedirections`, from a Bundle or from a
 * SavedStateHandle, using the same key that the directions write. A missing key yields null rather
 * than an error. A present key is accepted only if the type implements Parcelable or Serializable.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.shipment.api.model.PossibleRedirections
import java.io.Serializable

data class ShipmentDetailInfoFragmentArgs(
  val possibleRedirections: PossibleRedirections? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShipmentDetailInfoFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal app classes such as
      // PossibleRedirections.
      bundle.setClassLoader(ShipmentDetailInfoFragmentArgs::class.java.classLoader)
      val __possibleRedirections : PossibleRedirections?
      if (bundle.containsKey("possibleRedirections")) {
        // This checks the class, not the stored value, so the throw depends only on the type.
        if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java) ||
            Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
          // A key stored with a null value gives null here.
          __possibleRedirections =
              bundle.get("possibleRedirections") as PossibleRedirections?
        } else {
          throw UnsupportedOperationException(PossibleRedirections::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __possibleRedirections = null
      }
      return ShipmentDetailInfoFragmentArgs(__possibleRedirections)
    }

    /**
     * This reads the same key as fromBundle, but no class loader is set before reading.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShipmentDetailInfoFragmentArgs {
      val __possibleRedirections : PossibleRedirections?
      if (savedStateHandle.contains("possibleRedirections")) {
        if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java) ||
            Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
          __possibleRedirections = savedStateHandle["possibleRedirections"]
        } else {
          throw UnsupportedOperationException(PossibleRedirections::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __possibleRedirections = null
      }
      return ShipmentDetailInfoFragmentArgs(__possibleRedirections)
    }
  }
}
