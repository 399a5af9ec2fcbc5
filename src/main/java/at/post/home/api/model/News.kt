/*
 * Wraps an optional list of NewsItem with a hash string and parcels both. The list is written as a
 * presence flag, a count and then each item through NewsItem's own writer, and CREATOR reads them
 * back in that exact order.
 */
package at.post.home.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class News(
    val hashCode: String?,
    val content: List<NewsItem>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(hashCode)
        // Presence flag, then size and items
        if (content == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(content.size)
            content.forEach { item -> item.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<News> = object : Parcelable.Creator<News> {
            override fun createFromParcel(parcel: Parcel): News {
                val hashCode = parcel.readString()
                // A 0 flag restores null rather than an empty list, so a null list and an empty
                // one stay distinct across the parcel.
                val content = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<NewsItem>(size)
                    // Items are rebuilt through NewsItem.CREATOR, the mirror of the writeToParcel
                    // calls used when writing.
                    repeat(size) { list.add(NewsItem.CREATOR.createFromParcel(parcel)) }
                    list
                }
                return News(hashCode, content)
            }

            override fun newArray(size: Int): Array<News?> {
                return arrayOfNulls(size)
            }
        }
    }
}
