/*
 * Carries notice details for a shipment through Android parcels by hand: four typed values, a
 * storage end date and two strings. Each nullable typed value is written as a presence flag and
 * then its name, and is rebuilt with valueOf; the date is written as a serialized object. The
 * parcel holds no field labels, so the writer and the creator must keep exactly the same field
 * order.
 */
package app.parcel.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import at.post.shipment.api.model.Amount
import at.post.shipment.api.model.Claim
import at.post.shipment.api.model.Storage
import at.post.shipment.api.model.StorageLimit
import org.threeten.bp.LocalDateTime

data class NotificationInformation(
    val amount: Amount?,
    val claim: Claim?,
    @SuppressLint("ParcelClassLoader") val endOfStorageDate: LocalDateTime?,
    val notificationIdentifier: String?,
    val ssoUserIdList: String?,
    val storage: Storage?,
    val storageLimit: StorageLimit?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag of 0 marks null and nothing else is written. A flag of 1 is followed by the name
        // string, which the creator reads only after it has checked the flag.
        if(amount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(amount.name)
        }
        if(claim == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(claim.name)
        }
        // The date is serialized rather than flagged, so a null date comes back as null from
        // readSerializable.
        out.writeSerializable(endOfStorageDate)
        out.writeString(notificationIdentifier)
        out.writeString(ssoUserIdList)
        if(storage == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(storage.name)
        }
        if(storageLimit == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(storageLimit.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationInformation> = object : Parcelable.Creator<NotificationInformation> {
            override fun createFromParcel(parcel: Parcel): NotificationInformation? {
                // Arguments are read in constructor order. An unknown name makes valueOf throw,
                // and the !! throws if a flag of 1 is not followed by a string.
                return NotificationInformation(
                    if(parcel.readInt() == 0) null else Amount.valueOf(parcel.readString()!!),
                    if(parcel.readInt() == 0) null else Claim.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as LocalDateTime?,
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else Storage.valueOf(parcel.readString()!!),
                    if(parcel.readInt() == 0) null else StorageLimit.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<NotificationInformation?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
