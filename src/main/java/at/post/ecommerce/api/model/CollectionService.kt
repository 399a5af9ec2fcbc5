/*
 * Carries a collection service entry with optional name, label, data, price, coupons and address,
 * and moves it across JSON, through its generated Moshi adapter, and Android parcels.
 * writeToParcel and CollectionServiceCreator.createFromParcel share one wire layout and must keep
 * the same field order: three strings, then a presence int before each of data, price and coupons,
 * then address as a Parcelable. A field added on one side must be added on the other at the same
 * position, or every later read is shifted.
 */
package at.post.ecommerce.api.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shared.model.EcoAddress
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CollectionService(
    val id: String,
    val productName: String? = null,
    val label: String? = null,
    val data: CollectionData? = null,
    val price: Price? = null,
    val coupons: List<Coupon>? = null,
    val address: EcoAddress? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(productName)
        parcel.writeString(label)
        // Inside run the receiver is data, so this writes CollectionData's own fields after the 1
        // marker; a null data writes only the 0.
        data?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: let { parcel.writeInt(0) }
        price?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: let { parcel.writeInt(0) }
        coupons?.let { list ->
            // presence flag, then size, then each element
            parcel.writeInt(1)
            // The size tells the reader how many Coupon records follow; a present but empty list
            // writes 1 then 0 and reads back as an empty list rather than null.
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        } ?: let { parcel.writeInt(0) }
        parcel.writeParcelable(address, flags)
    }

    override fun describeContents(): Int = 0

    class CollectionServiceCreator : Parcelable.Creator<CollectionService> {
        override fun createFromParcel(parcel: Parcel): CollectionService {
            // id is non-null in the constructor, so it is always written as a string and the !!
            // holds for parcels this class wrote.
            val id = parcel.readString()!!
            val productName = parcel.readString()
            val label = parcel.readString()
            val data = if (parcel.readInt() == 0) null else CollectionData.CREATOR.createFromParcel(parcel)
            val price = if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel)
            var coupons: ArrayList<Coupon>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                coupons = ArrayList(size)
                for (i in 0 until size) {
                    coupons.add(Coupon.CREATOR.createFromParcel(parcel))
                }
            }
            val address = parcel.readParcelable<EcoAddress>(CollectionService::class.java.classLoader)
            return CollectionService(id, productName, label, data, price, coupons, address)
        }

        override fun newArray(size: Int): Array<CollectionService?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionService> = CollectionServiceCreator()
    }
}
