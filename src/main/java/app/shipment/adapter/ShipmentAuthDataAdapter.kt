/*
 * Reads and writes the notification details of an authenticated shipment query. There are seven
 * fields: amount, claim, storage and storageLimit go to adapters from the adapter2 package,
 * endOfStorageDate is a custom DateTime scalar resolved through customScalarAdapters, and two are
 * plain strings. Every field is nullable, so a response missing any key still produces a
 * NotificationInformation with that property null. Writing always uses the list order of the keys,
 * whatever order they were read in.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery
import at.post.shipment.apollo.auth.type.Amount
import at.post.shipment.apollo.auth.type.Claim
import at.post.shipment.apollo.auth.type.DateTime
import at.post.shipment.apollo.auth.type.Storage
import at.post.shipment.apollo.auth.type.StorageLimit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import org.threeten.bp.LocalDateTime
import app.shipment.adapter2.AmountAdapter
import app.shipment.adapter2.ClaimAdapter
import app.shipment.adapter2.StorageAdapter
import app.shipment.adapter2.StorageLimitAdapter

/**
 * Adapter used for reading and writing the notification information of a shipment
 */

object ShipmentAuthDataAdapter : Adapter<ShipmentAuthQuery.NotificationInformation> {
  /**
   * The when branches in fromJson are numbered by position in this list, from 0 for amount to 6
   * for storageLimit. Entries must only be appended, or moved together with their branch.
   */
  val RESPONSE_NAMES = listOf("amount", "claim", "endOfStorageDate", "notificationIdentifier", "ssoUserIdList", "storage", "storageLimit")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShipmentAuthQuery.NotificationInformation {
    var amount: Amount? = null
    var claim: Claim? = null
    var endOfStorageDate: LocalDateTime? = null
    var notificationIdentifier: String? = null
    var ssoUserIdList: String? = null
    var storage: Storage? = null
    var storageLimit: StorageLimit? = null
    // The loop runs until selectName gives a value with no branch. A key seen twice overwrites the
    // earlier value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amount = AmountAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> claim = ClaimAdapter.nullable().fromJson(reader, customScalarAdapters)
        // The LocalDateTime adapter is not fixed here. It is looked up for DateTime.type in
        // customScalarAdapters, so the client must have one registered for that scalar. nullable()
        // passes a JSON null through as null.
        2 -> endOfStorageDate = customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        3 -> notificationIdentifier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> ssoUserIdList = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> storage = StorageAdapter.nullable().fromJson(reader, customScalarAdapters)
        6 -> storageLimit = StorageLimitAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ShipmentAuthQuery.NotificationInformation(
      amount = amount,
      claim = claim,
      endOfStorageDate = endOfStorageDate,
      notificationIdentifier = notificationIdentifier,
      ssoUserIdList = ssoUserIdList,
      storage = storage,
      storageLimit = storageLimit
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ShipmentAuthQuery.NotificationInformation
  ) {
    writer.name("amount")
    AmountAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)
    writer.name("claim")
    ClaimAdapter.nullable().toJson(writer, customScalarAdapters, value.claim)
    writer.name("endOfStorageDate")
    // The same registered scalar adapter is looked up again for writing, so a date is read and
    // written by one adapter.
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
}
