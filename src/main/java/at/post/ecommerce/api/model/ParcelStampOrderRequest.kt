/*
 * Holds a parcel stamp order request that Moshi can serialize to JSON and that can be passed
 * between Android components as a Parcelable. The secondary constructor builds it from a
 * ParcelStampRequest. It takes the shipper from the user address, the consignee, branch, contact
 * and services from the recipient, and both identifiers from the product, leaving id, label, price
 * and coupons null. writeToParcel and CREATOR.createFromParcel define a hand-written layout. They
 * must touch the same fields in the same order, because Parcel data carries no field names.
 */
package at.post.ecommerce.api.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shared.model.EcoAddress
import com.squareup.moshi.JsonClass
import app.location.model.ParcelStampRequest

@Keep
@JsonClass(generateAdapter = true)
data class ParcelStampOrderRequest(
        val id: String? = null,
        val label: String? = null,
        val shipperAddress: EcoAddress?,
        val consigneeAddress: EcoAddress?,
        val branch: Branch? = null,
        val infoPhone: String? = null,
        val infoEmail: String? = null,
        val additionalServices: AdditionalServicesRequest?,
        val productId: String? = null,
        val entityId: String? = null,
        val price: Price? = null,
        val coupons: List<Coupon>? = null
) : Parcelable {
    /**
     * A missing userAddress still gives a non-null shipper EcoAddress whose three fields are null.
     * A missing recipient leaves consignee, branch, phone, email and services null. product is
     * read without a safe call.
     */
    constructor(
            parcelStampRequest: ParcelStampRequest
    ) : this(
            id = null,
            label = null,
            shipperAddress = EcoAddress(
                    companyName = parcelStampRequest.userAddress?.companyName,
                    address = parcelStampRequest.userAddress?.address,
                    person = parcelStampRequest.userAddress?.fullName
            ),
            consigneeAddress = parcelStampRequest.recipient?.ecoAddress,
            branch = parcelStampRequest.recipient?.branch,
            infoPhone = parcelStampRequest.recipient?.contact?.phoneNumber,
            infoEmail = parcelStampRequest.recipient?.contact?.email,
            additionalServices = parcelStampRequest.recipient?.additionalService?.toAdditionalServicesRequest(),
            productId = parcelStampRequest.product.productId,
            entityId = parcelStampRequest.product.entityId,
            price = null,
            coupons = null
    )

    companion object {
        // Android finds a Parcelable's creator through a static CREATOR field, and @JvmField
        // exposes this property as that field.
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelStampOrderRequest> = object : Parcelable.Creator<ParcelStampOrderRequest> {
            override fun createFromParcel(parcel: Parcel): ParcelStampOrderRequest {
                val id = parcel.readString()
                val label = parcel.readString()
                // readParcelable reads the class name and null handling written by
                // writeParcelable, so no separate 0/1 marker comes before either address.
                val shipperAddress = parcel.readParcelable<EcoAddress>(ParcelStampOrderRequest::class.java.classLoader)
                val consigneeAddress = parcel.readParcelable<EcoAddress>(ParcelStampOrderRequest::class.java.classLoader)
                // Reads the presence marker written before branch; 0 means null and no branch data
                // follows.
                val branch = if (parcel.readInt() == 0) null else Branch.CREATOR.createFromParcel(parcel)
                val infoPhone = parcel.readString()
                val infoEmail = parcel.readString()
                val additionalServices = if (parcel.readInt() == 0) null
                        else parcelableCreator<AdditionalServicesRequest>().createFromParcel(parcel)
                val productId = parcel.readString()
                val entityId = parcel.readString()
                val price = if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel)
                // Coupons are stored as a marker, a count, and then each coupon. For example, two
                // coupons give 1, 2, coupon, coupon. An empty list gives 1, 0 and reads back as an
                // empty list, not null.
                var coupons: ArrayList<Coupon>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    coupons = ArrayList(size)
                    for (i in 0 until size) {
                        coupons.add(Coupon.CREATOR.createFromParcel(parcel))
                    }
                }
                return ParcelStampOrderRequest(id, label, shipperAddress, consigneeAddress, branch, infoPhone,
                        infoEmail, additionalServices, productId, entityId, price, coupons)
            }

            override fun newArray(size: Int): Array<ParcelStampOrderRequest?> = arrayOfNulls(size)
        }
    }

    /**
     * This bitmask is 0, so no special contents such as file descriptors are declared.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(label)
        // writeParcelable records the class name with the content and handles null itself, which
        // is what readParcelable expects on the way back.
        out.writeParcelable(shipperAddress, flags)
        out.writeParcelable(consigneeAddress, flags)
        // Nullable values are preceded by a marker: 0 for null, 1 for a present value
        if (branch == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The branch is written inline without a class name, so reading must call
            // Branch.CREATOR directly after the marker.
            branch.writeToParcel(out, flags)
        }
        out.writeString(infoPhone)
        out.writeString(infoEmail)
        if (additionalServices == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            additionalServices.writeToParcel(out, flags)
        }
        out.writeString(productId)
        out.writeString(entityId)
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            price.writeToParcel(out, flags)
        }
        if (coupons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count must come before the elements, because createFromParcel sizes its loop
            // from it.
            out.writeInt(coupons.size)
            for (coupon in coupons) {
                coupon.writeToParcel(out, flags)
            }
        }
    }
}
