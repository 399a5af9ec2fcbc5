/*
 * Models one order, with mostly nullable fields, for JSON mapping and for passing through an
 * Android Parcel. writeToParcel and createFromParcel share one fixed field order. Nullable nested
 * objects and the coupon list carry a leading 0/1 presence flag, and lists of nested objects carry
 * a size before their elements. The two methods must change together, because any mismatch shifts
 * every later read.
 */
package at.post.ecommerce.api.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shared.model.EcoAddress
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
@Keep
data class OrderDetails (
    val orderDate: OffsetDateTime?,
    val orderId: String?,
    val parcelStampContractIds: List<String>?,
    val invoice: Invoice?,
    val shippingAddress: EcoAddress?,
    val paymentType: String?,
    val totalPrice: Price?,
    val coupons: List<Coupon>?,
    val orderItems: List<OrderItem> = emptyList()
        ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // orderDate goes through Java serialization, and the string list and shippingAddress use
        // Parcel's built-in nullable writers.
        parcel.writeSerializable(orderDate)
        parcel.writeString(orderId)
        parcel.writeStringList(parcelStampContractIds)
        if (invoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            invoice.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(shippingAddress, flags)
        parcel.writeString(paymentType)
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalPrice.writeToParcel(parcel, flags)
        }
        // The flag keeps null distinct from empty. Null writes 0, while an empty list writes 1
        // followed by a size of 0.
        if (coupons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coupons.size)
            for (coupon in coupons) {
                coupon.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(orderItems.size)
        for (orderItem in orderItems) {
            orderItem.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns true only when at least one contract ID is non-blank. A null list, an empty list, or
     * a list of blank IDs all give false.
     */
    fun isParcelStampContractIdsEmpty() = parcelStampContractIds?.any { it.isNotBlank() } ?: false

    companion object CREATOR : Parcelable.Creator<OrderDetails> {
        override fun createFromParcel(parcel: Parcel): OrderDetails {
            // Named arguments are evaluated in the order written, so each read below consumes the
            // parcel in the same sequence writeToParcel produced.
            return OrderDetails(
                orderDate = parcel.readSerializable() as OffsetDateTime?,
                orderId = parcel.readString(),
                parcelStampContractIds = parcel.createStringArrayList(),
                invoice = if (parcel.readInt() == 0) null else {
                    parcelableCreator<Invoice>().createFromParcel(parcel)
                },
                shippingAddress = parcel.readParcelable(OrderDetails::class.java.classLoader),
                paymentType = parcel.readString(),
                totalPrice = if (parcel.readInt() == 0) null else {
                    parcelableCreator<Price>().createFromParcel(parcel)
                },
                coupons = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<Coupon>(size)
                    for (index in 0 until size) {
                        list.add(Coupon.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                orderItems = (0 until parcel.readInt()).mapTo(mutableListOf()) {
                    OrderItem.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<OrderDetails?> {
            return arrayOfNulls(size)
        }
    }
}
