/*
 * Two Apollo custom-scalar adapters turn the date scalars' JSON strings into threeten values and
 * back. Each reads with its type's parse and writes with toString, so every value takes a round
 * trip through ISO text.
 */
package apolloadapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

/**
 * Adapters of the shipment schemas' date scalars: DateTime is an ISO local date-time
 * ("2026-12-24T10:15:30"), DateTimeOffset an ISO date-time with its offset
 * ("2026-12-24T10:15:30+01:00").
 */
object DateTimeAdapters {
    /**
     * parse throws a DateTimeParseException on text in any other form.
     */
    val dateTimeAdapter: Adapter<LocalDateTime> = object : Adapter<LocalDateTime> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalDateTime =
            LocalDateTime.parse(reader.nextString())

        // toString drops seconds that are zero, e.g. 10:15:00 is written as "2026-12-24T10:15";
        // parse reads that shorter form back.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalDateTime) {
            writer.value(value.toString())
        }
    }

    /**
     * The offset stays as parsed, so a "+01:00" value is not turned into UTC.
     */
    val offsetDateTimeAdapter: Adapter<OffsetDateTime> = object : Adapter<OffsetDateTime> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffsetDateTime =
            OffsetDateTime.parse(reader.nextString())

        // A zero offset is written as "Z", e.g. 10:15:30+00:00 becomes "2026-12-24T10:15:30Z".
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffsetDateTime) {
            writer.value(value.toString())
        }
    }
}
