/*
 * Holds an optional start and end date and time. It can be built from the estimated-delivery model
 * of the auth, list or public event models, and converted back into the auth and list ones. Any
 * field may be null, and each is parcelled as a Serializable, so writeToParcel and the private
 * creator must keep the same four-field order.
 */
package at.post.shipment.api.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import at.post.shipment.apollo.auth.AuthEventModels
import at.post.shipment.apollo.auth.ListEventModels
import at.post.shipment.apollo.public_.event

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

@Keep
data class DateTimeRange(
    val startDate: LocalDate? = null,
    val startTime: LocalTime? = null,
    val endDate: LocalDate? = null,
    val endTime: LocalTime? = null
) : Parcelable {

    /**
     * No check is made that start comes before end or that any field is set, so an all-null range
     * is accepted.
     */
    constructor(range: AuthEventModels.EstimatedDelivery) : this(
        startDate = range.startDate,
        startTime = range.startTime,
        endDate = range.endDate,
        endTime = range.endTime
    )

    constructor(range: ListEventModels.EstimatedDelivery) : this(
        startDate = range.startDate,
        startTime = range.startTime,
        endDate = range.endDate,
        endTime = range.endTime
    )

    constructor(range: event.EstimatedDelivery) : this(
        startDate = range.startDate,
        startTime = range.startTime,
        endDate = range.endDate,
        endTime = range.endTime
    )

    fun toShipmentAuthEstimatedDelivery(): AuthEventModels.EstimatedDelivery = AuthEventModels.EstimatedDelivery(
        startDate = startDate,
        startTime = startTime,
        endDate = endDate,
        endTime = endTime
    )

    fun toShipmentListEstimatedDelivery(): ListEventModels.EstimatedDelivery = ListEventModels.EstimatedDelivery(
        startDate = startDate,
        startTime = startTime,
        endDate = endDate,
        endTime = endTime
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each value goes through writeSerializable, which also takes null, so an unset field is
        // stored as null instead of being skipped.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(endTime)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DateTimeRange> = DateTimeRangeCreator()
    }
}

private class DateTimeRangeCreator : Parcelable.Creator<DateTimeRange> {
    override fun createFromParcel(parcel: Parcel): DateTimeRange {
        // Reads back in write order: startDate, startTime, endDate, endTime. A range with only
        // startDate set gives one date followed by three nulls.
        return DateTimeRange(
            startDate = parcel.readSerializable() as LocalDate?,
            startTime = parcel.readSerializable() as LocalTime?,
            endDate = parcel.readSerializable() as LocalDate?,
            endTime = parcel.readSerializable() as LocalTime?
        )
    }

    override fun newArray(size: Int): Array<DateTimeRange?> {
        return arrayOfNulls(size)
    }
}
