/*
 * Holds a phone number in three optional string parts, serialized as JSON through Moshi and passed
 * between Android components as a Parcel.
 */
package at.post.user.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Phone(
    val areaCode: String? = null,
    val countryCode: String? = null,
    val number: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaCode)
        parcel.writeString(countryCode)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Trims each part, turns null into an empty string and joins country, area and number with
     * single spaces, so a missing part leaves extra spaces: countryCode "+43", areaCode null and
     * number "123" give "+43  123".
     */
    fun toFullNumber(): String {
        val cc = this.countryCode?.trim() ?: ""
        val ac = this.areaCode?.trim() ?: ""
        val num = this.number?.trim() ?: ""
        return "$cc $ac $num"
    }

    companion object CREATOR : Parcelable.Creator<Phone> {
        override fun createFromParcel(parcel: Parcel): Phone {
            return Phone(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Phone?> {
            return arrayOfNulls(size)
        }
    }
}
