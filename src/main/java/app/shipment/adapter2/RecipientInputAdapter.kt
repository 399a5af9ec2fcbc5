/*
 * Serializes a NeighborRedirectionType into GraphQL input fields for a neighbour's name and
 * address. The shipment number, first name, last name and street are always written. The house
 * number and door number appear only when they are Present. Reading always throws, and the caller
 * supplies the enclosing object braces.
 */
package app.shipment.adapter2

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import redirection.NeighborRedirectionType
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present

internal object RecipientInputAdapter : Adapter<NeighborRedirectionType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NeighborRedirectionType {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NeighborRedirectionType,
    ) {
        // Each required field goes through StringAdapter, which takes a non-null String. The four
        // keys are written in this fixed order.
        writer.name("sendungsnummer")
        StringAdapter.toJson(writer, customScalarAdapters, value.shipmentNumber)
        writer.name("vorname")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("nachname")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("strasse")
        StringAdapter.toJson(writer, customScalarAdapters, value.street)
        // Example: if houseNumber is Absent and doorNumber is Present("3"), only tuer appears of
        // the two, with value "3". Present(null) would write hausnummer as null instead.
        if (value.houseNumber is Optional.Present) {
            writer.name("hausnummer")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                (value.houseNumber as Optional.Present)
            )
        }
        if (value.doorNumber is Optional.Present) {
            writer.name("tuer")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                (value.doorNumber as Optional.Present)
            )
        }
    }
}
