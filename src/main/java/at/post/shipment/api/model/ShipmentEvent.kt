/*
 * Holds one shipment tracking event (location, reason code with its derived status, texts and
 * time) and converts it to and from three API event models. Incoming models map their raw reason
 * code through EventMapper, and outgoing models carry the enum name back. Conversions never fill
 * textEn or time, and each incoming conversion draws a fresh random eventId, so converting the
 * same event twice yields two different ids. Parcelable is written by hand, so the write and read
 * orders must stay identical.
 */
package at.post.shipment.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shipment.apollo.auth.AuthEventModels
import at.post.shipment.apollo.auth.ListEventModels
import at.post.shipment.apollo.public_.event.PublicShipmentEvent
import app.status.EventMapper
import app.status.ParcelStatus
import app.status.ShipmentCode
import org.threeten.bp.OffsetDateTime
import java.util.UUID

@Keep
data class ShipmentEvent(
    val eventId: String = UUID.randomUUID().toString(),
    val country: String? = null,
    val postalCode: String? = null,
    val reasonCode: ShipmentCode = ShipmentCode.UNKNOWN,
    val reasonCodeType: ParcelStatus = ParcelStatus.UNKNOWN,
    val text: String? = null,
    val textEn: String? = null,
    val timestamp: OffsetDateTime? = null,
    val time: String? = null,
) : Parcelable {

    /**
     * A null reasonCode gives UNKNOWN for both code and status; otherwise both are derived from
     * the same raw string.
     */
    constructor(event: AuthEventModels.Event) : this(
        country = event.country,
        postalCode = event.postalCode,
        reasonCode = event.reasonCode?.let { EventMapper.toShipmentCode(it) } ?: ShipmentCode.UNKNOWN,
        reasonCodeType = event.reasonCode?.let { EventMapper.toParcelStatus(it) }
            ?: ParcelStatus.UNKNOWN,
        text = event.text,
        timestamp = event.timestamp
    )

    constructor(event: ListEventModels.Event) : this(
        country = event.country,
        postalCode = event.postalCode,
        reasonCode = event.reasonCode?.let { EventMapper.toShipmentCode(it) } ?: ShipmentCode.UNKNOWN,
        reasonCodeType = event.reasonCode?.let { EventMapper.toParcelStatus(it) }
            ?: ParcelStatus.UNKNOWN,
        text = event.text,
        timestamp = event.timestamp
    )

    /**
     * Same mapping as the authenticated and list constructors, applied to the public event type.
     */
    constructor(event: PublicShipmentEvent) : this(
        country = event.country,
        postalCode = event.postalCode,
        reasonCode = event.reasonCode?.let { EventMapper.toShipmentCode(it) } ?: ShipmentCode.UNKNOWN,
        reasonCodeType = event.reasonCode?.let { EventMapper.toParcelStatus(it) }
            ?: ParcelStatus.UNKNOWN,
        text = event.text,
        timestamp = event.timestamp
    )

    /**
     * Sends reasonCode.name, so a raw code that mapped to UNKNOWN goes back as "UNKNOWN". A null
     * timestamp becomes the time of this call. eventId, reasonCodeType, textEn and time are
     * dropped.
     */
    fun toShipmentAuthEvent(): AuthEventModels.Event {
        return AuthEventModels.Event(
            country = country,
            postalCode = postalCode,
            reasonCode = reasonCode.name,
            text = text,
            timestamp = timestamp ?: OffsetDateTime.now()
        )
    }

    /**
     * Same field mapping and timestamp fallback as toShipmentAuthEvent, for the list model.
     */
    fun toShipmentListEvent(): ListEventModels.Event {
        return ListEventModels.Event(
            country = country,
            postalCode = postalCode,
            reasonCode = reasonCode.name,
            text = text,
            timestamp = timestamp ?: OffsetDateTime.now()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are written as their names and the timestamp as a Serializable; createFromParcel must
     * read the fields in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(eventId)
        writeString(country)
        writeString(postalCode)
        writeString(reasonCode.name)
        writeString(reasonCodeType.name)
        writeString(text)
        writeString(textEn)
        writeSerializable(timestamp)
        writeString(time)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShipmentEvent> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                ShipmentEvent(
                    eventId = readString()!!,
                    country = readString(),
                    postalCode = readString(),
                    reasonCode = ShipmentCode.valueOf(readString()!!),
                    reasonCodeType = ParcelStatus.valueOf(readString()!!),
                    text = readString(),
                    textEn = readString(),
                    timestamp = readSerializable() as OffsetDateTime?,
                    time = readString(),
                )
            }

            override fun newArray(size: Int) = Array<ShipmentEvent?>(size) { null }
        }
    }
}
