/*
 * Builds a shipment list row's values once from a shipment, using a context for text and icons.
 * The row holds titles, category, delivery date, last event, pickup details and flags for cash on
 * delivery, redirection and customs. The public constructor also records the shipment key, which
 * key() prefers over a category-and-id fallback.
 */
package app.kotlin

import android.content.Context
import android.view.View

import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.model.UiShipment

import app.shipment.ui2.PickUpInfo

import at.post.shipment.api.model.ProductCategory as ShipmentCategory

/**
 * equals and hashCode use only the twelve constructor fields.
 */
data class ShipmentItem private constructor(
    @JvmField
    val id: String?,
    @JvmField
    val title: String?,
    @JvmField
    val subtitle: String?,
    val status: String?,
    val category: ShipmentCategory,
    @JvmField
    val categoryIcon: Int?,
    @JvmField
    val deliveryDateWithPrefix: Pair<String, String>?,
    @JvmField
    val lastEvent: ShipmentEventItem?,
    val pickupInfo: PickUpInfo?,
    @JvmField
    val hasCod: Boolean,
    @JvmField
    val isRedirected: Boolean,
    @JvmField
    val hasCustoms: Boolean,
) {
    /**
     * category is the ProductCategory whose description matches case-insensitively, or UNKNOWN.
     * categoryIcon repeats that lookup but stays null when shipment.category is null. So a null
     * category gives UNKNOWN with no icon, while unmatched text gives UNKNOWN with UNKNOWN's icon.
     * Missing redirection or customs information makes isRedirected and hasCustoms false.
     */
    constructor(
        context: Context,
        shipment: Shipment,
        categoryHeadline: String?,
    ) : this(
        id = shipment.id,
        title = UiShipment.getListTitle(context, shipment, categoryHeadline),
        subtitle = UiShipment.getListSubtitle(context, shipment, categoryHeadline),
        status = shipment.status,
        category =
            shipment
                .category
                ?.let { key -> ShipmentCategory.entries.firstOrNull { it.description.equals(key, ignoreCase = true) } }
                ?: ShipmentCategory.UNKNOWN,
        categoryIcon =
            shipment
                .category
                ?.let { key ->
                    (ShipmentCategory.entries.firstOrNull { it.description.equals(key, ignoreCase = true) } ?: ShipmentCategory.UNKNOWN)
                        .getIconRes(shipment.isRecipient)
                },
        deliveryDateWithPrefix = shipment.getDeliveryDateWithPrefix(context),
        lastEvent = ShipmentEventItem(context, shipment.lastEvent),
        pickupInfo =
            shipment.notificationInformation?.let {
                // Built only when notification information exists; otherwise pickupInfo is null.
                PickUpInfo(context, it, shipment.branchKey)
            },
        hasCod = shipment.codInformation?.cashOnDeliveryText(context, shipment) != null,
        isRedirected = shipment.packageRedirection?.hasAnySelected ?: false,
        hasCustoms = shipment.customsInformation?.isCustomsClearedOnDelivery(shipment) == true || shipment.customsInformation?.userDocumentNeeded == true,
    ) {
        // Runs after the primary constructor, so every item built this way carries shipment.key.
        shipmentKey = shipment.key
    }

    /** The key of the shipment this item shows (Shipment.key, which the list's view model files it under). */
    private var shipmentKey: String? = null

    /**
     * Declared in the body, so, like shipmentKey, it is left out of equals and hashCode.
     */
    @JvmField
    var clickListener: View.OnClickListener? = null

    // Identifier combining the category and the shipment id
    fun key(): String = shipmentKey ?: "$category:$id"

    /**
     * Also leaves out shipmentKey and clickListener.
     */
    override fun toString(): String =
        "MyShipmentItem(id=$id, title=$title, subtitle=$subtitle, status=$status, category=$category, " +
            "categoryIcon=$categoryIcon, deliveryDateWithPrefix=$deliveryDateWithPrefix, lastEvent=$lastEvent, " +
            "pickupInfo=$pickupInfo, hasCod=$hasCod, isRedirected=$isRedirected, hasCustoms=$hasCustoms)"
}
