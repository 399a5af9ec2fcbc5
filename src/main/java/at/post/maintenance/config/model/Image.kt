/*
 * Holds the dark and light variants of one image plus a key and a description, readable from JSON
 * through Moshi and writable to an Android Parcel. ForceUpdate embeds it by calling writeToParcel
 * and CREATOR directly with no null marker, so these four strings are its whole parcel footprint.
 */
package at.post.maintenance.config.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Image(
    val imageDark: String,
    val imageLight: String,
    val key:              String,
    val description:      String,
): Parcelable {

    /**
     * Reads the four strings in write order; a null string fails at !!.
     */
    private class ImageCreator : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image =
            Image(
                imageDark =     parcel.readString()!!,
                imageLight =     parcel.readString()!!,
                key =         parcel.readString()!!,
                description = parcel.readString()!!
            )


        override fun newArray(size: Int): Array<Image?> =
            arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(imageDark)
        writeString(imageLight)
        writeString(key)
        writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = ImageCreator()
    }
}
