/*
 * Turns a Shipment from the API into ready-to-show values for the shipment screens: title,
 * subtitle, delivery location and address labels, formatted weight, customs and cash-on-delivery
 * flags, and parcel stamp details. Every property is computed once, during construction, from the
 * Shipment, a Context used for localized strings, and the optional sender name, place description
 * and map location. The companion helpers build the label text and take all their input as
 * parameters, so property initializers can call them. equals, hashCode and toString cover every
 * property, so adding a property means updating all three.
 */
package at.post.shipment.ui.model

import android.content.Context
import at.post.shipment.api.model.ProductCategory
import app.shipment.ui2.PickUpInfo
import app.status.ParcelStatus
import at.post.location.map.model.MapLocation
import at.post.shipment.api.model.Shipment
import at.post.strings.PagStr
import at.post.strings.pagStr
import dates.DateFormatStyle
import dates.DateFormatter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.threeten.bp.OffsetDateTime

/**
 * placeDescription is read only for the "place" redirection text and location only by
 * getDeliveryAddress; both can be null.
 */
class UiShipment(ctx: Context, s: Shipment, senderName: String?, placeDescription: String?, location: MapLocation?) {
    /**
     * Passes null for place and location, so a selected place shows the generic desired-place
     * label, and the address comes from recipientAddress alone.
     */
    constructor(ctx: Context, s: Shipment, senderName: String?) :
            this(ctx, s, senderName, placeDescription = null, location = null)

