/*
 * Plain value holders: the nested data classes only carry fields and take equality and copy from
 * being data classes. Days and times of day use threeten types without an offset; only Event keeps
 * an OffsetDateTime. The names and shapes match ListEventModels, yet the classes are separate
 * types, so one cannot stand in for the other.
 */
package at.post.shipment.apollo.auth

import at.post.shipment.apollo.auth.type.Amount
import at.post.shipment.apollo.auth.type.Claim
import at.post.shipment.apollo.auth.type.Storage
import at.post.shipment.apollo.auth.type.StorageLimit
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime

/**
 * Parts of a shipment of the single shipment (ShipmentAuthQuery) query as the shipment model maps them (dates split into day and
 * time of day).
 */
object AuthEventModels {
    /**
     * Each bound of the window is split into a day and a time, and any of the four may be null on
     * its own.
     */
    data class EstimatedDelivery(
        val startDate: LocalDate?,
        val startTime: LocalTime?,
        val endDate: LocalDate?,
        val endTime: LocalTime?,
    )

    data class CustomDeliveryDay(
        val customdeliveryDates: List<LocalDate>?,
        val estimatedDelivery: LocalTime,
        val isSelected: Boolean,
        val selectedCustomDeliveryDay: LocalDate?,
    )

    /**
     * Same fields as PostOffice, yet a distinct type; the redirection area code stays a plain
     * string here.
     */
    data class ShipmentAuthParcelLocker(
        val isSelected: Boolean,
        val selectedBranch: String?,
        val selectedRedirectionAreaCode: String?,
    )

    data class PostOffice(
        val isSelected: Boolean,
        val selectedBranch: String?,
        val selectedRedirectionAreaCode: String?,
    )

    data class Place(
        val description: String?,
        val isSelected: Boolean,
    )

    data class ShipmentAuthDimension(
        val height: Int?,
        val length: Int?,
        val width: Int?,
    )

    data class Recipient(
        val name: String?,
        val street: String?,
        val postcode: String?,
    )

    data class RecipientAddress(
        val consigneeStreetNr: String?,
        val consigneePostalCode: String?,
        val consigneeStreet: String?,
    )

    data class CustomsInformation(
        val customsDocumentAvailable: Boolean,
        val userDocumentNeeded: Boolean,
    )

    /**
     * Unlike the public query's event, the timestamp here is never null.
     */
    data class Event(
        val country: String?,
        val postalCode: String?,
        val reasonCode: String?,
        val text: String?,
        val timestamp: OffsetDateTime,
    )

    /**
     * Its enums are the query's own type enums, not the app's same-named ones; every field may be
     * null.
     */
    data class ShipmentAuthNotificationInformation(
        val amount: Amount?,
        val claim: Claim?,
        val endOfStorageDate: LocalDateTime?,
        val notificationIdentifier: String?,
        val ssoUserIdList: String?,
        val storage: Storage?,
        val storageLimit: StorageLimit?,
    )
}
