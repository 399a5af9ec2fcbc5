/*
 * Holds one maintenance notice, which a Moshi-generated adapter decodes from JSON and which is
 * passed between Android components as a Parcelable. writeToParcel fixes the parcel layout, and
 * CREATOR must read it back in exactly the same field order. The nullable image and dismissable
 * fields each get an int flag in front, 0 for null and 1 for present.
 */
package at.post.maintenance.config.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import dates.DateFormatter

import org.threeten.bp.LocalDateTime

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Maintenance(
    override val language: String?,
    val identifier: String?,
    val image: Image?,
    val type: MaintenanceType,
    val dismissable: Boolean?,
    val text: String,
    val androidLink: String?,
    val androidLinkText: String? = null,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val dismissableIdentifier: String?
) : Parcelable, LanguageRetriever {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Maintenance> = object : Parcelable.Creator<Maintenance> {
            override fun createFromParcel(parcel: Parcel): Maintenance {
                // Fields are read in the order writeToParcel writes them, and a change on one side
                // must be mirrored on the other. type and text are always written as non-null, so
                // the !! only fails on a parcel that writeToParcel did not produce.
                return Maintenance(
                    language = parcel.readString(),
                    identifier = parcel.readString(),
                    image = parcel.readInt().takeIf { it != 0 }?.let { Image.CREATOR.createFromParcel(parcel) },
                    type = MaintenanceType.valueOf(parcel.readString()!!),
                    dismissable = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    text = parcel.readString()!!,
                    androidLink = parcel.readString(),
                    androidLinkText = parcel.readString(),
                    startDate = parcel.readSerializable() as LocalDateTime,
                    endDate = parcel.readSerializable() as LocalDateTime,
                    dismissableIdentifier = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Maintenance?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Passes the device's current local time to DateFormatter.isBetween, so the result can change
     * with the clock and the time zone.
     */
    fun isDateValid(): Boolean {
        return DateFormatter.isBetween(LocalDateTime.now(), startDate, endDate)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(language)
        parcel.writeString(identifier)
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        parcel.writeString(type.name)
        // A nullable Boolean takes two ints, a presence flag and then 1 or 0. For example, false
        // is written as 1, 0, and null as a single 0.
        if (dismissable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (dismissable) 1 else 0)
        }
        parcel.writeString(text)
        parcel.writeString(androidLink)
        parcel.writeString(androidLinkText)
        // The dates are written as Serializable and cast back to LocalDateTime on read.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(dismissableIdentifier)
    }

    override fun describeContents(): Int = 0
}
