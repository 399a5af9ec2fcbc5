/*
 * Holds two ready-made display labels for a parcel stamp rate, the destination tariff text and the
 * size text, and carries them across Parcels. The secondary constructor looks up the country label
 * under parcelstamp_ plus the country's stringKey, lowercased with Locale.ROOT, so a key of AT
 * gives parcelstamp_at.
 */
package at.post.ecommerce.ui.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import at.post.ecommerce.api.model.Country
import at.post.ecommerce.api.model.Product
import at.post.strings.PagStr
import at.post.strings.PagStrings

import java.util.Locale

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ParcelStampRateUi(val location: String, val size: String) : Parcelable {

    // Builds the tariff and size labels from the product and the destination country
    constructor(context: Context, product: Product?, country: Country?):
            this(PagStr.parcelstampCheckoutTarif(context, product?.delivery ?: "",
                PagStrings.getString(context, "parcelstamp_${country?.stringKey?.lowercase(
                    Locale.ROOT)}")),
            "PM ${product?.size}, ${PagStr.parcelstampParcelMaxSize(context, product?.size ?: "")}")


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes location and then size; createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(location)
            writeString(size)
        }
    }

    /**
     * readString()!! throws if either slot holds null, so both labels must be present in the
     * Parcel.
     */
    class RateUiCreator: Parcelable.Creator<ParcelStampRateUi> {
        override fun createFromParcel(parcel: Parcel): ParcelStampRateUi {
            with(parcel) {
                return ParcelStampRateUi(readString()!!, readString()!!)
            }
        }

        override fun newArray(size: Int): Array<ParcelStampRateUi?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ParcelStampRateUi> = RateUiCreator()
    }
}
