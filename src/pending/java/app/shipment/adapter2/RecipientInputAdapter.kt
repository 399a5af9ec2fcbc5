package app.shipment.adapter2

import com.apollographql.apollo3.api.Optional
import gd.Adapter
import gd.Adapters
import gd.CustomScalarAdapters
import kd.JsonReader
import kd.JsonWriter
import redirection.NeighborRedirectionType

internal object RecipientInputAdapter : Adapter<NeighborRedirectionType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NeighborRedirectionType {
        // Input-only type; parsing it from a response is an error.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NeighborRedirectionType,
    ) {
        // Shipment number, first name, last name and street are always written; house and door
        // number only when Present.
        writer.k1("sendungsnummer")
        Adapters.a.toJson(writer, customScalarAdapters, value.shipmentNumber)
        writer.k1("vorname")
        Adapters.a.toJson(writer, customScalarAdapters, value.firstName)
        writer.k1("nachname")
        Adapters.a.toJson(writer, customScalarAdapters, value.lastName)
        writer.k1("strasse")
        Adapters.a.toJson(writer, customScalarAdapters, value.street)
        // An Absent house number leaves the key out instead of sending null.
        if (value.houseNumber is Optional.Present) {
            writer.k1("hausnummer")
            Adapters.d(Adapters.i).toJson(
                writer,
                customScalarAdapters,
                (value.houseNumber as Optional.Present)
            )
        }
        // Door number follows the same rule: omitted when Absent, written, possibly as null, when
        // Present.
        if (value.doorNumber is Optional.Present) {
            writer.k1("tuer")
            Adapters.d(Adapters.i).toJson(
                writer,
                customScalarAdapters,
                (value.doorNumber as Optional.Present)
            )
        }
    }
}
