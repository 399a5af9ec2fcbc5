package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery
import at.post.shipment.apollo.auth.type.DateTimeOffset
import org.threeten.bp.OffsetDateTime

/**
 * Maps one shipment event: country, postal code, reason code, German and English text, and a
 * required timestamp.
 */
object ShipmentAuthEventAdapter : gd.b_2<ShipmentAuthQuery.SendungsEvent> {
  /**
   * Each name's position is the index checked in the when branches, so changes must keep both in
   * step.
   */
  val RESPONSE_FIELDS = listOf(
        "eventcountry",
        "eventpostalcode",
        "reasontypecode",
        "text",
        "textEn",
        "timestamp"
      )
  override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): ShipmentAuthQuery.SendungsEvent {
        var _0_eventcountry:String? = null
        var _0_eventpostalcode:String? = null
        var _0_reasontypecode:String? = null
        var _0_text:String? = null
        var _0_textEn:String? = null
        var _0_timestamp:OffsetDateTime? = null
        loop@ while (true) {
          when (reader.W0(RESPONSE_FIELDS)) {
            0 -> _0_eventcountry = gd.d_2.i.a(reader, customScalarAdapters)
            1 -> _0_eventpostalcode = gd.d_2.i.a(reader, customScalarAdapters)
            2 -> _0_reasontypecode = gd.d_2.i.a(reader, customScalarAdapters)
            3 -> _0_text = gd.d_2.i.a(reader, customScalarAdapters)
            4 -> _0_textEn = gd.d_2.i.a(reader, customScalarAdapters)
            // The timestamp is decoded by whatever adapter is registered for DateTimeOffset.type,
            // which must yield an OffsetDateTime.
            5 -> _0_timestamp = customScalarAdapters.d<OffsetDateTime>(DateTimeOffset.type).a(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // The timestamp uses !!, so an event without one throws; all other fields may be null.
        return ShipmentAuthQuery.SendungsEvent(
        eventcountry = _0_eventcountry,
        eventpostalcode = _0_eventpostalcode,
        reasontypecode = _0_reasontypecode,
        text = _0_text,
        textEn = _0_textEn,
        timestamp = _0_timestamp!!)
      }

  override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: ShipmentAuthQuery.SendungsEvent) {
        writer.k1("eventcountry")
        gd.d_2.i.b(writer, customScalarAdapters, value.eventcountry)
        writer.k1("eventpostalcode")
        gd.d_2.i.b(writer, customScalarAdapters, value.eventpostalcode)
        writer.k1("reasontypecode")
        gd.d_2.i.b(writer, customScalarAdapters, value.reasontypecode)
        writer.k1("text")
        gd.d_2.i.b(writer, customScalarAdapters, value.text)
        writer.k1("textEn")
        gd.d_2.i.b(writer, customScalarAdapters, value.textEn)
        writer.k1("timestamp")
        // Uses the same registered DateTimeOffset adapter as reading, so the written form matches
        // what it parses.
        customScalarAdapters.d<OffsetDateTime>(DateTimeOffset.type).b(writer, customScalarAdapters, value.timestamp)
      }
}
