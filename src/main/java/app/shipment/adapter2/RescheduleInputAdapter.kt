/*
 * Serializes a DateRedirectionType as GraphQL input: the shipment number always, and the preferred
 * date only when it is Present. Reading always throws. toJson emits bare name/value pairs inside
 * an object that the caller opens.
 */
package app.shipment.adapter2

import org.threeten.bp.LocalDateTime
import at.post.shipment.apollo.auth.type.DateTime
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import redirection.DateRedirectionType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

internal object RescheduleInputAdapter : Adapter<DateRedirectionType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DateRedirectionType {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DateRedirectionType,
    ) {
        writer.name("sendungsnummer")
        StringAdapter.toJson(writer, customScalarAdapters, value.shipmentNumber)
        if (value.preferredDate is Optional.Present) {
            writer.name("wunschdatum")
            // The date is written by the adapter registered in customScalarAdapters for the
            // DateTime scalar, typed as LocalDateTime. That adapter is wrapped to allow null and
            // to unwrap Optional.Present, so Present(null) writes JSON null.
            customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().present()
                .toJson(writer, customScalarAdapters, (value.preferredDate as Optional.Present))
        }
    }
}
