/*
 * Converts one shipment event of ShipmentListQuery between JSON and
 * ShipmentListQuery.SendungsEvent. Five optional strings are read with NullableStringAdapter, and
 * a required timestamp is read through the DateTimeOffset scalar adapter. fromJson matches keys by
 * their position in RESPONSE_NAMES and rejects an event that has no timestamp. toJson writes all
 * six keys in list order inside an object the caller has already opened.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery
import at.post.shipment.apollo.auth.type.DateTimeOffset
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.threeten.bp.OffsetDateTime

object EventAdapter : Adapter<ShipmentListQuery.SendungsEvent> {
    /**
     * Each key's position in this list is the branch number used in fromJson, so both must change
     * together.
     */
    val RESPONSE_NAMES = listOf(
            "eventcountry",
            "eventpostalcode",
            "reasontypecode",
            "text",
            "textEn",
            "timestamp"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShipmentListQuery.SendungsEvent {
        var eventcountry: String? = null
        var eventpostalcode: String? = null
        var reasontypecode: String? = null
        var text: String? = null
        var textEn: String? = null
        var timestamp: OffsetDateTime? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> eventcountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> eventpostalcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> reasontypecode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> textEn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the string fields, timestamp is read without nullable(), because the
                // model requires it.
                5 -> timestamp = customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the timestamp key never appears, this throws IllegalStateException, so the whole
        // event fails rather than being built without a time. The five string fields may each stay
        // null.
        checkNotNull(timestamp)
        return ShipmentListQuery.SendungsEvent(
                eventcountry,
                eventpostalcode,
                reasontypecode,
                text,
                textEn,
                timestamp
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShipmentListQuery.SendungsEvent) {
        writer.name("eventcountry")
        // The string fields are written even when null, so the output always carries all six keys.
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
        // No nullable() wrapper is used here, because the model's timestamp is the one field
        // fromJson guarantees is present.
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).toJson(writer, customScalarAdapters, value.timestamp)
    }
}
