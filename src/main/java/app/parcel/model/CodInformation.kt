/*
 * Builds the cash-on-delivery label for a shipment from an amount and a currency, and moves both
 * strings through Android parcels. The writer and the creator both handle amount first and
 * currency second, so any new field must go into both at matching positions.
 */
package app.parcel.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import at.post.shipment.api.model.Shipment
import at.post.strings.PagStr
import at.post.strings.pagStr

data class CodInformation(val amount: String?, val currency: String?) : Parcelable {

    /**
     * Returns null unless both values are set. For example, amount "12.50" with "EUR" gives "€
     * 12.50"; that text is returned as is when a post-office redirection is selected, and
     * otherwise it is wrapped in the localized payment-info string.
     */
    fun cashOnDeliveryText(context: Context, shipment: Shipment): String? {
        return if(amount != null && currency != null) {
            val cashOnDelivery = "${if (currency == "EUR") "€" else currency} $amount"
            val hasRedirectionToPostOffice = shipment.packageRedirection?.postOffice?.isSelected == true
            if (hasRedirectionToPostOffice) {
                cashOnDelivery
            } else {
                pagStr(context, PagStr.ShipmentCashOnDeliveryPaymentInfo(cashOnDelivery))
            }
        } else null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amount)
        out.writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CodInformation> = object : Parcelable.Creator<CodInformation> {
            override fun createFromParcel(parcel: Parcel): CodInformation? {
                return CodInformation(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CodInformation?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
