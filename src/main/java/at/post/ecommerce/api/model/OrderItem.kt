/*
 * Holds one order line as read from JSON, with nullable fields throughout, and carries it between
 * Android components through a hand-written Parcel encoding. writeToParcel and
 * OrderItemCreator.createFromParcel must handle the fields in the same order with the same
 * encodings, so a change to one must be mirrored in the other. The compactView flag sits outside
 * the constructor, so it is neither parcelled nor part of equality.
 */
package at.post.ecommerce.api.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shared.model.EcoAddress
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class OrderItem(
    val quantity: BigDecimal?,
    val data: Data?,
    val info: String?,
    val price: Price?,
    val productName: String?,
    val productStringKey: String?,
    val receiver: EcoAddress?,
    val sender: EcoAddress?,
    val state: String?,
    val identityCodes: List<String>?,
    val expiryDate: OffsetDateTime?
) : Parcelable {

    /**
     * This flag is not written to the parcel, so a copy rebuilt from a Parcel starts at true
     * again.
     */
    @Transient
    var compactView = true

    /**
     * toInt drops any fraction, and both zero and null fall back to 1. For example, 2.7 gives 2, 0
     * gives 1 and null gives 1.
     */
    val quantityValue get() = quantity?.toInt()?.takeIf {
        it != 0
    } ?: 1

    fun isParcelStampExpired(): Boolean {
        // With no expiry date the stamp never counts as expired. An expiry exactly equal to now is
        // not yet expired.
        return expiryDate?.isBefore(OffsetDateTime.now()) ?: false
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // quantity and expiryDate travel as Serializable objects, which is why the reader casts
        // them back.
        out.writeSerializable(quantity)
        // A 0/1 presence flag comes before data and before price, so the reader can tell null
        // apart from a written object.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        out.writeString(info)
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            price.writeToParcel(out, flags)
        }
        out.writeString(productName)
        out.writeString(productStringKey)
        // The receiver and sender addresses need no flag, because writeParcelable records null
        // itself.
        out.writeParcelable(receiver, flags)
        out.writeParcelable(sender, flags)
        out.writeString(state)
        out.writeStringList(identityCodes)
        out.writeSerializable(expiryDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItem> = OrderItemCreator()
    }

    class OrderItemCreator : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(inParcel: Parcel): OrderItem {
            // The arguments are read in exactly the order writeToParcel wrote them; each readInt
            // consumes a presence flag.
            return OrderItem(
                inParcel.readSerializable() as BigDecimal?,
                if (inParcel.readInt() == 0) null else Data.CREATOR.createFromParcel(inParcel),
                inParcel.readString(),
                if (inParcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(inParcel),
                inParcel.readString(),
                inParcel.readString(),
                inParcel.readParcelable<EcoAddress?>(OrderItem::class.java.classLoader),
                inParcel.readParcelable<EcoAddress?>(OrderItem::class.java.classLoader),
                inParcel.readString(),
                inParcel.createStringArrayList(),
                inParcel.readSerializable() as OffsetDateTime?
            )
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }
}
