/*
 * Lists the status groups returned by ReasonCode.type and TrackingCode.type, with UNKNOWN as the
 * fallback that both use; @Keep keeps these names through code shrinking.
 */
package at.post.shipment.core.model

import androidx.annotation.Keep

@Keep
enum class ReasonCodeType {

    AVISO,
    ALLES_POST,
    DELIVERY_HAND_OVER,
    DELIVERY_DELAYED,
    IN_DISTRIBUTION,
    DELIVERY_INTERRUPTED,
    DELIVERY_IN_CUSTOMS,
    IN_DELIVERY,
    READY_FOR_PICK_UP,
    READY_FOR_PICK_UP_STATION,
    READY_FOR_PICK_UP_PEB,
    NOTIFIED,
    DELIVERY_PARKED,
    NOT_REACHABLE,
    DELIVERED,
    DELIVERY_IN_RETURN,
    UNKNOWN,
}
