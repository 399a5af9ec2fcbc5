/*
 * Converts one shipment event of ShipmentAuthQuery, a SendungsEvent, between JSON and Kotlin. Five
 * text fields are nullable strings: country, postal code, reason type code, text and textEn.
 * timestamp is an OffsetDateTime handled by the custom scalar adapter registered for
 * DateTimeOffset in customScalarAdapters. fromJson gathers the values by index before building the
 * event, and toJson writes the six names back in list order.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery
import at.post.shipment.apollo.auth.type.DateTimeOffset
import org.threeten.bp.OffsetDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShipmentAuthEventAdapter : Adapter<ShipmentAuthQuery.SendungsEvent> {
  val RESPONSE_FIELDS = listOf(
        "eventcountry",
        "eventpostalcode",
        "reasontypecode",
        "text",
        "textEn",
        "timestamp"
      )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShipmentAuthQuery.SendungsEvent {
        var _0_eventcountry:String? = null
        var _0_eventpostalcode:String? = null
        var _0_reasontypecode:String? = null
        var _0_text:String? = null
        var _0_textEn:String? = null
        var _0_timestamp:OffsetDateTime? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> _0_eventcountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _0_eventpostalcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _0_reasontypecode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _0_text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _0_textEn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Unlike the strings, this adapter is not wrapped in nullable(), so the timestamp is
            // handled as a non-null scalar and its conversion rests entirely on the registered
            // DateTimeOffset adapter.
            5 -> _0_timestamp = customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // timestamp is forced with !!, so an event whose JSON lacks it throws a
        // NullPointerException here; every other field may be missing and stays null.
        return ShipmentAuthQuery.SendungsEvent(
        eventcountry = _0_eventcountry,
        eventpostalcode = _0_eventpostalcode,
        reasontypecode = _0_reasontypecode,
        text = _0_text,
        textEn = _0_textEn,
        timestamp = _0_timestamp!!)
      }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShipmentAuthQuery.SendungsEvent) {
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
        // Uses the same registered adapter as fromJson, so the DateTimeOffset mapping must be
        // present for writing as well as reading.
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).toJson(writer, customScalarAdapters, value.timestamp)
      }
}
