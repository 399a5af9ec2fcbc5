/*
 * Holds a span of the day as two times and makes it Parcelable by hand, so it can be passed in a
 * Bundle. writeToParcel writes start and then end as serialized values, and CREATOR reads them
 * back in the same order.
 */
package at.post.location.map.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalTime

/**
 * A span of the day, such as a branch's midday closure: from start to end.
 */
data class OpeningHours(
    val start: LocalTime,
    val end: LocalTime,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in createFromParcel, with start first; swapping either
     * one would swap start and end.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(start)
        out.writeSerializable(end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningHours> = object : Parcelable.Creator<OpeningHours> {
            override fun createFromParcel(parcel: Parcel): OpeningHours =
                OpeningHours(parcel.readSerializable() as LocalTime, parcel.readSerializable() as LocalTime)

            override fun newArray(size: Int): Array<OpeningHours?> = arrayOfNulls(size)
        }
    }
}
