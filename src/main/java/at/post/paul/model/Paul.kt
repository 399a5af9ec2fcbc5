/*
 * Holds an app id and a changeable date, writing them to a Parcel as a string then a long.
 */
package at.post.paul.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep @JsonClass(generateAdapter = true)
data class Paul  (
    val appId: String,
    var date: Long
) : Parcelable {

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.apply {
            writeString(appId)
            writeLong(date)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Paul> {
            // Reads must follow the write order in writeToParcel, and the !! throws if the parcel
            // holds a null string.
            override fun createFromParcel(parcel: Parcel): Paul = Paul(parcel.readString()!!, parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<Paul>(size)
        }
    }
}
