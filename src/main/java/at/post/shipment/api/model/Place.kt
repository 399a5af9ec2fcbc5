/*
 * Holds a place description and a selection flag, and converts them to and from the
 * AuthEventModels and ListEventModels place types so one value can move between both models. As a
 * Parcelable, writeToParcel writes the description and then the flag as an int, and the private
 * creator reads them back in that same order.
 */
package at.post.shipment.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shipment.apollo.auth.AuthEventModels
import at.post.shipment.apollo.auth.ListEventModels

@Keep
data class Place(
    val description: String? = null,
    val isSelected: Boolean = false
) : Parcelable {
    constructor(place: AuthEventModels.Place): this(
        description = place.description,
        isSelected = place.isSelected
    )

    constructor(place: ListEventModels.Place): this(
        description = place.description,
        isSelected = place.isSelected

    )

    fun toShipmenAuthPlace() = AuthEventModels.Place(
        description = description,
        isSelected = isSelected
    )

    fun toShipmentListPlace() = ListEventModels.Place(
        description = description,
        isSelected = isSelected
    )

    private class PlaceParcelCreator: Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            // The flag travels as 1 or 0, so any nonzero int read here becomes true.
            return Place(
                description = parcel.readString(),
                isSelected = parcel.readInt() != 0

            )
        }
        override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = PlaceParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeInt(if (isSelected) 1 else 0)
    }
}