    val id = s.id
    /**
     * Shipments with the new flag use getListTitle, which gives the description untrimmed or a
     * sender/recipient label. Other shipments show the trimmed description, or null when it is
     * blank.
     */
    val title: String? = when {
        s.hasNewFlag -> getListTitle(ctx, s, senderName)
        !s.description.isNullOrBlank() -> s.description!!.trim()
        else -> null
    }
    /**
     * getListSubtitle swaps in the shipment id when the title already holds the sender/recipient
     * label, so that label never appears twice. Shipments without the new flag use the
     * category-and-sender subtitle.
     */
    val subtitle = when {
        s.hasNewFlag -> getListSubtitle(ctx, s, senderName)
        else -> getSubtitle(ctx, s)
    }
    val status = s.status
    val isPlanDeliveryButtonVisible: Boolean = isPlanDeliveryButtonVisible(s)
    /**
     * Matches s.category against each description, ignoring case. A null or unmatched category
     * gives UNKNOWN.
     */
    val category = ProductCategory.values().find { it.description.equals(s.category, ignoreCase = true) } ?: ProductCategory.UNKNOWN
    /**
     * Unlike category, this stays null when s.category is null. An unmatched value still falls
     * back to UNKNOWN's icon, chosen by isRecipient.
     */
    val categoryIcon = s.category?.let { c ->
        (ProductCategory.values().find { it.description.equals(c, ignoreCase = true) } ?: ProductCategory.UNKNOWN).getIconRes(s.isRecipient)
    }
    val isMyShipment = s.isMyShipment
    val sender = s.sender
    /**
     * When the user is the recipient, this shows the senderName argument rather than the
     * recipient's name.
     */
    val recipient = when {
        s.isRecipient -> senderName
        else -> s.recipient?.name
    }
    val isRecipient = s.isRecipient
    val deliveryAddress = getDeliveryAddress(ctx, s, location)
    val weight = s.weight
    val weightKg = weight?.let {
        // The pattern keeps at least one and at most three decimals, using the default locale's
        // separator. For example, 2 becomes "2.0" and 1.23456 becomes "1.235", or "2,0" under a
        // comma-decimal locale.
        val nf = DecimalFormat("0.0##", DecimalFormatSymbols(Locale.getDefault()))
        nf.format(it)
    }
    val deliveryTimeWithPrefix = s.getDeliveryDateWithPrefix(ctx)
    /**
     * Joins an optional prefix and a detail with ": ". A selected neighbor gives
     * "<park-at-neighbor title>: <name>", while a selected parcel locker has no prefix and gives
     * only the station text. A redirection with nothing selected, or no redirection, yields the
     * default delivery title.
     */
    val deliveryLocation = s.packageRedirection?.let {
        listOfNotNull(
            when {
                // Neighbor is checked before place, and in the detail list before the locker,
                // branch and place options, so a neighbor selection wins when several are
                // selected.
                it.neighbor?.isSelected == true -> ctx.pagStr(PagStr.ShipmentLetParkAtNeighborTitle)
                it.place?.isSelected == true -> ctx.pagStr(PagStr.ShipmentDropOff)
                else -> null
            },
            when {
                // A blank or missing neighbor name falls back to the generic desired-neighbour
                // label.
                it.neighbor?.isSelected == true -> it.neighbor?.fullName.takeIf { x -> !x.isNullOrBlank() } ?: ctx.pagStr(PagStr.ShipmentDesiredNeighbour)
                it.parcelLocker?.isSelected == true -> ctx.pagStr(PagStr.ShipmentPickupInStation)
                it.postOffice?.isSelected == true -> ctx.pagStr(PagStr.ShipmentPickupInBranch)
                // placeDescription comes from the primary constructor. A blank value falls back to
                // the generic desired-place label.
                it.place?.isSelected == true -> placeDescription.takeIf { x -> !x.isNullOrBlank() } ?: ctx.pagStr(PagStr.ShipmentDesiredPlace)
                else -> ctx.pagStr(PagStr.ShipmentDefaultDeliveryTitle)
            }
        ).joinToString(": ")
    } ?: ctx.pagStr(PagStr.ShipmentDefaultDeliveryTitle)
    val dimension = s.dimension?.toString()
    /**
     * Built only when notification information exists, using the shipment's branch key.
     */
    val pickupInfo = s.notificationInformation?.let { PickUpInfo(ctx, it, s.branchKey) }
    val image = s.image
    val cashOnDeliveryText = s.codInformation?.cashOnDeliveryText(ctx, s)
    /**
     * Defaults to false when the shipment has no customs information.
     */
    val isCustomsDocumentAvailable = s.customsInformation?.isCustomsClearedOnDelivery(s) ?: false
    val isUserDocumentNeeded = s.customsInformation?.userDocumentNeeded ?: false
    /**
     * True only if the redirection reports any selected option; false when there is no
     * redirection.
     */
    val isRedirected = s.packageRedirection?.hasAnySelected ?: false
    val originalIdentityCode = s.originalIdentityCode
    val productType = s.productType
    val isSSOMatch = s.ssoidmatch
    /**
     * Requires all of these: the user is not the recipient, owns the shipment, has an SSO match,
     * the first listed event's reason is AVISO, and a parcel stamp id exists. It reads the first
     * element of events, while the plan-delivery check uses lastEvent.
     */
    var isParcel = !s.isRecipient && s.isMyShipment && s.ssoidmatch && s.events?.firstOrNull()?.reasonCodeType == ParcelStatus.AVISO && s.parcelStampId != null
    var isParcelStampExpired = DateFormatter.isExpired(s.parcelStampValidTo)
    /**
     * The valid-to string must be an ISO-8601 date-time with an offset. OffsetDateTime.parse
     * throws on anything else, which makes construction fail. The result is formatted in the long
     * date style.
     */
    var parcelStampValidTo = s.parcelStampValidTo?.let { DateFormatter.format(DateFormatter.toDate(OffsetDateTime.parse(it)), ctx,
        DateFormatStyle.LONG) }
    override fun toString(): String {
        return "UiShipment(id=$id, title=$title, subtitle=$subtitle, status=$status, isPlanDeliveryButtonVisible=$isPlanDeliveryButtonVisible, category=$category, categoryIcon=$categoryIcon, isMyShipment=$isMyShipment, sender=$sender, recipient=$recipient, isRecipient=$isRecipient, deliveryAddress=$deliveryAddress, weight=$weight, weightKg=$weightKg, deliveryTimeWithPrefix=$deliveryTimeWithPrefix, deliveryLocation=$deliveryLocation, dimension=$dimension, pickupInfo=$pickupInfo, image=$image, cashOnDeliveryText=$cashOnDeliveryText, isCustomsDocumentAvailable=$isCustomsDocumentAvailable, isUserDocumentNeeded=$isUserDocumentNeeded, isRedirected=$isRedirected, originalIdentityCode=$originalIdentityCode, productType=$productType, isSSOMatch=$isSSOMatch, isParcel=$isParcel, isParcelStampExpired=$isParcelStampExpired, parcelStampValidTo=$parcelStampValidTo)"
    }

