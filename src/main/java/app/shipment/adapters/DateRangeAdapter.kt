/*
 * Converts a shipment's estimated delivery window between JSON and EstimatedDelivery. Dates go
 * through the adapter registered for the DateTime scalar, mapped to LocalDateTime, and times
 * through the one for DateTimeOffset, mapped to OffsetDateTime. Both adapters are looked up from
 * customScalarAdapters on each call. Every field is optional, so a partial window, such as one
 * with only an end date, decodes without error.
 */
package app.shipment.adapters

import at.post.shipment.apollo.public_.ShipmentPublicQuery.EstimatedDelivery
import at.post.shipment.apollo.public_.type.DateTime
import at.post.shipment.apollo.public_.type.DateTimeOffset
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

object DateRangeAdapter : Adapter<EstimatedDelivery> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EstimatedDelivery) {
      writer.name("startDate")
      // Because of nullable(), a null startDate is written as JSON null and never reaches the
      // scalar adapter.
      customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
      writer.name("startTime")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).nullable().toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("endTime")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).nullable().toJson(writer, customScalarAdapters, value.endTime)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EstimatedDelivery {
      var startDate: LocalDateTime? = null
      var startTime: OffsetDateTime? = null
      var endDate: LocalDateTime? = null
      var endTime: OffsetDateTime? = null
      // Indices 0 to 3 follow the order of RESPONSE_NAMES. Reordering that list without changing
      // the when branches would put values into the wrong fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> startTime = customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> endDate = customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> endTime = customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so any field missing from the JSON stays null in the result.
      return EstimatedDelivery(
        startDate = startDate,
        startTime = startTime,
        endDate = endDate,
        endTime = endTime
      )
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "startDate",
      "startTime",
      "endDate",
      "endTime"
    )
}
