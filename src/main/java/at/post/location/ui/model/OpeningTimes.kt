/*
 * Holds one opening-hours entry and sends it through a Parcel. writeToParcel writes days,
 * daysShort and times in that order, and the private creator reads them back in the same order.
 */
package at.post.location.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OpeningTimes(
    val days: String,
    val daysShort: String,
    val times: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(days)
        parcel.writeString(daysShort)
        parcel.writeString(times)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OpeningTimes> = OpeningTimesCreator()
    }
}

private class OpeningTimesCreator : Parcelable.Creator<OpeningTimes> {
    /**
     * Throws IllegalArgumentException if days or daysShort reads back as null; only times may be
     * null.
     */
    override fun createFromParcel(parcel: Parcel): OpeningTimes {
        return OpeningTimes(
            days = requireNotNull(parcel.readString()),
            daysShort = requireNotNull(parcel.readString()),
            times = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<OpeningTimes?> {
        return arrayOfNulls(size)
    }
}
