/*
 * Holds two nullable strings, token and expiresIn, that Moshi codegen maps to and from JSON and
 * that pass between Android components as a Parcelable whose write and read steps must mirror each
 * other.
 */
package at.post.user.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SdkTokenResponse(
        val token: String? = null,
        val expiresIn: String? = null
) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
                writeString(token)
                writeString(expiresIn)
        }
        companion object {
                @JvmField final val CREATOR = object : Parcelable.Creator<SdkTokenResponse> {
                        // Reads back in the order writeToParcel wrote: token first, then
                        // expiresIn.
                        override fun createFromParcel(parcel: Parcel): SdkTokenResponse =
                                SdkTokenResponse(parcel.readString(), parcel.readString())

                        override fun newArray(size: Int): Array<SdkTokenResponse?> = arrayOfNulls(size)
                }
        }
}
