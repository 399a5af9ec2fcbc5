/*
 * Builds navigation directions for the shipment-detail action, packing an optional shipment and a
 * deletion flag into an arguments Bundle. Callers get instances only through the companion
 * factory. The private data class holds the two values and builds a new Bundle on every read of
 * arguments.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.post.app.R
import at.post.shipment.api.model.Shipment
import java.io.Serializable

class ShipmentSearchFragmentDirections private constructor() {
    private data class ToShipmentDetail(
        val shipment: Shipment? = null,
        val isDeletionPossible: Boolean = true
    ) : NavDirections {
        override val actionId = R.id.to_shipment_detail

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Chooses the put method by whether Shipment is Parcelable or Serializable,
                // checking Parcelable first. If Shipment is neither, the shipment key is left out
                // entirely. A null shipment is still stored under the key.
                if (Parcelable::class.java.isAssignableFrom(Shipment::class.java)) {
                    result.putParcelable("shipment", this.shipment as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
                    result.putSerializable("shipment", this.shipment as Serializable?)
                }
                result.putBoolean("isDeletionPossible", this.isDeletionPossible)
                return result
            }
    }

    companion object {
        fun toShipmentDetail(
            shipment: Shipment? = null,
            isDeletionPossible: Boolean = true
        ): NavDirections = ToShipmentDetail(shipment, isDeletionPossible)
    }
}
