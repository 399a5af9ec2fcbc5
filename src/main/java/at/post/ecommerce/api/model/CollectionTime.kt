/*
 * Holds an optional from/to time window for a collection, parcels it as two serializables and
 * formats it into one display string. getTimeframeString builds a weekday, an optional long date
 * and a time phrase, all from from, and uses to only to choose between a between-times phrase and
 * a from-time phrase. The parcel creator reads the two values back in the same order that
 * writeToParcel wrote them.
 */
package at.post.ecommerce.api.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.strings.PagStr
import at.post.strings.pagStr
import dates.DateFormatStyle
import app.ui.formatRelativeDateTime as formatDate
import app.ui.formatLocalDateTime as formatDateWithStyle
import app.ui.formatLocalDateTime as formatTime
import app.ui.toSystemLocalDateTime as toLocalDateTimeOrNull
import org.threeten.bp.OffsetDateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CollectionTime(
    val from: OffsetDateTime? = null,
    val to: OffsetDateTime? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(from)
        parcel.writeSerializable(to)
    }

    fun getTimeframeString(context: Context, withDate: Boolean = true): String? {
        val weekdayStr = from?.run { formatDate(context, false, DateFormatStyle.WEEKDAY) }
        val dateStr = from?.run { formatDateWithStyle(context, DateFormatStyle.LONG) }
        val timeframeStr = from?.run {
            val fromTime = toLocalDateTimeOrNull()
            fromTime?.formatTime(context, DateFormatStyle.TIME)?.run {
                val toTime = to?.toLocalDateTimeOrNull()
                // When to is absent, or cannot be converted or formatted, the phrase falls back to
                // ShipmentTimeFrom with only the start time.
                val str: PagStr = toTime?.formatTime(context, DateFormatStyle.TIME)?.let { toStr ->
                    PagStr.ShipmentTimeBetween(this, toStr)
                } ?: PagStr.ShipmentTimeFrom(this)
                pagStr(context, str)
            }
        }
        // A missing from returns null, not the text "null"; anything else is returned as the
        // result; only fully empty output returns null.
        return buildString {
            // buildString is inline, so this return leaves getTimeframeString itself and no
            // partial text is built without a weekday.
            append(weekdayStr ?: return null)
            if (withDate) {
                append(", $dateStr ")
            } else {
                // Example: withDate false with no time phrase gives "weekday " here, and the final
                // trim drops the trailing space.
                append(" ")
            }
            timeframeStr?.let { append(it) }
        }.takeUnless { it.isBlank() }?.trim()
    }

    class CollectionTimeCreator : Parcelable.Creator<CollectionTime> {
        override fun createFromParcel(parcel: Parcel): CollectionTime =
            CollectionTime(
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readSerializable() as OffsetDateTime?
            )

        override fun newArray(size: Int): Array<CollectionTime?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionTime> = CollectionTimeCreator()
    }
}