    /**
     * Compares every property in turn and returns false at the first difference. isParcel,
     * isParcelStampExpired and parcelStampValidTo are var, so changing them changes equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiShipment) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (status != other.status) return false
        if (isPlanDeliveryButtonVisible != other.isPlanDeliveryButtonVisible) return false
        if (category != other.category) return false
        if (categoryIcon != other.categoryIcon) return false
        if (isMyShipment != other.isMyShipment) return false
        if (sender != other.sender) return false
        if (recipient != other.recipient) return false
        if (isRecipient != other.isRecipient) return false
        if (deliveryAddress != other.deliveryAddress) return false
        if (weight != other.weight) return false
        if (weightKg != other.weightKg) return false
        if (deliveryTimeWithPrefix != other.deliveryTimeWithPrefix) return false
        if (deliveryLocation != other.deliveryLocation) return false
        if (dimension != other.dimension) return false
        if (pickupInfo != other.pickupInfo) return false
        if (image != other.image) return false
        if (cashOnDeliveryText != other.cashOnDeliveryText) return false
        if (isCustomsDocumentAvailable != other.isCustomsDocumentAvailable) return false
        if (isUserDocumentNeeded != other.isUserDocumentNeeded) return false
        if (isRedirected != other.isRedirected) return false
        if (originalIdentityCode != other.originalIdentityCode) return false
        if (productType != other.productType) return false
        if (isSSOMatch != other.isSSOMatch) return false
        if (isParcel != other.isParcel) return false
        if (isParcelStampExpired != other.isParcelStampExpired) return false
        if (parcelStampValidTo != other.parcelStampValidTo) return false
        return true
    }

    /**
     * Folds each property with the factor 31, counting null as 0 and booleans as 1 or 0. It uses
     * the same properties as equals, so equal instances hash equally. Mutating a var property
     * changes the hash of an instance already stored in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (if (isPlanDeliveryButtonVisible) 1 else 0)
        result = 31 * result + category.hashCode()
        result = 31 * result + (categoryIcon?.hashCode() ?: 0)
        result = 31 * result + (if (isMyShipment) 1 else 0)
        result = 31 * result + (sender?.hashCode() ?: 0)
        result = 31 * result + (recipient?.hashCode() ?: 0)
        result = 31 * result + (if (isRecipient) 1 else 0)
        result = 31 * result + (deliveryAddress?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + (weightKg?.hashCode() ?: 0)
        result = 31 * result + (deliveryTimeWithPrefix?.hashCode() ?: 0)
        result = 31 * result + (deliveryLocation?.hashCode() ?: 0)
        result = 31 * result + (dimension?.hashCode() ?: 0)
        result = 31 * result + (pickupInfo?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (cashOnDeliveryText?.hashCode() ?: 0)
        result = 31 * result + (if (isCustomsDocumentAvailable) 1 else 0)
        result = 31 * result + (if (isUserDocumentNeeded) 1 else 0)
        result = 31 * result + (if (isRedirected) 1 else 0)
        result = 31 * result + (originalIdentityCode?.hashCode() ?: 0)
        result = 31 * result + (productType?.hashCode() ?: 0)
        result = 31 * result + (if (isSSOMatch) 1 else 0)
        result = 31 * result + (if (isParcel) 1 else 0)
        result = 31 * result + (if (isParcelStampExpired) 1 else 0)
        return result + (parcelStampValidTo?.hashCode() ?: 0)
    }

    companion object {
        /**
         * Visible only when the user is the recipient, the shipment is theirs, and the last
         * event's reason code is not in the blocked set below.
         */
        fun isPlanDeliveryButtonVisible(shipment: Shipment): Boolean {
            return (shipment.lastEvent.reasonCodeType !in PLAN_DELIVERY_BLOCKED_STATUSES && shipment.isRecipient && shipment.isMyShipment)
        }

        // Statuses for which a delivery can no longer be planned
        private val PLAN_DELIVERY_BLOCKED_STATUSES = setOf(
            ParcelStatus.DELIVERED,
            ParcelStatus.READY_FOR_PICK_UP,
            ParcelStatus.READY_FOR_PICK_UP_PEB,
            ParcelStatus.READY_FOR_PICK_UP_STATION,
            ParcelStatus.DELIVERY_IN_RETURN,
            ParcelStatus.NOT_REACHABLE,
            ParcelStatus.NOTIFIED,
            ParcelStatus.PENDING_INFORMATION
        )

