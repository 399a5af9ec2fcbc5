/*
 * Holds the delivery-day choices for a shipment: the candidate dates, the estimated delivery,
 * whether a custom day is chosen, and which day. @Parcelize generates the parcel code from the
 * constructor.
 */
package app.parcel.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

@Parcelize
data class CustomDeliveryDay(
   @SuppressLint("ParcelClassLoader") val customDeliveryDates: List<LocalDateTime>?,
   @SuppressLint("ParcelClassLoader") val estimatedDelivery: OffsetDateTime,
   val isSelected: Boolean,
   @SuppressLint("ParcelClassLoader") val selectedCustomDeliveryDay: LocalDateTime?
) : Parcelable
