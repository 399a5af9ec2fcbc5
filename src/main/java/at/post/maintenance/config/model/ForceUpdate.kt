/*
 * Holds one language's forced-update notice (minimum Android app version, an image, text and a
 * store link) and carries it both as JSON through Moshi and inside an Android Parcel. The nested
 * Image is written inline into the same parcel, so the read order in the creator must match the
 * write order in writeToParcel field for field.
 */
package at.post.maintenance.config.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ForceUpdate(
    override val language:          String,
    val minAndroidAppVersion: String,
    val image:                    Image,
    val text:                      String,
    val androidStoreLink:          String
    ): Parcelable, LanguageRetriever {

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Each readString is
         * forced non-null with !!, so a parcel holding a null string throws NullPointerException.
         */
        private class ForceUpdateCreator : Parcelable.Creator<ForceUpdate> {
            override fun createFromParcel(parcel: Parcel): ForceUpdate =
                ForceUpdate(
                    language = parcel.readString()!!,
                    minAndroidAppVersion =    parcel.readString()!!,
                    image =               parcel.run {
                        Image.CREATOR.createFromParcel(this)
                    },
                    text =                   parcel.readString()!!,
                    androidStoreLink  =  parcel.readString()!!
                )

            override fun newArray(size: Int): Array<ForceUpdate?> =
                arrayOfNulls(size)

        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeString(language)
            writeString(minAndroidAppVersion)
            image.writeToParcel(this, flags)
            writeString(text)
            writeString(androidStoreLink)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForceUpdate> = ForceUpdateCreator()
        }
    }
