/*
 * Three lookups keyed by ParcelStatus back the mapper: the texts table feeds stateKey, titleKey
 * and toPagStr through text, while iconRes and strokeAttr are when expressions. The text methods
 * pair a key built from the enum constant's name with a resource id from the table, so the table's
 * resource names follow the same shipment_state_ pattern. iconRes has no else branch and must name
 * every status; strokeAttr falls back to the neutral stroke for any status it does not list.
 */
package reasoncode

import app.status.ParcelStatus
import at.post.app.R
import at.post.strings.PagStr
import at.post.strings.ShipmentStateStr

/**
 * What the shipment screens show for a parcel status: its short state text, its title, its timeline icon and the
 * theme attribute of its stroke colour (red for trouble, green once delivered).
 */
object ReasonCodeMapper {

    /**
     * Each status maps to a pair of its state text resource and its title resource; a status
     * missing here makes text throw, though iconRes and strokeAttr would still work for it.
     */
    private val texts: Map<ParcelStatus, Pair<Int, Int>> = mapOf(
        ParcelStatus.AVISO to (R.string.shipment_state_aviso to R.string.shipment_state_aviso_title),
        ParcelStatus.ALLES_POST to (R.string.shipment_state_alles_post to R.string.shipment_state_alles_post_title),
        ParcelStatus.DELIVERY_HAND_OVER to (R.string.shipment_state_delivery_hand_over to R.string.shipment_state_delivery_hand_over_title),
        ParcelStatus.DELIVERY_DELAYED to (R.string.shipment_state_delivery_delayed to R.string.shipment_state_delivery_delayed_title),
        ParcelStatus.IN_DISTRIBUTION to (R.string.shipment_state_in_distribution to R.string.shipment_state_in_distribution_title),
        ParcelStatus.DELIVERY_INTERRUPTED to (R.string.shipment_state_delivery_interrupted to R.string.shipment_state_delivery_interrupted_title),
        ParcelStatus.DELIVERY_IN_CUSTOMS to (R.string.shipment_state_delivery_in_customs to R.string.shipment_state_delivery_in_customs_title),
        ParcelStatus.IN_DELIVERY to (R.string.shipment_state_in_delivery to R.string.shipment_state_in_delivery_title),
        ParcelStatus.READY_FOR_PICK_UP to (R.string.shipment_state_ready_for_pick_up to R.string.shipment_state_ready_for_pick_up_title),
        ParcelStatus.READY_FOR_PICK_UP_STATION to (R.string.shipment_state_ready_for_pick_up_station to R.string.shipment_state_ready_for_pick_up_station_title),
        ParcelStatus.READY_FOR_PICK_UP_POINT to (R.string.shipment_state_ready_for_pick_up_point to R.string.shipment_state_ready_for_pick_up_point_title),
        ParcelStatus.READY_FOR_PICK_UP_PEB to (R.string.shipment_state_ready_for_pick_up_peb to R.string.shipment_state_ready_for_pick_up_peb_title),
        ParcelStatus.NOTIFIED to (R.string.shipment_state_notified to R.string.shipment_state_notified_title),
        ParcelStatus.DELIVERY_PARKED to (R.string.shipment_state_delivery_parked to R.string.shipment_state_delivery_parked_title),
        ParcelStatus.NOT_REACHABLE to (R.string.shipment_state_not_reachable to R.string.shipment_state_not_reachable_title),
        ParcelStatus.DELIVERED to (R.string.shipment_state_delivered to R.string.shipment_state_delivered_title),
        ParcelStatus.DELIVERY_IN_RETURN to (R.string.shipment_state_delivery_in_return to R.string.shipment_state_delivery_in_return_title),
        ParcelStatus.PENDING_INFORMATION to (R.string.shipment_state_pending_information to R.string.shipment_state_pending_information_title),
        ParcelStatus.PARCEL_STAMP to (R.string.shipment_state_parcel_stamp to R.string.shipment_state_parcel_stamp_title),
        ParcelStatus.UNKNOWN to (R.string.shipment_state_unknown to R.string.shipment_state_unknown_title),
    )

