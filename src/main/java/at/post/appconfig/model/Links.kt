/*
 * Carries seven nullable strings across Android Parcels and offers a URL syntax check.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because a
 * Parcel stores strings by position, not by name.
 */
package at.post.appconfig.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL

@Keep
data class Links(
    val idAustria: String?,
    val idAustriaSuccess: String?,
    val collectionService: String?,
    val orderHistory: String?,
    val changeEmail: String?,
    val parcelStamp: String?,
    val rateCalculator: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Links> = object : Parcelable.Creator<Links> {
            // Reads the strings back in exactly the order writeToParcel wrote them, so adding or
            // reordering a field means changing both places.
            override fun createFromParcel(parcel: Parcel) = Links(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Links>(size)
        }

        @Suppress("SwallowedException")
        fun isValidURL(url: String?): Boolean {
            return try {
                URL(url).toURI()
                true
            } catch (e: MalformedURLException) {
                false
            } catch (e: URISyntaxException) {
                false
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(idAustria)
        out.writeString(idAustriaSuccess)
        out.writeString(collectionService)
        out.writeString(orderHistory)
        out.writeString(changeEmail)
        out.writeString(parcelStamp)
        out.writeString(rateCalculator)
    }
}
