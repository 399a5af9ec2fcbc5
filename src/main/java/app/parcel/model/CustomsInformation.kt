/*
 * Records two customs flags for a shipment, tells whether customs were settled on delivery, and
 * moves the flags through parcels as integers.
 */
package app.parcel.model

import android.os.Parcel
import android.os.Parcelable
import at.post.shipment.api.model.Shipment
import app.status.ParcelStatus

data class CustomsInformation(
    val customsDocumentAvailable: Boolean = false,
    val userDocumentNeeded: Boolean = false
) : Parcelable {

    /**
     * True only when a customs document exists and the shipment's last event has the DELIVERED
     * reason code; userDocumentNeeded plays no part here.
     */
    fun isCustomsClearedOnDelivery(shipment: Shipment): Boolean = customsDocumentAvailable && shipment.lastEvent.reasonCodeType == ParcelStatus.DELIVERED

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 in field order, and on reading any non-zero value counts
        // as true.
        out.writeInt(if (customsDocumentAvailable) 1 else 0)
        out.writeInt(if (userDocumentNeeded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomsInformation> = object :
            Parcelable.Creator<CustomsInformation> {
            override fun createFromParcel(parcel: Parcel): CustomsInformation? {
                return CustomsInformation(parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<CustomsInformation?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