    private fun text(status: ParcelStatus, title: Boolean): PagStr {
        // getValue throws NoSuchElementException for an absent status instead of returning null,
        // so each status handed to the text methods needs an entry in texts.
        val (state, heading) = texts.getValue(status)
        // Kotlin's lowercase() ignores the device locale, so the key is the same everywhere;
        // DELIVERY_IN_CUSTOMS gives shipment_state_delivery_in_customs.
        val key = "shipment_state_" + status.name.lowercase()
        // For a title the key gains _title and the second resource of the pair is used, e.g.
        // shipment_state_delivered_title with R.string.shipment_state_delivered_title.
        return if (title) ShipmentStateStr(key + "_title", heading) else ShipmentStateStr(key, state)
    }

    fun stateKey(status: ParcelStatus): PagStr = text(status, title = false)

    fun titleKey(status: ParcelStatus): PagStr = text(status, title = true)

    /** The state text, as the share text names it. */
    fun toPagStr(status: ParcelStatus): PagStr = stateKey(status)

    /**
     * Returns a drawable resource id; several statuses share one icon, so the icon alone does not
     * tell them apart.
     */
    fun iconRes(status: ParcelStatus): Int = when (status) {
        ParcelStatus.AVISO -> R.drawable.ic_shipment_announced
        ParcelStatus.ALLES_POST -> R.drawable.ic_allespost_has_shipment
        ParcelStatus.DELIVERY_HAND_OVER -> R.drawable.ic_handed_over
        ParcelStatus.DELIVERY_DELAYED, ParcelStatus.DELIVERY_INTERRUPTED -> R.drawable.ic_obstacle
        ParcelStatus.IN_DISTRIBUTION -> R.drawable.ic_item_accepted
        ParcelStatus.DELIVERY_IN_CUSTOMS -> R.drawable.ic_customs_delay
        ParcelStatus.IN_DELIVERY -> R.drawable.ic_in_process_of_delivery
        ParcelStatus.READY_FOR_PICK_UP -> R.drawable.ic_ready_for_pickup_branch
        ParcelStatus.READY_FOR_PICK_UP_STATION -> R.drawable.ic_ready_for_pickup_station
        ParcelStatus.READY_FOR_PICK_UP_POINT -> R.drawable.ic_ready_for_pickup_paketpunkt
        ParcelStatus.READY_FOR_PICK_UP_PEB -> R.drawable.ic_ready_for_pickup_box
        ParcelStatus.NOTIFIED -> R.drawable.ic_e_notification
        // A parked delivery shows the delivered icon, as it also takes the success stroke in
        // strokeAttr.
        ParcelStatus.DELIVERY_PARKED, ParcelStatus.DELIVERED -> R.drawable.ic_delivered
        ParcelStatus.NOT_REACHABLE -> R.drawable.ic_consignee_not_available
        ParcelStatus.DELIVERY_IN_RETURN -> R.drawable.ic_returned
        ParcelStatus.PENDING_INFORMATION -> R.drawable.ic_status_pending
        ParcelStatus.PARCEL_STAMP -> R.drawable.ic_not_posted
        ParcelStatus.UNKNOWN -> R.drawable.ic_check_shipment_process
    }

    /**
     * Returns a theme attribute id, not a colour, so it must be resolved against a context's theme
     * before drawing.
     */
    fun strokeAttr(status: ParcelStatus): Int = when (status) {
        // These five problem statuses get the error background; DELIVERY_IN_CUSTOMS counts as
        // trouble here though its icon is the customs delay.
        ParcelStatus.DELIVERY_DELAYED, ParcelStatus.DELIVERY_INTERRUPTED, ParcelStatus.DELIVERY_IN_CUSTOMS,
        ParcelStatus.NOT_REACHABLE, ParcelStatus.DELIVERY_IN_RETURN -> R.attr.eventCircleErrorBackground
        // Only these two count as success; e.g. READY_FOR_PICK_UP falls to the else branch and
        // keeps the plain eventStroke.
        ParcelStatus.DELIVERY_PARKED, ParcelStatus.DELIVERED -> R.attr.eventCircleSuccessBackground
        else -> R.attr.eventStroke
    }
}
