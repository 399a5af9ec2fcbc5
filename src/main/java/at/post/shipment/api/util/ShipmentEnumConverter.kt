package at.post.shipment.api.util

import at.post.shipment.api.model.Amount
import at.post.shipment.api.model.Claim
import at.post.shipment.api.model.Storage
import at.post.shipment.api.model.StorageLimit

/**
 * Turns the raw GraphQL enum values of a shipment's notification information into the app's
 * enums, which keep the raw value as their description. A value the app does not know maps to
 * UNKNOWN.
 */
object ShipmentEnumConverter {
    fun toAmount(rawValue: String): Amount = Amount.values().find { it.description == rawValue } ?: Amount.UNKNOWN

    fun toClaim(rawValue: String): Claim = Claim.values().find { it.description == rawValue } ?: Claim.UNKNOWN

    fun toStorage(rawValue: String): Storage = Storage.values().find { it.description == rawValue } ?: Storage.UNKNOWN

    fun toStorageLimit(rawValue: String): StorageLimit =
        StorageLimit.values().find { it.description == rawValue } ?: StorageLimit.UNKNOWN
}
