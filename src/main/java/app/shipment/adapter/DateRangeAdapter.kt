/*
 * Converts the estimated-delivery object of ShipmentAuthQuery between JSON and
 * ShipmentAuthQuery.EstimatedDelivery. Its two dates go through the DateTime scalar adapter and
 * its two times through DateTimeOffset, both looked up in customScalarAdapters. fromJson keeps
 * whichever keys arrive, and toJson writes all four back in list order. Neither method opens or
 * closes the JSON object, so the caller must already be inside it.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery
import at.post.shipment.apollo.auth.type.DateTime
import at.post.shipment.apollo.auth.type.DateTimeOffset
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

object DateRangeAdapter : Adapter<ShipmentAuthQuery.EstimatedDelivery> {
    /**
     * Order matters here. selectName returns a position in this list, and the when branches in
     * fromJson are numbered by those positions, so any reorder or insert needs the same change to
     * the branch numbers.
     */
    val RESPONSE_NAMES = listOf(
            "startDate",
            "startTime",
            "endDate",
            "endTime"
    )

    /**
     * Every field is optional. A key that never appears leaves its variable null, and a repeated
     * key overwrites the earlier value. For example, an object holding only startDate and endTime
     * yields startTime and endDate as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShipmentAuthQuery.EstimatedDelivery {
        var startDate: LocalDateTime? = null
        var startTime: OffsetDateTime? = null
        var endDate: LocalDateTime? = null
        var endTime: OffsetDateTime? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> startDate = customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                1 -> startTime = customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).nullable().fromJson(reader, customScalarAdapters)
                2 -> endDate = customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                3 -> endTime = customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ShipmentAuthQuery.EstimatedDelivery(
                startDate,
                startTime,
                endDate,
                endTime
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShipmentAuthQuery.EstimatedDelivery) {
        writer.name("startDate")
        // let passes the value through unchanged, including null, so a null field still gets its
        // key written, followed by a JSON null from the nullable() wrapper.
        value.startDate.let { customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().toJson(writer, customScalarAdapters, it) }
        writer.name("startTime")
        value.startTime.let { customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).nullable().toJson(writer, customScalarAdapters, it) }
        writer.name("endDate")
        value.endDate.let { customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().toJson(writer, customScalarAdapters, it) }
        writer.name("endTime")
        value.endTime.let { customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).nullable().toJson(writer, customScalarAdapters, it) }
    }
}
