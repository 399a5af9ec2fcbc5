/*
 * Bundles optional lists of collection services and parcel stamp orders for Moshi JSON and for
 * Android Parcel transfer. writeToParcel hands each item to that item's own writeToParcel, and
 * CREATOR reads the same sequence back through the item types' CREATORs. The two sides must
 * therefore change together, or every value after the first mismatch is misread.
 */
package at.post.ecommerce.api.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Cart(
    val collectionServices: List<CollectionService>? = null,
    val parcelStamps: List<ParcelStampOrderRequest>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a presence flag, then its size and items
        val collectionServices = this.collectionServices
        // Flag 0 keeps null apart from an empty list, which is written as 1 followed by size 0.
        if (collectionServices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collectionServices.size)
            for (collectionService in collectionServices) {
                collectionService.writeToParcel(parcel, flags)
            }
        }
        val parcelStamps = this.parcelStamps
        if (parcelStamps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelStamps.size)
            for (parcelStamp in parcelStamps) {
                parcelStamp.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cart> = object : Parcelable.Creator<Cart> {
            override fun createFromParcel(parcel: Parcel): Cart {
                var collectionServices: ArrayList<CollectionService>? = null
                // A nonzero flag means the writer had a list, so a size and that many items
                // follow.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // Capacity is preset to the written size, and the loop reads exactly that many
                    // items. For example, size 2 reads two CollectionService records and then
                    // moves on to the second flag.
                    collectionServices = ArrayList(size)
                    var index = 0
                    while (index != size) {
                        collectionServices.add(CollectionService.CREATOR.createFromParcel(parcel))
                        index++
                    }
                }
                // The parcel stamps are read only after the collection services, mirroring the
                // write order so that the parcel position stays aligned.
                var parcelStamps: ArrayList<ParcelStampOrderRequest>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    parcelStamps = ArrayList(size)
                    var index = 0
                    while (index != size) {
                        parcelStamps.add(ParcelStampOrderRequest.CREATOR.createFromParcel(parcel))
                        index++
                    }
                }
                // A zero flag yields null rather than an empty list, which matches the
                // constructor's null defaults.
                return Cart(collectionServices, parcelStamps)
            }

            override fun newArray(size: Int): Array<Cart?> {
                return arrayOfNulls(size)
            }
        }
    }
}
