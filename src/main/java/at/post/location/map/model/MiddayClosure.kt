/*
 * Holds the start and end of a store's midday break as optional times, built either by parsing ISO
 * time strings from a GraphQL query result or by reading from a Parcel. Both times are written to
 * and read from the parcel as serializable values in the same order, closing hour first, so the
 * two sides must change together.
 */
package at.post.location.map.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.location.apollo.public_.BoundingBoxQuery
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

@Keep
data class MiddayClosure(
    val closinghour: LocalTime?,
    val openinghour: LocalTime?
) : Parcelable {

    /**
     * Parsing throws if either string is not an ISO local time such as 12:00 or 12:00:00.
     */
    constructor(closure: BoundingBoxQuery.StandardMiddayClosures) : this(
        closinghour = LocalTime.parse(closure.closinghour, DateTimeFormatter.ISO_TIME),
        openinghour = LocalTime.parse(closure.openinghour, DateTimeFormatter.ISO_TIME)
    )

    /**
     * Overrides base parcelable methods
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(closinghour)
        parcel.writeSerializable(openinghour)
    }

    companion object CREATOR : Parcelable.Creator<MiddayClosure> {
        override fun createFromParcel(parcel: Parcel): MiddayClosure {
            return MiddayClosure(
                closinghour = parcel.readSerializable() as LocalTime?,
                openinghour = parcel.readSerializable() as LocalTime?
            )
        }

        override fun newArray(size: Int): Array<MiddayClosure?> {
            return arrayOfNulls(size)
        }
    }
}
