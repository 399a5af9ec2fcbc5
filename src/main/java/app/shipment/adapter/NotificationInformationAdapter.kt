/*
 * Converts the notification details of a shipment list entry between JSON and
 * ShipmentListQuery.NotificationInformation, in both directions. fromJson collects up to seven
 * fields into locals and builds the object once the reader returns an index with no branch. toJson
 * writes the same seven names in the same order. Amount, claim, storage and storage limit go
 * through their own adapters. The end-of-storage date goes through whichever adapter the caller
 * registered for the DateTime custom scalar.
 */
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
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object NotificationInformationAdapter : Adapter<ShipmentListQuery.NotificationInformation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShipmentListQuery.NotificationInformation {
        // Every field starts as null, so a field absent from the JSON stays null in the result
        // instead of making the read fail.
        var amount: Amount? = null
        var claim: Claim? = null
        var endOfStorageDate: LocalDateTime? = null
        var notificationIdentifier: String? = null
        var ssoUserIdList: String? = null
        var storage: Storage? = null
        var storageLimit: StorageLimit? = null
        while (true) {
            // The branch numbers are positions in FIELD_NAMES, so reordering that list without
            // renumbering here assigns values to the wrong fields. Any index without a branch
            // falls to else and returns the object from whatever was read so far.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> amount = AmountAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> claim = ClaimAdapter.nullable().fromJson(reader, customScalarAdapters)
                // The LocalDateTime adapter is looked up in customScalarAdapters on every read, so
                // how the date is parsed depends entirely on what the caller registered for
                // DateTime.
                2 -> endOfStorageDate = customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                3 -> notificationIdentifier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> ssoUserIdList = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> storage = StorageAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> storageLimit = StorageLimitAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> return ShipmentListQuery.NotificationInformation(amount, claim, endOfStorageDate, notificationIdentifier, ssoUserIdList, storage, storageLimit)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShipmentListQuery.NotificationInformation) {
        // All seven names are written even when their values are null, so a null field comes out
        // as an explicit JSON null rather than being left out.
        writer.name("amount")
        AmountAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)
        writer.name("claim")
        ClaimAdapter.nullable().toJson(writer, customScalarAdapters, value.claim)
        writer.name("endOfStorageDate")
        customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endOfStorageDate)
        writer.name("notificationIdentifier")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.notificationIdentifier)
        writer.name("ssoUserIdList")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ssoUserIdList)
        writer.name("storage")
        StorageAdapter.nullable().toJson(writer, customScalarAdapters, value.storage)
        writer.name("storageLimit")
        StorageLimitAdapter.nullable().toJson(writer, customScalarAdapters, value.storageLimit)
    }

    /**
     * The order of this list must match the when branches in fromJson, because selectName reports
     * positions in it.
     */
    val FIELD_NAMES = listOf("amount", "claim", "endOfStorageDate", "notificationIdentifier", "ssoUserIdList", "storage", "storageLimit")
}
