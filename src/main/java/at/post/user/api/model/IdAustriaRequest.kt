/*
 * Holds an optional code and nonce that travel as JSON through Moshi and between Android
 * components as a Parcel.
 */
package at.post.user.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class IdAustriaRequest(
    val code: String? = null,
    val nonce: String? = null
) : Parcelable {

    /**
     * Writes code before nonce; createFromParcel reads them back in the same order, so the two
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(nonce)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdAustriaRequest> {
        override fun createFromParcel(parcel: Parcel): IdAustriaRequest {
            return IdAustriaRequest(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<IdAustriaRequest?> {
            return arrayOfNulls(size)
        }
    }
}
