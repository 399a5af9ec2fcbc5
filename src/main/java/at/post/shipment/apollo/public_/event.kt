package at.post.shipment.apollo.public_

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime

/**
 * Parts of a shipment of the public query (ShipmentPublicQuery) as the shipment model maps them.
 */
object event {
    data class EstimatedDelivery(
        val startDate: LocalDate?,
        val startTime: LocalTime?,
        val endDate: LocalDate?,
        val endTime: LocalTime?,
    )

    data class PublicDimension(
        val height: Int?,
        val length: Int?,
        val width: Int?,
    )

    data class PublicShipmentEvent(
        val country: String?,
        val postalCode: String?,
        val reasonCode: String?,
        val text: String?,
        val timestamp: OffsetDateTime?,
    )
}
