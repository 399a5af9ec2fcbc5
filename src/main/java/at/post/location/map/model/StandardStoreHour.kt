/*
 * Describes one weekday's opening and closing time, with an optional midday break, and formats
 * them for display. It is built either from a GraphQL query result or from a Parcel. Parcelling
 * writes the closing time, the opening time and the day's enum name, then a 0/1 flag followed by
 * the nested MiddayClosure fields. createFromParcel reads the same sequence, so the two methods
 * must change together.
 */
package at.post.location.map.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.app.R
import at.post.location.apollo.public_.BoundingBoxQuery
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

@Keep
data class StandardStoreHour(
    val closinghour: LocalTime,
    val openinghour: LocalTime,
    val dayOfWeek: DayOfWeek,
    val middayclosures: MiddayClosure? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StandardStoreHour> {

        /**
         * Locale used for parsing the day of week
         */
        private val LOCALE_DAY_OF_WEEK: Locale = Locale.GERMAN

        /**
         * Overrides base parcelable methods
         */
        override fun createFromParcel(parcel: Parcel): StandardStoreHour {
            // The casts require non-null times in the parcel, which writeToParcel always supplies
            // from the non-null fields.
            return StandardStoreHour(
                closinghour = parcel.readSerializable() as LocalTime,
                openinghour = parcel.readSerializable() as LocalTime,
                dayOfWeek = DayOfWeek.valueOf(parcel.readString()),
                middayclosures = if (parcel.readInt() == 0) null else MiddayClosure.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<StandardStoreHour?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Day names are parsed as full German weekday names with pattern EEEE, so "Montag" becomes
     * MONDAY and any other text makes parsing throw.
     */
    constructor(storeHour: BoundingBoxQuery.StandardStoreHour) : this(
        closinghour = LocalTime.parse(storeHour.closinghour, DateTimeFormatter.ISO_TIME),
        openinghour = LocalTime.parse(storeHour.openinghour, DateTimeFormatter.ISO_TIME),
        dayOfWeek = DayOfWeek.from(DateTimeFormatter.ofPattern("EEEE", LOCALE_DAY_OF_WEEK).parse(storeHour.dayofweek)),
        middayclosures = if (storeHour.middayclosures != null) MiddayClosure(storeHour.middayclosures!!) else null
    )

    /**
     * Formats opening time and returns it as string
     *
     * @param context that need to be provided
     *
     * @return opening time from store hour as string
     */
    fun getOpeningTimeString(context: Context): String {
        // With a break, opening 08:00, break 12:00 to 13:00 and closing 18:00 give "08:00 - 12:00
        // <and> 13:00 - 18:00", using the localized joining word. Without a break the result is
        // "08:00 - 18:00".
        return middayclosures?.let {
            val between = context.getString(R.string.general_and)
            val firstTimeSlot = "$openinghour - ${it.closinghour}"
            val secondTimeSlot = "${it.openinghour} - $closinghour"
            "$firstTimeSlot $between $secondTimeSlot"
        } ?: "$openinghour - $closinghour"
    }

    /**
     * Overrides base parcelable methods
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(closinghour)
        parcel.writeSerializable(openinghour)
        parcel.writeString(dayOfWeek.name)
        // The flag lets createFromParcel tell an absent break apart from a break whose two times
        // are both null.
        if (middayclosures != null) {
            parcel.writeInt(1)
            middayclosures.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }
}
