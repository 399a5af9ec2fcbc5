/*
 * Holds an optional value string that can be decoded from JSON and passed between Android
 * components as a Parcelable.
 */
package at.post.user.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ClientIdResponse(
    val value: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        i: Int,
    ) {
        // The single string written here is read back at the same position by
        // ClientIdResponseCreator.
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientIdResponse> = ClientIdResponseCreator()
    }
}

class ClientIdResponseCreator : Parcelable.Creator<ClientIdResponse> {
    override fun createFromParcel(parcel: Parcel): ClientIdResponse = ClientIdResponse(value = parcel.readString())

    override fun newArray(size: Int): Array<out ClientIdResponse?> = arrayOfNulls(size)
}
