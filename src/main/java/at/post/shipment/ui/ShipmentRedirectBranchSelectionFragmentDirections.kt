/*
 * Builds the navigation action that carries a shipment and its possible redirections from the
 * branch selection screen to the redirect location screen. Callers only get an opaque
 * NavDirections from the companion factory; the navigation controller then reads actionId and
 * arguments, and arguments packs both values into a Bundle under the keys "shipment" and
 * "possibleRedirections".
 */
package at.post.shipment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.post.app.R
import at.post.shipment.api.model.PossibleRedirections
import at.post.shipment.api.model.Shipment
import java.io.Serializable

class ShipmentRedirectBranchSelectionFragmentDirections private constructor() {
  /**
   * Kept private so it can only be built through the factory below; as a data class, two actions
   * with equal shipment and redirections compare equal.
   */
  private data class ToShipmentRedirectLocationFragment(
    val shipment: Shipment,
    val possibleRedirections: PossibleRedirections
  ) : NavDirections {
    override val actionId: Int = R.id.to_shipment_redirect_location_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen by the declared class, not the runtime value, so a type that is
        // neither Parcelable nor Serializable fails on every read of arguments rather than when
        // the action is built.
        if (Parcelable::class.java.isAssignableFrom(Shipment::class.java)) {
          result.putParcelable("shipment", this.shipment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
          result.putSerializable("shipment", this.shipment as Serializable)
        } else {
          throw UnsupportedOperationException(Shipment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
          result.putParcelable("possibleRedirections", this.possibleRedirections as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
          result.putSerializable("possibleRedirections", this.possibleRedirections as
              Serializable)
        } else {
          throw UnsupportedOperationException(PossibleRedirections::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A new Bundle is made on each read of arguments, so changing one returned Bundle does not
        // affect later reads.
        return result
      }
  }

  companion object {
    fun toShipmentRedirectLocationFragment(shipment: Shipment,
        possibleRedirections: PossibleRedirections): NavDirections =
        ToShipmentRedirectLocationFragment(shipment, possibleRedirections)
  }
}
