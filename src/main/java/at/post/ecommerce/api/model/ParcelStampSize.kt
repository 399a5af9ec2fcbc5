/*
 * Wraps a single size string as a Parcelable model that Moshi handles through a generated adapter;
 * writeToParcel and CREATOR move that one string into and out of a Parcel.
 */
package at.post.ecommerce.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ParcelStampSize(
    val size: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelStampSize> =
            object : Parcelable.Creator<ParcelStampSize> {
                // Reads back the string that writeToParcel wrote; the !! throws if the parcel
                // holds null there, which the non-null size never writes.
                override fun createFromParcel(parcel: Parcel) =
                    ParcelStampSize(
                        parcel.readString()!!,
                    )

                override fun newArray(size: Int) = arrayOfNulls<ParcelStampSize>(size)
            }
    }
}
