/*
 * Builds the navigation requests that leave the shipment detail screen. Each nested data class
 * pairs a fixed action id with the arguments it writes into a new Bundle. A fresh Bundle is built
 * every time `arguments` is read. The companion functions build these classes and return them
 * typed only as NavDirections. The string keys used here must match the keys the destination
 * screens read back.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.post.app.R
import at.post.shipment.api.model.PossibleRedirections
import at.post.shipment.api.model.Shipment
import java.io.Serializable

/**
 * The private constructor means this class is never created; it only groups the direction classes
 * and the companion factories.
 */
class ShipmentDetailFragmentDirections private constructor() {
  /**
   * Carries a required shipment and an optional set of possible redirections to the events
   * destination.
   */
  data class ToEvents(
    val shipment: Shipment,
    val possibleRedirections: PossibleRedirections? = null
  ) : NavDirections {
    override val actionId: Int = R.id.to_events

    /**
     * The casts below are chosen at runtime by class checks, so only the cast that matches the
     * real type ever runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check is made on the class, not on the instance, so the branch is the same for every
      // shipment. Parcelable wins if the class implements both.
      if (Parcelable::class.java.isAssignableFrom(Shipment::class.java)) {
        result.putParcelable("shipment", this.shipment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
        result.putSerializable("shipment", this.shipment as Serializable)
      } else {
        // This is reached only if Shipment implements neither interface, and then every read of
        // `arguments` throws.
        throw UnsupportedOperationException(Shipment::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike shipment, there is no else branch here: if PossibleRedirections implements neither
      // interface, the key is left out instead of throwing.
      if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
        // A null redirections value is still stored under the key, so the receiver finds the key
        // present with a null value.
        result.putParcelable("possibleRedirections",
            this.possibleRedirections as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
        result.putSerializable("possibleRedirections",
            this.possibleRedirections as Serializable?)
      }
      return result
    }
  }

  /**
   * Needs only the image URL, stored as a plain string.
   */
  data class ActionShipmentDetailInfoToShipmentImageDetail(
    val imageUrl: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_shipment_detail_info_to_shipment_image_detail

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("imageUrl", this.imageUrl)
      return result
    }
  }

  /**
   * Used for the pickup code destination.
   */
  data class ToPickupCode(
    val shipment: Shipment,
    val extraBottomPadding: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.to_pickup_code

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Shipment::class.java)) {
        result.putParcelable("shipment", this.shipment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
        result.putSerializable("shipment", this.shipment as Serializable)
      } else {
        throw UnsupportedOperationException(Shipment::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The flag is always written, as false by default, so the receiver never sees this key
      // missing.
      result.putBoolean("extraBottomPadding", this.extraBottomPadding)
      return result
    }
  }

  /**
   * `selection` is stored as given, with no range check.
   */
  data class ToShipmentPlanning(
    val selection: Int,
    val shipment: Shipment,
    val possibleRedirections: PossibleRedirections? = null,
    val otherPlace: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.to_shipment_planning

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("selection", this.selection)
      if (Parcelable::class.java.isAssignableFrom(Shipment::class.java)) {
        result.putParcelable("shipment", this.shipment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
        result.putSerializable("shipment", this.shipment as Serializable)
      } else {
        throw UnsupportedOperationException(Shipment::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
        result.putParcelable("possibleRedirections",
            this.possibleRedirections as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
        result.putSerializable("possibleRedirections",
            this.possibleRedirections as Serializable?)
      }
      // A null otherPlace is still put under its key, so the key is present even with no value.
      result.putString("otherPlace", this.otherPlace)
      return result
    }
  }

  /**
   * Carries only the shipment, using the same Parcelable-or-Serializable rule as the other
   * directions.
   */
  data class ToShipmentSaveFragment(
    val shipment: Shipment
  ) : NavDirections {
    override val actionId: Int = R.id.to_shipment_save_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Shipment::class.java)) {
        result.putParcelable("shipment", this.shipment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
        result.putSerializable("shipment", this.shipment as Serializable)
      } else {
        throw UnsupportedOperationException(Shipment::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The factories use the same default values as the constructors and hide the concrete class
   * behind NavDirections.
   */
  companion object {
    fun toEvents(shipment: Shipment, possibleRedirections: PossibleRedirections? = null):
        NavDirections = ToEvents(shipment, possibleRedirections)

    fun actionShipmentDetailInfoToShipmentImageDetail(imageUrl: String): NavDirections =
        ActionShipmentDetailInfoToShipmentImageDetail(imageUrl)

    fun toPickupCode(shipment: Shipment, extraBottomPadding: Boolean = false): NavDirections =
        ToPickupCode(shipment, extraBottomPadding)

    fun toShipmentPlanning(
      selection: Int,
      shipment: Shipment,
      possibleRedirections: PossibleRedirections? = null,
      otherPlace: String? = null
    ): NavDirections = ToShipmentPlanning(selection, shipment, possibleRedirections, otherPlace)

    fun toShipmentSaveFragment(shipment: Shipment): NavDirections = ToShipmentSaveFragment(shipment)
  }
}
