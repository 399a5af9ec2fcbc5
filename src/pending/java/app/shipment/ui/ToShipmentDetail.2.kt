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
        get() = Bundle().also { bundle ->
            when {
                // Shipment is checked for Parcelable first, then Serializable.
                Parcelable::class.java.isAssignableFrom(Shipment::class.java) -> {
                    bundle.putParcelable("shipment", this.shipment)
                }
                // If it is neither, no shipment entry is written and the flag is still added.
                Serializable::class.java.isAssignableFrom(Shipment::class.java) -> {
                    bundle.putSerializable("shipment", this.shipment as Serializable?)
                }
            }
            bundle.putBoolean("isDeletionPossible", this.isDeletionPossible)
        }
}
