/*
 * Reads and writes the Address2 object of a BoundingBoxQuery response field by field with Apollo's
 * JSON reader and writer. fromJson collects each known field into a local and then builds
 * Address2, where coordinates may be null but the four strings are required; toJson emits the same
 * five names in list order. Neither method opens or closes the JSON object: BranchAdapter wraps
 * this adapter with obj(), which does that, and coordinates are handed to CoordinatesAdapter in
 * the same way.
 */
package app.location.adapter

import at.post.location.apollo.public_.BoundingBoxQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object AddressAdapter : Adapter<BoundingBoxQuery.Address2> {
    /**
     * The position of each name is the index returned by selectName, so reordering this list requires
     * renumbering the when branches.
     */
    val RESPONSE_NAMES = listOf("coordinates", "streetname", "streetnumber", "postalcode", "city")

    /**
     * If a name occurs twice, the later value overwrites the earlier one, and a field that never
     * appears stays null; for a missing required string, for example no city, the !! below throws
     * a NullPointerException after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoundingBoxQuery.Address2 {
        var _coordinates: BoundingBoxQuery.Coordinates? = null
        var streetname: String? = null
        var streetnumber: String? = null
        var postalcode: String? = null
        var city: String? = null
        // Field indices follow RESPONSE_NAMES; any other index ends the object
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _coordinates = CoordinatesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> streetname = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> streetnumber = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> postalcode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BoundingBoxQuery.Address2(
            _coordinates,
            streetname!!,
            streetnumber!!,
            postalcode!!,
            city!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BoundingBoxQuery.Address2) {
        writer.name("coordinates")
        CoordinatesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
        writer.name("streetname")
        StringAdapter.toJson(writer, customScalarAdapters, value.streetname)
        writer.name("streetnumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.streetnumber)
        writer.name("postalcode")
        StringAdapter.toJson(writer, customScalarAdapters, value.postalcode)
        writer.name("city")
        StringAdapter.toJson(writer, customScalarAdapters, value.city)
    }
}
