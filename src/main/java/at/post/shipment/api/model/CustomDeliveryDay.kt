/*
 * Carries the delivery-day choice for a shipment between this app model and two generated models,
 * the auth one and the list one. Secondary constructors copy each field in, and the two to…
 * methods copy them back out. It is also Parcelable: writeToParcel and the private creator must
 * agree on field order. The date list is written as a presence flag, then a count, then each date.
 */
package at.post.shipment.api.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import at.post.shipment.apollo.auth.AuthEventModels
import at.post.shipment.apollo.auth.ListEventModels

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

@Keep
data class CustomDeliveryDay(
    val customdeliveryDates: List<LocalDate>? = null,
    val estimatedDelivery: LocalTime,
    val isSelected: Boolean = false,
    val selectedCustomDeliveryDay: LocalDate? = null
) : Parcelable {

    /**
     * The source dates are turned into a List, and null stays null when the source has none.
     */
    constructor(deliveryDay: AuthEventModels.CustomDeliveryDay) : this(
        customdeliveryDates = deliveryDay.customdeliveryDates?.toList(),
        estimatedDelivery = deliveryDay.estimatedDelivery,
        isSelected = deliveryDay.isSelected,
        selectedCustomDeliveryDay = deliveryDay.selectedCustomDeliveryDay
    )

    constructor(deliveryDay: ListEventModels.CustomDeliveryDay) : this(
        customdeliveryDates = deliveryDay.customdeliveryDates?.toList(),
        estimatedDelivery = deliveryDay.estimatedDelivery,
        isSelected = deliveryDay.isSelected,
        selectedCustomDeliveryDay = deliveryDay.selectedCustomDeliveryDay
    )

    fun toShipmentAuthCustomDeliveryDay(): AuthEventModels.CustomDeliveryDay = AuthEventModels.CustomDeliveryDay(
        customdeliveryDates = customdeliveryDates,
        estimatedDelivery = estimatedDelivery,
        isSelected = isSelected,
        selectedCustomDeliveryDay = selectedCustomDeliveryDay
    )

    fun toShipmentListCustomDeliveryDay(): ListEventModels.CustomDeliveryDay = ListEventModels.CustomDeliveryDay(
        customdeliveryDates = customdeliveryDates,
        estimatedDelivery = estimatedDelivery,
        isSelected = isSelected,
        selectedCustomDeliveryDay = selectedCustomDeliveryDay
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag tells the reader whether a list follows. For example, a null list writes
        // only 0, while two dates write 1, then 2, then both dates, all before estimatedDelivery.
        if (customdeliveryDates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customdeliveryDates.size)
            for (element in customdeliveryDates) {
                parcel.writeSerializable(element)
            }
        }
        // threeten LocalTime and LocalDate are Serializable, so they go through writeSerializable;
        // selectedCustomDeliveryDay may be null here.
        parcel.writeSerializable(estimatedDelivery)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeSerializable(selectedCustomDeliveryDay)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomDeliveryDay> = CustomDeliveryDayCreator()
    }
}

private class CustomDeliveryDayCreator : Parcelable.Creator<CustomDeliveryDay> {
    override fun createFromParcel(parcel: Parcel): CustomDeliveryDay {
        // Reads fields in exactly the order writeToParcel wrote them. The flag read first decides
        // whether a count and that many dates come next.
        val customdeliveryDates = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val entries = ArrayList<LocalDate>(size)
            for (i in 0 until size) {
                entries.add(parcel.readSerializable() as LocalDate)
            }
            entries
        }

        return CustomDeliveryDay(
            customdeliveryDates = customdeliveryDates,
            estimatedDelivery = requireNotNull(parcel.readSerializable() as LocalTime),
            isSelected = parcel.readInt() != 0,
            selectedCustomDeliveryDay = parcel.readSerializable() as LocalDate?
        )
    }

    override fun newArray(size: Int): Array<CustomDeliveryDay?> {
        return arrayOfNulls(size)
    }
}
