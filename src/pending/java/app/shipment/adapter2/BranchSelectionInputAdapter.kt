package app.shipment.adapter2

import com.apollographql.apollo3.api.Optional
import gd.Adapter
import gd.Adapters
import gd.CustomScalarAdapters
import kd.JsonReader
import kd.JsonWriter
import redirection.ParcelLockerRedirectionType

internal object BranchSelectionInputAdapter : Adapter<ParcelLockerRedirectionType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ParcelLockerRedirectionType {
        // Input-only type; parsing it from a response is an error.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ParcelLockerRedirectionType,
    ) {
        // Only the shipment number is required; the branch is added only when it is Present.
        writer.k1("sendungsnummer")
        Adapters.a.toJson(writer, customScalarAdapters, value.shipmentNumber)
        // Leaving the key out is distinct from writing null, which a Present holding null would
        // do.
        if (value.selectedBranch is Optional.Present) {
            writer.k1("selectedbranch")
            Adapters.d(Adapters.i)
                .toJson(writer, customScalarAdapters, (value.selectedBranch as Optional.Present))
        }
    }
}
