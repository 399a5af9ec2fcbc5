/*
 * Converts an estimated-delivery window of four optional timestamps to and from
 * ShipmentListQuery.EstimatedDelivery. Two of them, startDate and endDate, are LocalDateTime
 * values of the DateTime scalar; the other two, startTime and endTime, are OffsetDateTime values
 * of the DateTimeOffset scalar. Both methods fetch the matching scalar adapter from
 * customScalarAdapters on every use. That registry therefore has to hold adapters for both types
 * that produce these Java types.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery
import at.post.shipment.apollo.auth.type.DateTime
import at.post.shipment.apollo.auth.type.DateTimeOffset
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

object ShipmentDateRangeAdapter : Adapter<ShipmentListQuery.EstimatedDelivery> {
    /**
     * The positions are 0 = startDate, 1 = startTime, 2 = endDate and 3 = endTime, and the when
     * branches in fromJson follow this order.
     */
    val responseNames = listOf("startDate", "startTime", "endDate", "endTime")

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): ShipmentListQuery.EstimatedDelivery {
        var startDate: LocalDateTime? = null
        var startTime: OffsetDateTime? = null
        var endDate: LocalDateTime? = null
        var endTime: OffsetDateTime? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // responseAdapterFor is called with a type argument, but the adapter it finds is
                // whatever is registered for DateTime.type, so that adapter must yield
                // LocalDateTime. nullable() makes an explicit JSON null produce null instead of
                // reaching the scalar adapter.
                0 -> startDate = customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable()
                    .fromJson(reader, customScalarAdapters)

                // DateTimeOffset values keep their offset, so they are read as OffsetDateTime
                // rather than LocalDateTime.
                1 -> startTime =
                    customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).nullable()
                        .fromJson(reader, customScalarAdapters)

                2 -> endDate = customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable()
                    .fromJson(reader, customScalarAdapters)

                3 -> endTime =
                    customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // All four fields are optional: for example, a response with only startDate yields null
        // for the other three, and nothing here throws.
        return ShipmentListQuery.EstimatedDelivery(
            startDate = startDate, startTime = startTime, endDate = endDate, endTime = endTime
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShipmentListQuery.EstimatedDelivery
    ) {
        // toJson uses the same scalar adapters as fromJson and writes all four keys in list order,
        // with nulls written explicitly.
        writer.name("startDate")
        customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable()
            .toJson(writer, customScalarAdapters, value.startDate)
        writer.name("startTime")
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).nullable()
            .toJson(writer, customScalarAdapters, value.startTime)
        writer.name("endDate")
        customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable()
            .toJson(writer, customScalarAdapters, value.endDate)
        writer.name("endTime")
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).nullable()
            .toJson(writer, customScalarAdapters, value.endTime)
    }
}
