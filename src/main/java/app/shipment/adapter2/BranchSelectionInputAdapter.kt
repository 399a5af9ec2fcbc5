/*
 * Writes a ParcelLockerRedirectionType as the fields of a GraphQL input object, and reading always
 * throws. The caller opens and closes the JSON object, because toJson only emits name/value pairs.
 */
package app.shipment.adapter2

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import redirection.ParcelLockerRedirectionType
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present

internal object BranchSelectionInputAdapter : Adapter<ParcelLockerRedirectionType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ParcelLockerRedirectionType {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ParcelLockerRedirectionType,
    ) {
        // The shipment number is always written, under the key sendungsnummer.
        writer.name("sendungsnummer")
        StringAdapter.toJson(writer, customScalarAdapters, value.shipmentNumber)
        // An Absent branch leaves the key out entirely, while Present(null) writes an explicit
        // JSON null through the nullable adapter.
        if (value.selectedBranch is Optional.Present) {
            writer.name("selectedbranch")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, (value.selectedBranch as Optional.Present))
        }
    }
}
