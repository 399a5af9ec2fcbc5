/*
 * Converts BranchKind values to and from their raw string form, so kinds travel as plain JSON
 * strings.
 */
package app.location.adapter2

import at.post.location.apollo.public_.type.BranchKind
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BranchKindAdapter : Adapter<BranchKind> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BranchKind,
    ) {
        writer.value(value.rawValue)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BranchKind {
        // The !! turns a null string result into an exception rather than a lookup on null.
        return BranchKind.safeValueOf(reader.nextString()!!)
    }
}