        /**
         * A blank description yields the id, which may be null. Otherwise it yields the
         * sender/recipient label, matching getListTitle so each value appears once.
         */
        fun getListSubtitle(ctx: Context, shipment: Shipment, senderName: String?): String? {
            return if (shipment.description.isNullOrBlank()) {
                shipment.id
            } else {
                getSenderOrRecipientLabel(ctx, shipment, senderName)
            }

        }

        /**
         * The blank check guarantees the description is non-null for the !!. It is returned
         * untrimmed here.
         */
        fun getListTitle(ctx: Context, shipment: Shipment, senderName: String?): String {
            return if (shipment.description.isNullOrBlank()) {
                getSenderOrRecipientLabel(ctx, shipment, senderName)
            } else {
                shipment.description!!
            }
        }

        /**
         * getCategoryAndSender returns an empty string when there is no sender. That case falls
         * back to the id, or to "" when the id is null.
         */
        fun getSubtitle(ctx: Context, shipment: Shipment): String {
            val categoryAndSenderLabel = getCategoryAndSender(ctx, shipment)
            return if (categoryAndSenderLabel.isBlank()) {
                shipment.id ?: ""
            } else {
                categoryAndSenderLabel
            }
        }

        /**
         * Checked in order. If the user is the recipient with a non-blank sender, it shows "From
         * sender". Otherwise, if the user is not the recipient, it shows "To recipient name" when
         * one exists, then "From senderName". Anything else, including a recipient user with a
         * blank sender, gives "From Unknown".
         */
        fun getSenderOrRecipientLabel(ctx: Context, shipment: Shipment, senderName: String?): String {
            return when {
                !shipment.sender.isNullOrBlank() && shipment.isRecipient -> {
                    "${ctx.pagStr(PagStr.GeneralFrom)} ${shipment.sender}"
                }
                !shipment.recipient?.name.isNullOrBlank() && !shipment.isRecipient -> {
                    "${ctx.pagStr(PagStr.GeneralTo)} ${shipment.recipient?.name}"
                }
                !senderName.isNullOrBlank() && !shipment.isRecipient -> {
                    "${ctx.pagStr(PagStr.GeneralFrom)} $senderName"
                }
                else -> {
                    "${ctx.pagStr(PagStr.GeneralFrom)} ${ctx.pagStr(PagStr.GeneralUnknown)}"
                }
            }
        }

        fun getCategoryAndSender(ctx: Context, shipment: Shipment): String {
            // After this early return the sender is non-null, so the joined result always has two
            // parts.
            if (shipment.sender == null) return ""
            // A null category stays null and reaches the else branch, as UNKNOWN does. For
            // example, a LETTER with a sender gives "<letter label> <from label> <sender>".
            val category = shipment.category?.let {
                ProductCategory.values().find { c ->
                    c.description.equals(it, ignoreCase = true)
                } ?: ProductCategory.UNKNOWN
            }
            return listOfNotNull(
                when (category) {
                    ProductCategory.LETTER -> ctx.pagStr(PagStr.ShipmentLetter)
                    ProductCategory.PARCEL -> ctx.pagStr(PagStr.ShipmentParcel)
                    else -> ctx.pagStr(PagStr.ShipmentShipment)
                },
                shipment.sender?.let { "${ctx.pagStr(PagStr.GeneralFrom)} $it" }
            ).joinToString(" ")
        }

        /**
         * Uses the map location's address only when a post office or parcel locker is selected and
         * its pair has a non-null second value. Otherwise it falls back to recipientAddress, and
         * returns null when that is missing too.
         */
        fun getDeliveryAddress(ctx: Context, shipment: Shipment, location: MapLocation?): Pair<String, String>? {
            val addresses = if (shipment.packageRedirection?.postOffice?.isSelected == true || shipment.packageRedirection?.parcelLocker?.isSelected == true) {
                location?.address?.getRecipientPair(ctx)
            } else {
                null
            }
            return when {
                addresses?.second != null -> addresses
                shipment.recipientAddress != null -> {
                    // A blank full address switches the label to the postal-code variant and shows
                    // the trimmed postal code, or "" when there is none.
                    Pair(
                        ctx.pagStr(if (shipment.recipientAddress!!.getFullAddress().isNotBlank()) PagStr.ShipmentShipmentTo else PagStr.ShipmentShipmentToPostalcode),
                        shipment.recipientAddress!!.getFullAddress().ifBlank { shipment.recipientAddress!!.consigneePostalCode?.trim() ?: "" }
                    )
                }
                else -> null
            }
        }
    }
}
