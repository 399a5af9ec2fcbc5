/*
 * Writes a PlaceRedirectionType as GraphQL input fields: the place, then an optional description,
 * then the shipment number. Reading always throws, and the caller must wrap the output in a JSON
 * object, since only name/value pairs are emitted.
 */
package app.shipment.adapter2

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import redirection.PlaceRedirectionType
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present

internal object DepositInputAdapter : Adapter<PlaceRedirectionType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PlaceRedirectionType {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlaceRedirectionType,
    ) {
        writer.name("abstellort")
        StringAdapter.toJson(writer, customScalarAdapters, value.place)
        // Absent omits beschreibung entirely, while Present(null) writes it as an explicit null,
        // so the two cases produce different JSON.
        if (value.description is Optional.Present) {
            writer.name("beschreibung")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, (value.description as Optional.Present))
        }
        // The shipment number comes last here, unlike the other redirection adapters. The order of
        // keys in a JSON object does not change its meaning.
        writer.name("sendungsnummer")
        StringAdapter.toJson(writer, customScalarAdapters, value.shipmentNumber)
    }
}
