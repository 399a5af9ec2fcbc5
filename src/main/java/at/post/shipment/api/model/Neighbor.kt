/*
 * Models a neighbor on a shipment. Moshi can read it from JSON through a generated adapter, and it
 * converts to and from the Neighbor2 types of two query classes. Android components can pass it as
 * a Parcelable. The parcel code is hand-written, so writeToParcel and NeighborCreator must handle
 * the fields in the same order.
 */
package at.post.shipment.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shipment.apollo.auth.ShipmentAuthQuery
import at.post.shipment.apollo.auth.ShipmentListQuery
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Neighbor(
    val firstname: String? = null,
    val lastname: String? = null,
    val street: String? = null,
    val streetNumber: String? = null,
    val doorNumber: String? = null,
    val isSelected: Boolean = false
) : Parcelable {

    /**
     * Joins both names with a space and trims the result, so firstname "A" with a null lastname
     * gives "A", and both null give an empty string.
     */
    val fullName : String
    get() = "${firstname ?: ""} ${lastname ?: ""}".trim()

    /**
     * The query type carries no door number, so it becomes null here, and the two conversion
     * methods below drop it.
     */
    constructor(neighbor: ShipmentAuthQuery.Neighbor2) : this(
        firstname = neighbor.firstname,
        lastname = neighbor.lastname,
        street = neighbor.street,
        streetNumber = neighbor.streetNr,
        doorNumber = null,
        isSelected = neighbor.isSelected
    )

    constructor(neighbor: ShipmentListQuery.Neighbor2) : this(
        firstname = neighbor.firstname,
        lastname = neighbor.lastname,
        street = neighbor.street,
        streetNumber = neighbor.streetNr,
        doorNumber = null,
        isSelected = neighbor.isSelected
    )

    fun toShipmenAuthNeighbor(): ShipmentAuthQuery.Neighbor2 =
        ShipmentAuthQuery.Neighbor2(
            firstname = firstname,
            isSelected = isSelected,
            lastname = lastname,
            street = street,
            streetNr = streetNumber
        )

    fun toShipmentListNeighbor(): ShipmentListQuery.Neighbor2 =
        ShipmentListQuery.Neighbor2(
            firstname = firstname,
            isSelected = isSelected,
            lastname = lastname,
            street = street,
            streetNr = streetNumber
        )

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.run {
            writeString(firstname)
            writeString(lastname)
            writeString(street)
            writeString(streetNumber)
            writeString(doorNumber)
            // The Boolean is written as 1 or 0, and createFromParcel reads any nonzero value as
            // true.
            writeInt(if (isSelected) 1 else 0)
        }
    }

    class NeighborCreator : Parcelable.Creator<Neighbor> {

        override fun createFromParcel(parcel: Parcel): Neighbor =
            Neighbor(
                firstname = parcel.readString(),
                lastname = parcel.readString(),
                street = parcel.readString(),
                streetNumber = parcel.readString(),
                doorNumber = parcel.readString(),
                isSelected = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<Neighbor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Neighbor> = NeighborCreator()
    }
}
