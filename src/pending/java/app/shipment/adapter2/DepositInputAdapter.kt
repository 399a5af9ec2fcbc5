package app.shipment.adapter2

import com.apollographql.apollo3.api.Optional
import gd.Adapter
import gd.Adapters
import gd.CustomScalarAdapters
import kd.JsonReader
import kd.JsonWriter
import redirection.PlaceRedirectionType

internal object DepositInputAdapter : Adapter<PlaceRedirectionType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PlaceRedirectionType {
        // Input-only type; parsing it from a response is an error.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlaceRedirectionType,
    ) {
        // Place and shipment number are always written; the description only when Present.
        writer.k1("abstellort")
        Adapters.a.toJson(writer, customScalarAdapters, value.place)
        // An Absent description leaves the key out instead of sending null.
        if (value.description is Optional.Present) {
            writer.k1("beschreibung")
            Adapters.d(Adapters.i)
                .toJson(writer, customScalarAdapters, (value.description as Optional.Present))
        }
        writer.k1("sendungsnummer")
        Adapters.a.toJson(writer, customScalarAdapters, value.shipmentNumber)
    }
}
