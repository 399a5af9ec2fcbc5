/*
 * Holds an insertion-ordered set of StorageLocation values and lets Android move it through a
 * Parcel. writeToParcel writes a count followed by each location, and the Parcel constructor,
 * reached through CREATOR, reads the count and then that many locations in the same order, so the
 * two methods must change together.
 */
package at.post.shipment.api.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * Wrapper class that represents all storage locations.
 */
@JsonClass(generateAdapter = true)
@Keep
data class StorageLocations(
    val locations: LinkedHashSet<StorageLocation>,
) : Parcelable {

    /**
     * Reads the size first and uses it both as the set's initial capacity and as the number of
     * locations to read back.
     */
    constructor(parcel: Parcel) : this(
        locations = parcel.readInt().let { size ->
            LinkedHashSet<StorageLocation>(size).apply {
                repeat(size) {
                    add(StorageLocation.CREATOR.createFromParcel(parcel))
                }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val size = locations.size
        parcel.writeInt(size)
        // Iteration follows insertion order, which the reading constructor rebuilds.
        locations.forEach { location ->
            location.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StorageLocations> {
        override fun createFromParcel(parcel: Parcel): StorageLocations {
            return StorageLocations(parcel)
        }

        override fun newArray(size: Int): Array<StorageLocations?> {
            return arrayOfNulls(size)
        }
    }
}
