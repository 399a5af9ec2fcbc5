/*
 * Holds an optional start and end, each split into a local date and an offset time, with every
 * part defaulting to null. @Parcelize generates the parcel code.
 */
package app.parcel.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

@Parcelize
data class DateTimeRange(
   @SuppressLint("ParcelClassLoader") val startDate: LocalDateTime? = null,
   @SuppressLint("ParcelClassLoader") val startTime: OffsetDateTime? = null,
   @SuppressLint("ParcelClassLoader") val endDate: LocalDateTime? = null,
   @SuppressLint("ParcelClassLoader") val endTime: OffsetDateTime? = null
) : Parcelable
