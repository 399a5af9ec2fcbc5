/*
 * Holds one push message: plain title and body texts plus optional localization keys and format
 * arguments, which are resolved into display strings at runtime. The @Json annotations supply the
 * hyphenated JSON names for the key fields. Parcelable support writes and reads the fields in one
 * fixed order, so instances can travel in Android bundles. Equality and hashing ignore id, so two
 * copies of a message with different ids count as equal.
 */
package at.post.messaging.api.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.strings.PagStrings
import java.util.UUID
import org.threeten.bp.LocalDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When id is absent from JSON, the default makes a fresh random UUID, so each decode of an id-less
 * payload gets a different id.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PushNotification(
    val id: String = UUID.randomUUID().toString(),
    val sendDate: LocalDateTime,
    val body: String?,
    val subtitle: String?,
    val title: String?,
    val deeplink: String?,
    @Json(name = "title-loc-key")
    val locTitle: String? = null,
    @Json(name = "loc-key")
    val locBody: String? = null,
    @Json(name = "loc-args")
    val locArgs: Array<String>? = null
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. id is asserted non-null
     * because it was written from a non-null property.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        sendDate = parcel.readSerializable() as LocalDateTime,
        body = parcel.readString(),
        subtitle = parcel.readString(),
        title = parcel.readString(),
        deeplink = parcel.readString(),
        locTitle = parcel.readString(),
        locBody = parcel.readString(),
        locArgs = parcel.createStringArray()
    )

    /**
     * Resolves locBody, not subtitle. It looks the key up through PagStrings with locArgs as
     * format arguments and returns the result only if it is non-blank. Otherwise, or if anything
     * throws, it returns body, or an empty string when body is null.
     */
    fun getLocalizedSubtitle(context: Context): String {
        return try {
            // Copies locArgs into an array for the spread call. A null locArgs becomes an empty
            // array, so a key without arguments still resolves.
            val args = locArgs?.toList()?.toTypedArray() ?: emptyArray()
            locBody?.takeIf { it.isNotBlank() }?.also { key ->
                PagStrings.getString(context, key, true, *args)?.also {
                    if (it.isNotBlank()) {
                        // This is a non-local return out of the whole function from inside the
                        // inline also lambda, so the fallback below is skipped.
                        return it
                    }
                }
            }
            body ?: ""
        } catch (e: Exception) {
            body ?: ""
        }
    }

    /**
     * Same scheme as getLocalizedSubtitle, but for locTitle with no format arguments, falling back
     * to title.
     */
    fun getLocalizedTitle(context: Context): String {
        return try {
            locTitle?.takeIf { it.isNotBlank() }?.also { key ->
                PagStrings.getString(context, key, true)?.also {
                    if (it.isNotBlank()) {
                        return it
                    }
                }
            }
            title ?: ""
        } catch (e: Exception) {
            title ?: ""
        }
    }

    // The id is left out of equality; arrays are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PushNotification

        if (sendDate != other.sendDate) return false
        if (body != other.body) return false
        if (subtitle != other.subtitle) return false
        if (title != other.title) return false
        if (deeplink != other.deeplink) return false
        if (locTitle != other.locTitle) return false
        if (locBody != other.locBody) return false
        if (locArgs != null) {
            if (other.locArgs == null) return false
            if (!locArgs.contentEquals(other.locArgs)) return false
        } else if (other.locArgs != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sendDate.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        result = 31 * result + (locTitle?.hashCode() ?: 0)
        result = 31 * result + (locBody?.hashCode() ?: 0)
        // contentHashCode matches the contentEquals check in equals. The default array hash is
        // identity-based and would give equal objects different hashes.
        result = 31 * result + (locArgs?.contentHashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeSerializable(sendDate)
        dest.writeString(body)
        dest.writeString(subtitle)
        dest.writeString(title)
        dest.writeString(deeplink)
        dest.writeString(locTitle)
        dest.writeString(locBody)
        dest.writeStringArray(locArgs)
    }

    companion object CREATOR : Parcelable.Creator<PushNotification> {
        override fun createFromParcel(parcel: Parcel): PushNotification {
            return PushNotification(parcel)
        }

        override fun newArray(size: Int): Array<PushNotification?> {
            return arrayOfNulls(size)
        }
    }
}
