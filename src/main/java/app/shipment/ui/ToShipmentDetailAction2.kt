/*
 * Describes navigation to the shipment detail destination through R.id.to_shipment_detail,
 * carrying an optional shipment and the isDeletionPossible flag as arguments. Equality, hash code
 * and text form all depend on exactly those two values.
 */
package app.shipment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.post.app.R
import at.post.shipment.api.model.Shipment
import java.io.Serializable

/** Navigation action to the shipment detail screen. */
class ToShipmentDetailAction2(val shipment: Shipment? = null, val isDeletionPossible: Boolean = true) : NavDirections {

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The shipment goes in as a parcelable if Shipment implements Parcelable, otherwise as
            // a serializable if it implements Serializable; if it implements neither, no shipment
            // key is written. A null shipment is stored as a null value under the key.
            if (Parcelable::class.java.isAssignableFrom(Shipment::class.java)) {
                result.putParcelable("shipment", this.shipment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
                result.putSerializable("shipment", this.shipment as Serializable?)
            }
            result.putBoolean("isDeletionPossible", this.isDeletionPossible)
            return result
        }

    override val actionId: Int = R.id.to_shipment_detail

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToShipmentDetailAction2) return false
        if (this.shipment != other.shipment) return false
        return this.isDeletionPossible == other.isDeletionPossible
    }

    override fun hashCode(): Int {
        var result = shipment?.hashCode() ?: 0
        val deletionPossible = isDeletionPossible
        // Example: a null shipment with isDeletionPossible true hashes to 31 * 0 + 1 = 1.
        result = 31 * result + if (deletionPossible) 1 else 0
        return result
    }

    override fun toString(): String =
        "ToShipmentDetail(shipment=${this.shipment}, isDeletionPossible=${this.isDeletionPossible})"
}
