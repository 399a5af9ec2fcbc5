/*
 * Converts one shipment tracking event between JSON and SendungsEvent. Five descriptive fields are
 * optional strings. The timestamp is required and goes through the adapter registered for the
 * DateTimeOffset scalar, which yields an OffsetDateTime. fromJson collects the fields, in any
 * order, into locals and builds the event once the loop ends.
 */
package app.shipment.adapters

import at.post.shipment.apollo.public_.ShipmentPublicQuery.SendungsEvent
import at.post.shipment.apollo.public_.type.DateTimeOffset
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.threeten.bp.OffsetDateTime

object EventAdapter : Adapter<SendungsEvent> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendungsEvent) {
      writer.name("eventcountry")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventcountry)
      writer.name("eventpostalcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventpostalcode)
      writer.name("reasontypecode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reasontypecode)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("textEn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textEn)
      writer.name("timestamp")
      // No nullable() wrapper is used here, unlike the string fields, because timestamp is
      // non-null in SendungsEvent.
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).toJson(writer, customScalarAdapters, value.timestamp)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendungsEvent {
      var eventcountry: String? = null
      var eventpostalcode: String? = null
      var reasontypecode: String? = null
      var text: String? = null
      var textEn: String? = null
      // The value is nullable only while fields are being read; it becomes non-null when the event
      // is built.
      var timestamp: OffsetDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eventcountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> eventpostalcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> reasontypecode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> textEn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> timestamp = customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the JSON has no timestamp field, the value is still null here and the !! below throws
      // NullPointerException. Missing string fields just stay null.
      return SendungsEvent(
        eventcountry = eventcountry,
        eventpostalcode = eventpostalcode,
        reasontypecode = reasontypecode,
        text = text,
        textEn = textEn,
        timestamp = timestamp!!
      )
    }

    /**
     * The when in fromJson uses indices 0 to 5 in this order, and toJson writes the same six
     * names.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "eventcountry",
      "eventpostalcode",
      "reasontypecode",
      "text",
      "textEn",
      "timestamp"
    )
}
