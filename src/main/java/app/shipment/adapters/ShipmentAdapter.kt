/*
 * Converts the single-shipment record of the public shipment query between JSON and Einzelsendung,
 * handing each nested object to its own adapter. Scalars go through the nullable string and double
 * adapters. Estimated delivery, dimensions, events and customs information go to DateRangeAdapter,
 * DimensionsAdapter, EventAdapter and CustomsInformationAdapter. Each of these is wrapped with
 * obj(), which opens and closes the nested JSON object around the child's bare fields. Every field
 * at this level is optional, but the child adapters still enforce their own required fields. So a
 * customs block that lacks one of its flags fails the whole shipment.
 */
package app.shipment.adapters

import at.post.shipment.apollo.public_.ShipmentPublicQuery.CustomsInformation
import at.post.shipment.apollo.public_.ShipmentPublicQuery.Dimensions
import at.post.shipment.apollo.public_.ShipmentPublicQuery.Einzelsendung
import at.post.shipment.apollo.public_.ShipmentPublicQuery.EstimatedDelivery
import at.post.shipment.apollo.public_.ShipmentPublicQuery.SendungsEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ShipmentAdapter : Adapter<Einzelsendung> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Einzelsendung) {
      writer.name("activeIdentityCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.activeIdentityCode)
      writer.name("originalIdentityCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalIdentityCode)
      writer.name("productType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("produktkategorie")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.produktkategorie)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("weight")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weight)
      // Putting nullable() after obj() lets a JSON null mean there is no estimate, and the child
      // adapter is never entered.
      writer.name("estimatedDelivery")
      DateRangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.estimatedDelivery)
      writer.name("dimensions")
      DimensionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.dimensions)
      writer.name("sendungsEvents")
      // Read from the inside out, the chain allows each event object to be null, wraps those
      // entries in an array, and lets the whole array be null, which matches
      // List<SendungsEvent?>?.
      EventAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.sendungsEvents)
      writer.name("customsInformation")
      CustomsInformationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customsInformation)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Einzelsendung {
      var activeIdentityCode: String? = null
      var originalIdentityCode: String? = null
      var productType: String? = null
      var produktkategorie: String? = null
      var status: String? = null
      var weight: Double? = null
      var estimatedDelivery: EstimatedDelivery? = null
      var dimensions: Dimensions? = null
      var sendungsEvents: List<SendungsEvent?>? = null
      var customsInformation: CustomsInformation? = null
      // selectName returns the field's index in RESPONSE_NAMES, so JSON order does not matter. The
      // loop ends on any index outside 0 to 9, and a repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> activeIdentityCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> originalIdentityCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> productType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> produktkategorie = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> weight = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> estimatedDelivery = DateRangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> dimensions = DimensionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // One event without a timestamp makes EventAdapter throw, which stops decoding of the
          // whole shipment, not only that event.
          8 -> sendungsEvents = EventAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> customsInformation = CustomsInformationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Einzelsendung(
        activeIdentityCode = activeIdentityCode,
        originalIdentityCode = originalIdentityCode,
        productType = productType,
        produktkategorie = produktkategorie,
        status = status,
        weight = weight,
        estimatedDelivery = estimatedDelivery,
        dimensions = dimensions,
        sendungsEvents = sendungsEvents,
        customsInformation = customsInformation
      )
    }

    /**
     * This order must match the when indices in fromJson, and toJson writes the fields in the same
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "activeIdentityCode",
      "originalIdentityCode",
      "productType",
      "produktkategorie",
      "status",
      "weight",
      "estimatedDelivery",
      "dimensions",
      "sendungsEvents",
      "customsInformation"
    )
}
