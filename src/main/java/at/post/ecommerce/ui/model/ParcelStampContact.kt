/*
 * Holds three optional, mutable contact strings and makes them Parcelable by writing and reading
 * them in one fixed order.
 */
package at.post.ecommerce.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ParcelStampContact(var email: String?, var phoneNumber: String?,
                              var region: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel: email, phoneNumber, region; a null is written and
     * read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(email)
            writeString(phoneNumber)
            writeString(region)
        }
    }

    /**
     * Named CREATOR so the companion is exposed as the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR: Parcelable.Creator<ParcelStampContact> {
        override fun createFromParcel(parcel: Parcel): ParcelStampContact {
            with(parcel) {
                return ParcelStampContact(readString(), readString(), readString())
            }

        }

        override fun newArray(size: Int): Array<ParcelStampContact?> {
            return arrayOfNulls(size)
        }
    }
}
