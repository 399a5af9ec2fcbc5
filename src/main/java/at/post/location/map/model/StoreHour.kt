/*
 * Models one opening period: opening and closing time, an optional weekday, an optional midday
 * closure and an optional exception date. formatHours turns a period into display text using
 * localized strings from pagStr. For parcelling, the times are written as serializables, the
 * weekday by name behind a presence flag, and the midday closure through OpeningHours behind a
 * flag. StoreHourCreator reads the values back in the same order.
 */
package at.post.location.map.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import at.post.strings.PagStr
import at.post.strings.pagStr
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * The constructor takes closingHour before openingHour, so positional calls must follow that
 * order.
 */
public class StoreHour(
    public val closingHour: LocalTime,
    public val openingHour: LocalTime,
    public val dayOfWeek: DayOfWeek? = null,
    public val middayClosures: OpeningHours? = null,
    public val exceptionDate: LocalDateTime? = null
) : Parcelable {

    /**
     * The midday branch is checked first. Example: 08:00 to 18:00 with a closure from 12:00 to
     * 13:00 gives "08:00 - 12:00 <and> 13:00 - 18:00". Equal opening and closing times, such as
     * 00:00 and 00:00, give the 24-hour text only when there is no midday closure.
     */
    public fun formatHours(context: Context): String = when {
        middayClosures != null -> {
            val andString = pagStr(context, PagStr.GeneralAnd)
            "$openingHour - ${middayClosures.start} $andString ${middayClosures.end} - $closingHour"
        }
        openingHour == closingHour -> pagStr(context, PagStr.ShipmentLocation24hOpen)
        else -> "$openingHour - $closingHour"
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StoreHour) {
            return false
        }
        if (closingHour != other.closingHour) {
            return false
        }
        if (openingHour != other.openingHour) {
            return false
        }
        if (dayOfWeek != other.dayOfWeek) {
            return false
        }
        if (middayClosures != other.middayClosures) {
            return false
        }
        if (exceptionDate != other.exceptionDate) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var hash = 0
        // Folds all five fields with factor 31, and null optional fields add 0, in line with the
        // fields equals compares.
        hash = hash * 31 + closingHour.hashCode()
        hash = hash * 31 + openingHour.hashCode()
        hash = hash * 31 + (dayOfWeek?.hashCode() ?: 0)
        hash = hash * 31 + (middayClosures?.hashCode() ?: 0)
        hash = hash * 31 + (exceptionDate?.hashCode() ?: 0)
        return hash
    }

    public override fun toString(): String {
        return "StoreHour(closinghour=$closingHour, openinghour=$openingHour, dayOfWeek=$dayOfWeek, middayclosures=$middayClosures, exceptiondate=$exceptionDate)"
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // Closing time is written before opening time, and createFromParcel reads them in that
        // same order.
        out.writeSerializable(closingHour)
        out.writeSerializable(openingHour)
        if (dayOfWeek == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(dayOfWeek.name)
        }
        if (middayClosures == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            middayClosures.writeToParcel(out, flags)
        }
        // exceptionDate gets no presence flag because writeSerializable accepts null, and
        // readSerializable then returns null for the nullable cast.
        out.writeSerializable(exceptionDate)
    }

    public companion object {
        @JvmField
        @Suppress("unused")
        public val CREATOR: Creator<StoreHour> = StoreHourCreator()
        /**
         * Day names formatted with this constant stay German whatever the device locale is.
         */
        public val LOCALE_DAY_OF_WEEK: Locale = Locale.GERMAN
    }

    @Suppress("MemberNameEqualsClassName")
    public class StoreHourCreator : Creator<StoreHour> {
        override fun createFromParcel(parcel: Parcel): StoreHour {
            // If the parcel is misaligned, these casts throw ClassCastException instead of
            // silently producing wrong times.
            val closinghour = parcel.readSerializable() as LocalTime
            val openinghour = parcel.readSerializable() as LocalTime
            val dayOfWeek = if (parcel.readInt() == 0) {
                null
            } else {
                // The weekday name is read only when the flag is 1, so valueOf receives a name
                // written by writeToParcel.
                DayOfWeek.valueOf(parcel.readString())
            }
            val middayclosures = if (parcel.readInt() == 0) {
                null
            } else {
                OpeningHours.CREATOR.createFromParcel(parcel)
            }
            val exceptiondate = parcel.readSerializable() as LocalDateTime?
            return StoreHour(closinghour, openinghour, dayOfWeek, middayclosures, exceptiondate)
        }

        override fun newArray(size: Int): Array<StoreHour?> {
            return arrayOfNulls(size)
        }
    }
}
