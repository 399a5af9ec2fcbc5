/*
 * Navigation directions to the shipment detail destination, which put the optional shipment and
 * the deletion flag into a Bundle under the keys shipment and isDeletionPossible.
 */
package app.shipment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.post.app.R
import at.post.shipment.api.model.Shipment
import java.io.Serializable

data class ToShipmentDetail(
    val shipment: Shipment? = null,
    val isDeletionPossible: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.to_shipment_detail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The shipment is stored as a Parcelable if its class implements Parcelable, otherwise
            // as a Serializable; if it implements neither, the key is left out.
            if (Parcelable::class.java.isAssignableFrom(Shipment::class.java)) {
                result.putParcelable("shipment", shipment)
            } else if (Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
                result.putSerializable("shipment", shipment as Serializable?)
            }
            result.putBoolean("isDeletionPossible", isDeletionPossible)
            return result
        }
}
