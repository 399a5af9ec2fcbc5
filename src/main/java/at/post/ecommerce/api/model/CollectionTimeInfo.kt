/*
 * Holds an optional code and description for a collection time, which a generated Moshi adapter
 * maps to JSON and Android can pass between components as a Parcelable. writeToParcel writes code
 * and then description, and ParcelCreator reads them back in that same order, so the two must
 * always change together.
 */
package at.post.ecommerce.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CollectionTimeInfo(

        val code: String? = null,

        val description: String? = null

) : Parcelable {

    override fun toString() =
            "CollectionTimeInfo(" +
                    "code=$code, " +
                    "description=$description" +
                    ")"

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionTimeInfo> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<CollectionTimeInfo> {
        /**
         * A null written by writeString comes back as null from readString, so absent values
         * survive the round trip.
         */
        override fun createFromParcel(parcel: Parcel) = CollectionTimeInfo(
                code = parcel.readString(),
                description = parcel.readString()
        )

        override fun newArray(size: Int): Array<CollectionTimeInfo?> = arrayOfNulls(size)
    }
}
