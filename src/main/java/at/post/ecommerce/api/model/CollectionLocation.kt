package at.post.ecommerce.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Structure holding information about the collection location.
 *
 * @property key location key.
 * @property text location text.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CollectionLocation(
    val key: String?,
    val text: String?
) : Parcelable {
    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param out the Parcel in which the object should be written
     * @param flags Additional flags about how the object should be written.
     * May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so both nullable strings pass through unchanged. The read
        // order in createFromParcel must match this write order.
        out.writeString(key)
        out.writeString(text)
    }

    /**
     * Creator of [CollectionLocation].
     */
    companion object CREATOR : Parcelable.Creator<CollectionLocation> {
        /**
         * Generate [CollectionLocation] object from parcel
         * @param parcel Parcel to read
         * @return The [CollectionLocation] object
         */
        override fun createFromParcel(parcel: Parcel): CollectionLocation {
            // Both values are read back in the order they were written: key first, then text.
            return CollectionLocation(
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Create a new array of the Parcelable class
         */
        override fun newArray(size: Int): Array<CollectionLocation?> {
            return arrayOfNulls(size)
        }
    }
}
