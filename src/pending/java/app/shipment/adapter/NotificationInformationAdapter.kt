package app.shipment.adapter

import app.shipment.adapter2.AmountAdapter
import app.shipment.adapter2.ClaimAdapter
import app.shipment.adapter2.StorageAdapter
import app.shipment.adapter2.StorageLimitAdapter
import at.post.shipment.apollo.auth.ShipmentListQuery
import at.post.shipment.apollo.auth.type.Amount
import at.post.shipment.apollo.auth.type.Claim
import at.post.shipment.apollo.auth.type.DateTime
import at.post.shipment.apollo.auth.type.Storage
import at.post.shipment.apollo.auth.type.StorageLimit
import org.threeten.bp.LocalDateTime

/**
 * Reads and writes one notification block of a shipment list entry; every field is optional, so a
 * missing key leaves that property null.
 */
object NotificationInformationAdapter : gd.b_2<ShipmentListQuery.NotificationInformation> {
    override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): ShipmentListQuery.NotificationInformation {
        var amount: Amount? = null
        var claim: Claim? = null
        var endOfStorageDate: LocalDateTime? = null
        var notificationIdentifier: String? = null
        var ssoUserIdList: String? = null
        var storage: Storage? = null
        var storageLimit: StorageLimit? = null
        while (true) {
            // The returned index is the position in FIELD_NAMES, so reordering that list without
            // reordering these branches would store values in the wrong properties.
            when (reader.W0(FIELD_NAMES)) {
                0 -> amount = gd.d_2.b(AmountAdapter).a(reader, customScalarAdapters)
                1 -> claim = gd.d_2.b(ClaimAdapter).a(reader, customScalarAdapters)
                // endOfStorageDate goes through the custom scalar adapter registered for DateTime,
                // so parsing depends on what the caller registered for that type.
                2 -> endOfStorageDate = gd.d_2.b(customScalarAdapters.d<LocalDateTime>(DateTime.type)).a(reader, customScalarAdapters)
                3 -> notificationIdentifier = gd.d_2.i.a(reader, customScalarAdapters)
                4 -> ssoUserIdList = gd.d_2.i.a(reader, customScalarAdapters)
                5 -> storage = gd.d_2.b(StorageAdapter).a(reader, customScalarAdapters)
                6 -> storageLimit = gd.d_2.b(StorageLimitAdapter).a(reader, customScalarAdapters)
                else -> return ShipmentListQuery.NotificationInformation(amount, claim, endOfStorageDate, notificationIdentifier, ssoUserIdList, storage, storageLimit)
            }
        }
    }

    /**
     * Writes every key in FIELD_NAMES order, emitting nulls rather than skipping absent values.
     */
    override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: ShipmentListQuery.NotificationInformation) {
        writer.k1("amount")
        gd.d_2.b(AmountAdapter).b(writer, customScalarAdapters, value.amount)
        writer.k1("claim")
        gd.d_2.b(ClaimAdapter).b(writer, customScalarAdapters, value.claim)
        writer.k1("endOfStorageDate")
        gd.d_2.b(customScalarAdapters.d<LocalDateTime>(DateTime.type)).b(writer, customScalarAdapters, value.endOfStorageDate)
        writer.k1("notificationIdentifier")
        gd.d_2.i.b(writer, customScalarAdapters, value.notificationIdentifier)
        writer.k1("ssoUserIdList")
        gd.d_2.i.b(writer, customScalarAdapters, value.ssoUserIdList)
        writer.k1("storage")
        gd.d_2.b(StorageAdapter).b(writer, customScalarAdapters, value.storage)
        writer.k1("storageLimit")
        gd.d_2.b(StorageLimitAdapter).b(writer, customScalarAdapters, value.storageLimit)
    }

    /**
     * Order must match the branch indices in the reader loop.
     */
    val FIELD_NAMES = listOf("amount", "claim", "endOfStorageDate", "notificationIdentifier", "ssoUserIdList", "storage", "storageLimit")
}
