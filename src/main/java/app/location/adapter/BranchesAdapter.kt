/*
 * Reads and writes the top-level BoundingBoxData of the query, whose only field is the branches
 * list, with each entry parsed by BranchAdapter inside obj(). Both the list and its entries may be
 * null.
 */
package app.location.adapter

import at.post.location.apollo.public_.BoundingBoxQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list

internal object BranchesAdapter : Adapter<BoundingBoxQuery.BoundingBoxData> {
    val RESPONSE_NAMES = listOf("branches")

    /**
     * If the response has no branches key, the loop ends with branches still null and
     * BoundingBoxData gets a null list rather than an empty one; an empty JSON array gives an
     * empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoundingBoxQuery.BoundingBoxData {
        var branches: List<BoundingBoxQuery.Branch2?>? = null
        // Field indices follow RESPONSE_NAMES; any other index ends the object
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> branches = BranchAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BoundingBoxQuery.BoundingBoxData(
            branches
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BoundingBoxQuery.BoundingBoxData) {
        writer.name("branches")
        BranchAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.branches)
    }
}
