/*
 * Holds a storage location as a key and a text, readable and writable as JSON through the Moshi
 * adapter generated for it and passable between Android components as a Parcelable. writeToParcel
 * writes key and then text, and the creator reads them back in the same order.
 */
package at.post.shipment.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StorageLocation (
    val key: String? = null,
    var text: String? = null
) : Parcelable {

    class StorageLocationCreator : Parcelable.Creator<StorageLocation> {
        /**
         * Reads in the same order that writeToParcel writes; swapping either side would exchange
         * key and text.
         */
        override fun createFromParcel(parcel: Parcel): StorageLocation {
            return StorageLocation(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<StorageLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val PLACE_KEY_OTHER: String = "sonstige"
        val EMPTY_STORAGE_LOCATION: StorageLocation = StorageLocation()
        @JvmField
        val CREATOR: Parcelable.Creator<StorageLocation> = StorageLocationCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(text)
    }
}
