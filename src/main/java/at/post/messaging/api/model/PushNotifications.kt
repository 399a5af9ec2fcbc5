/*
 * Wraps a list of PushNotification read from the JSON key "notifications" and makes it Parcelable.
 */
package at.post.messaging.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class PushNotifications(
    @Json(name = "notifications") val values: List<PushNotification> = emptyList()
) : Parcelable {

    /**
     * Reads a count, then that many notifications one after another, mirroring writeToParcel. An
     * empty list round-trips as just the count 0.
     */
    private constructor(parcel: Parcel) : this(
        values = (0 until parcel.readInt())
            .mapTo(ArrayList()) { PushNotification.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each element is written inline by its own writeToParcel, so the reader must use
     * PushNotification's matching creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(values.size)
        values.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PushNotifications> {
        override fun createFromParcel(parcel: Parcel): PushNotifications {
            return PushNotifications(parcel)
        }

        override fun newArray(size: Int): Array<PushNotifications?> {
            return arrayOfNulls(size)
        }
    }
}
