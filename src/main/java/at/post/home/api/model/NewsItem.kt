/*
 * Describes one news entry with its link settings and parcels it field by field. CREATOR reads the
 * same seven values in the order writeToParcel writes them.
 */
package at.post.home.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NewsItem(
    val imageUrl: String,
    val caption: String,
    val text: String,
    val linkText: String,
    val linkUrl: String,
    val linkType: LinkType,
    val linkOpenExternal: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(imageUrl)
            writeString(caption)
            writeString(text)
            writeString(linkText)
            writeString(linkUrl)
            // The enum is stored by its name, which CREATOR turns back with valueOf, so the name
            // must match a current constant on read or valueOf throws.
            writeString(linkType.name)
            // The Boolean is stored as 1 or 0, and any nonzero value reads back as true.
            writeInt(if (linkOpenExternal) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsItem> = object : Parcelable.Creator<NewsItem> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                NewsItem(readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, LinkType.valueOf(readString()!!), (readInt() != 0))
            }

            override fun newArray(size: Int) = arrayOfNulls<NewsItem>(size)
        }
    }
}
