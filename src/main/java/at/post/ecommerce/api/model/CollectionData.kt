package at.post.ecommerce.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shipment.api.model.StorageLocation
import com.squareup.moshi.JsonClass

/**
 * Data class providing all collection details.
 *
 * @property personal whether the collection is personal
 * @property collectionLocation the collection location
 * @property collectionTime the collection time details
 */
@Keep
@JsonClass(generateAdapter = true)
data class CollectionData(
    val personal: Boolean = true,
    val collectionLocation: StorageLocation? = null,
    val collectionTime: CollectionTime? = null
) : Parcelable {
    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param out the Parcel in which the object should be written
     * @param flags Additional flags about how the object should be written. May be 0 or [PARCELABLE_WRITE_RETURN_VALUE]
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel has no boolean primitive here, so personal is written as an int. Any nonzero int
        // reads back as true.
        out.writeInt(if (personal) 1 else 0)
        out.writeParcelable(collectionLocation, flags)
        // This int flag is written before the nested fields so the reader can tell a null
        // collectionTime from a present one. Writes and reads must stay in the same order.
        if (collectionTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            collectionTime?.writeToParcel(out, flags)
        }
    }

    /**
     * Creator for [CollectionData]
     */
    companion object CREATOR : Parcelable.Creator<CollectionData> {
        /**
         * Generate [CollectionData] object from parcel
         * @param parcel Parcel to read
         * @return The [CollectionData] object
         */
        override fun createFromParcel(parcel: Parcel): CollectionData {
            // The values are read in exactly the order writeToParcel wrote them: the personal int,
            // then the location parcelable, then the time flag followed by the time's fields.
            return CollectionData(
                parcel.readInt() != 0,
                parcel.readParcelable(CollectionData::class.java.classLoader),
                if (parcel.readInt() == 0) null else CollectionTime.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Create a new array of the Parcelable class
         */
        override fun newArray(size: Int): Array<CollectionData?> {
            return arrayOfNulls(size)
        }
    }
}
