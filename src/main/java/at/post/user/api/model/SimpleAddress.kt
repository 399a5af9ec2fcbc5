/*
 * Holds five nullable address strings that Moshi codegen maps to and from JSON and that pass
 * between Android components as a Parcelable, written and read back purely by position.
 */
package at.post.user.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SimpleAddress(
    val city: String? = null,
    val postalCode: String? = null,
    val street: String? = null,
    val streetNumber: String? = null,
    val doorNumber: String? = null

) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(city)
        out.writeString(postalCode)
        out.writeString(street)
        out.writeString(streetNumber)
        out.writeString(doorNumber)
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<SimpleAddress> {
            // Reads the five strings in the order writeToParcel wrote them, city through
            // doorNumber; reordering either side shifts every value into the wrong field.
            override fun createFromParcel(parcel: Parcel): SimpleAddress =
                SimpleAddress(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())

            override fun newArray(size: Int): Array<SimpleAddress?> = arrayOfNulls(size)
        }
    }
}
