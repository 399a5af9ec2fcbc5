/*
 * Parcelable holder for the five ways a package can be redirected, each optional and defaulting to
 * null. It also turns the matching query result types into the list shape that ShipmentAuthQuery
 * uses.
 */
package at.post.shipment.api.model

import android.os.Parcelable
import at.post.shipment.apollo.auth.ShipmentAuthQuery
import kotlinx.parcelize.Parcelize
import app.parcel.model.CustomDeliveryDay
import app.parcel.model.ParcelLocker

@Parcelize
data class PackageRedirection(

    val customDeliveryDay: CustomDeliveryDay? = null,

    val neighbor: Neighbor? = null,

    val parcelLocker: ParcelLocker? = null,

    val place: Place? = null,

    val postOffice: PostOffice? = null,
) : Parcelable {

    /**
     * True when at least one present option has isSelected set; absent options count as
     * unselected, so all nulls gives false.
     */
    val hasAnySelected: Boolean
        get() = neighbor?.isSelected == true ||
            parcelLocker?.isSelected == true ||
            postOffice?.isSelected == true ||
            place?.isSelected == true ||
            customDeliveryDay?.isSelected == true

    companion object {

        /**
         * Always returns a one-element list. The arguments go positionally in this order:
         * customdeliveryday, neighbor, parcellocker, place, postoffice. Called with no arguments,
         * it yields a single entry with every field null.
         */
        fun getAuthRedirection(
            customdeliveryday: ShipmentAuthQuery.Customdeliveryday? = null,
            neighbor: ShipmentAuthQuery.Neighbor2? = null,
            parcellocker: ShipmentAuthQuery.Parcellocker? = null,
            place: ShipmentAuthQuery.Place? = null,
            postoffice: ShipmentAuthQuery.Postoffice? = null
        ) = listOf(ShipmentAuthQuery.PackageRedirection2(customdeliveryday, neighbor, parcellocker, place, postoffice))
    }
}
