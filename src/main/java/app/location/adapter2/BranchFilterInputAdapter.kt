/*
 * Writes a BranchFilter as the body of a GraphQL input object. Each field is emitted only when it
 * is Optional.Present, so Absent fields are left out entirely, while Present(null) is sent as an
 * explicit JSON null. Nested values are handed to CoordinatesInputAdapter and BranchKindAdapter
 * through wrapper chains. Reading is refused because the type is input-only.
 */
package app.location.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.geo.BranchFilter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object BranchFilterInputAdapter : Adapter<BranchFilter> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BranchFilter {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BranchFilter,
    ) {
        // Presence is checked before writer.name so that a name is never written without its
        // value, which would leave the JSON object malformed.
        if (value.boundingBox is Optional.Present) {
            writer.name("boundingbox")
            // The wrappers apply from the outside in: present unwraps the Optional, nullable
            // writes null or passes the value on, and obj opens and closes the braces around the
            // bounding box's fields.
            CoordinatesInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.boundingBox)
        }
        if (value.branchType is Optional.Present) {
            writer.name("branchtype")
            BranchKindAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.branchType)
        }
        if (value.serviceIds is Optional.Present) {
            writer.name("serviceIds")
            NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.serviceIds)
        }
        if (value.maxCount is Optional.Present) {
            writer.name("maxcount")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.maxCount)
        }
        if (value.branchKeys is Optional.Present) {
            writer.name("branchkeys")
            NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.branchKeys)
        }
    }
}
