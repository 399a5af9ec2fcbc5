/*
 * Holds an option's id and Price as a Moshi-mapped, Parcelable value. Its parcel form is the id
 * string followed directly by Price's own parcel layout.
 */
package at.post.ecommerce.api.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Option(
    val id: String,
    val price: Price
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        price.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            // Reads in the same order writeToParcel wrote. A null id string fails the non-null
            // assertion.
            return Option(
                parcel.readString()!!,
                parcelableCreator<Price>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }


}
