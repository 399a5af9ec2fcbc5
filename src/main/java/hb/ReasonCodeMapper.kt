/*
 * Maps a ParcelStatus to three display values that describe one list row together: a string key, a
 * drawable and a theme attribute. stateString has no else branch, so it must list every status,
 * and a new status will not compile until it gets a text. iconRes and strokeColorAttr fall back to
 * a default for any status they do not list.
 */
package hb

import app.status.ParcelStatus
import app.status.ParcelStatus.*
import at.post.app.R
import at.post.strings.PagStr

/**
 * How the state of a shipment's last event shows in the shipment lists: its text, its icon and
 * the theme attribute of its stroke colour.
 */
object ReasonCodeMapper {

    /**
     * Several pick-up statuses share one text: READY_FOR_PICK_UP_POINT and READY_FOR_PICK_UP_PEB
     * both give ShipmentReadyForPickup, while READY_FOR_PICK_UP_STATION has a text of its own.
     */
    fun stateString(status: ParcelStatus): PagStr = when (status) {
        AVISO -> PagStr.ShipmentAvisoHintTitle
        ALLES_POST -> PagStr.ShipmentAllesPost
        DELIVERY_HAND_OVER -> PagStr.ShipmentHandOver
        DELIVERY_DELAYED -> PagStr.ShipmentDelayed
        IN_DISTRIBUTION -> PagStr.ShipmentInDistribution
        DELIVERY_INTERRUPTED -> PagStr.ShipmentInterrupted
        DELIVERY_IN_CUSTOMS -> PagStr.ShipmentDeliveryInCustoms
        IN_DELIVERY -> PagStr.ShipmentInDelivery
        READY_FOR_PICK_UP, READY_FOR_PICK_UP_POINT, READY_FOR_PICK_UP_PEB -> PagStr.ShipmentReadyForPickup
        READY_FOR_PICK_UP_STATION -> PagStr.ShipmentPickupInStation
        NOTIFIED -> PagStr.ShipmentPickupInBranch
        DELIVERY_PARKED -> PagStr.ShipmentParked
        NOT_REACHABLE -> PagStr.ShipmentNotReachable
        DELIVERED -> PagStr.ShipmentDelivered
        DELIVERY_IN_RETURN -> PagStr.ShipmentInReturn
        PENDING_INFORMATION -> PagStr.ShipmentPendingInformation
        PARCEL_STAMP -> PagStr.ShipmentShowParcelStamp
        UNKNOWN -> PagStr.ShipmentDefaultDeliveryTitle
    }

    fun titleString(status: ParcelStatus): PagStr = stateString(status)

    fun iconRes(status: ParcelStatus): Int = when (status) {
        DELIVERED, DELIVERY_HAND_OVER -> R.drawable.ic_checkmark
        READY_FOR_PICK_UP, NOTIFIED -> R.drawable.ic_circle_filiale
        READY_FOR_PICK_UP_STATION -> R.drawable.ic_circle_abholstation
        READY_FOR_PICK_UP_POINT, READY_FOR_PICK_UP_PEB -> R.drawable.ic_circle_paketpunkt
        // The four problem statuses here match the colorError group in strokeColorAttr. For
        // example, DELIVERY_DELAYED gets ic_attention and colorError, while AVISO falls to the
        // else and gets ic_all_parcel_green.
        DELIVERY_INTERRUPTED, NOT_REACHABLE, DELIVERY_IN_RETURN, DELIVERY_DELAYED -> R.drawable.ic_attention
        IN_DELIVERY, IN_DISTRIBUTION, DELIVERY_PARKED -> R.drawable.ic_delivery
        else -> R.drawable.ic_all_parcel_green
    }

    /**
     * Returns an attribute id, not a colour, so the caller must resolve it against the current
     * theme. For example, NOTIFIED gives colorWarning and DELIVERED falls to colorSecondary.
     */
    fun strokeColorAttr(status: ParcelStatus): Int = when (status) {
        DELIVERY_INTERRUPTED, NOT_REACHABLE, DELIVERY_IN_RETURN, DELIVERY_DELAYED -> R.attr.colorError
        READY_FOR_PICK_UP, READY_FOR_PICK_UP_STATION, READY_FOR_PICK_UP_POINT, READY_FOR_PICK_UP_PEB, NOTIFIED -> R.attr.colorWarning
        else -> R.attr.colorSecondary
    }
}
