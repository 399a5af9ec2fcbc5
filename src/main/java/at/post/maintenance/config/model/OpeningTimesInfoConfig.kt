/*
 * Wraps a single Maintenance, read from the JSON key openingTimesInfo, and makes it Parcelable by
 * handing all parcel reading and writing to Maintenance.
 */
package at.post.maintenance.config.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OpeningTimesInfoConfig(
    val openingTimesInfo: Maintenance
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing else is written, so the parcel layout is exactly that of Maintenance, and
        // createFromParcel must read it back with Maintenance.CREATOR.
        openingTimesInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningTimesInfoConfig> = object : Parcelable.Creator<OpeningTimesInfoConfig> {
            override fun createFromParcel(parcel: Parcel) =
                OpeningTimesInfoConfig(Maintenance.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<OpeningTimesInfoConfig>(size)
        }
    }
}
