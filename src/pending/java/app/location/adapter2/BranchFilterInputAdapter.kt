package app.location.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.geo.BranchFilter

object BranchFilterInputAdapter : Adapter<BranchFilter> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BranchFilter {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Each field is emitted only when Present, so an empty filter yields an object with no keys.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BranchFilter,
    ) {
        // The wrapped adapter chain mirrors the field's declared Optional and nullability, so its
        // nesting must match the property's type exactly.
        if (value.boundingBox is Optional.Present) {
            writer.name("boundingbox")
            Adapters
                .d(
                    Adapters.b(
                        Adapters.c(
                            CoordinatesInputAdapter,
                        ),
                    ),
                ).toJson(writer, customScalarAdapters, value.boundingBox)
        }
        // Branch kinds go out as a list of nullable enum values, each written through
        // BranchKindAdapter as its raw string.
        if (value.branchType is Optional.Present) {
            writer.name("branchtype")
            Adapters
                .d(
                    Adapters.b(
                        Adapters.a(
                            Adapters.b(BranchKindAdapter),
                        ),
                    ),
                ).toJson(writer, customScalarAdapters, value.branchType)
        }
        if (value.serviceIds is Optional.Present) {
            // Key casing here differs from the other all-lowercase keys; keys must match the
            // server schema's field names exactly.
            writer.name("serviceIds")
            Adapters
                .d(
                    Adapters.b(
                        Adapters.a(
                            Adapters.k,
                        ),
                    ),
                ).toJson(writer, customScalarAdapters, value.serviceIds)
        }
        // A single value with only the Optional wrapper, unlike the list fields above.
        if (value.maxCount is Optional.Present) {
            writer.name("maxcount")
            Adapters.d(Adapters.k).toJson(writer, customScalarAdapters, value.maxCount)
        }
        if (value.branchKeys is Optional.Present) {
            writer.name("branchkeys")
            Adapters
                .d(
                    Adapters.b(
                        Adapters.a(
                            Adapters.i,
                        ),
                    ),
                ).toJson(writer, customScalarAdapters, value.branchKeys)
        }
    }
}
