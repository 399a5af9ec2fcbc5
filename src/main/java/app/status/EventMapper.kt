package app.status

import at.post.shipment.core.model.ReasonCodeParser

/**
 * Reads the reason code of a shipment event (reasontypecode) into the event code and the parcel
 * status it belongs to; the grouping of codes into statuses is that of ReasonCode.type.
 */
object EventMapper {
    fun toShipmentCode(code: String): ShipmentCode {
        val trimmed = code.trim()
        return ShipmentCode.values().find { it.name.equals(trimmed, ignoreCase = true) } ?: ShipmentCode.UNKNOWN
    }

    fun toParcelStatus(code: String): ParcelStatus =
        ParcelStatus.valueOf(ReasonCodeParser.parseReasonCodeType(code).name)
}
