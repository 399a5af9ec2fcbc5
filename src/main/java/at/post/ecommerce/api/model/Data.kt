/*
 * Bundles an optional collection location, an optional collection time and two optional flags. It
 * writes them to an Android Parcel with a presence marker before each field. The nested location
 * and time objects use their own writeToParcel and CREATOR, so their layouts sit inside this one.
 */
package at.post.ecommerce.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Data(
    val collectionLocation: CollectionLocation?,
    val collectionTime: CollectionTime?,
    val personal: Boolean?,
    val receiverInfo: Boolean?
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field starts with an int: 0 means null and nothing follows, while 1 means the value
     * follows.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (collectionLocation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            collectionLocation.writeToParcel(out, flags)
        }
        if (collectionTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            collectionTime.writeToParcel(out, flags)
        }
        if (personal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans go out as ints, so personal = false is written as 1 then 0, while a null
            // personal is a single 0.
            out.writeInt(if (personal) 1 else 0)
        }
        if (receiverInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (receiverInfo) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Data> = DataCreator()
    }

    class DataCreator : Parcelable.Creator<Data>{
        override fun createFromParcel(parcel: Parcel): Data {
            val collectionLocation =
                if (parcel.readInt() == 0) null else CollectionLocation.CREATOR.createFromParcel(parcel)
            val collectionTime = if (parcel.readInt() == 0) null else CollectionTime.CREATOR.createFromParcel(parcel)
            // Reads must follow the same order and markers as writeToParcel, or every later field
            // is read from the wrong offset.
            val personal = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val receiverInfo = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return Data(collectionLocation, collectionTime, personal, receiverInfo)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }

    }
}
