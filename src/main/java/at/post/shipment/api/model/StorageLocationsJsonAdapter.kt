/*
 * Converts StorageLocations to and from a JSON object whose only recognised key is "locations",
 * delegating the set itself to an adapter Moshi supplies for LinkedHashSet of StorageLocation.
 * fromJson walks the object's keys, keeps the last "locations" value seen and then builds the
 * model; toJson writes that single field. A null or absent "locations" raises an error instead of
 * giving an empty set.
 */
package at.post.shipment.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StorageLocationsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StorageLocations>() {
    /**
     * The position of each name here is the index that selectName returns, so "locations" maps to
     * 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locations")

    private val locationsAdapter: JsonAdapter<LinkedHashSet<StorageLocation>> =
        moshi.adapter(
            Types.newParameterizedType(
                LinkedHashSet::class.java,
                StorageLocation::class.java,
            ),
            emptySet(),
            "locations",
        )

    override fun fromJson(reader: JsonReader): StorageLocations {
        var locations: LinkedHashSet<StorageLocation>? = null

        reader.run {
            beginObject()
            while (hasNext()) {
                // For {"x":1,"locations":[]} the key "x" yields -1 and is skipped with its value,
                // while "locations" yields 0 and is parsed.
                when (selectName(options)) {
                    0 -> locations = locationsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locations", "locations", reader)
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }

        // If the key never appeared, locations is still null here and missingProperty is thrown.
        return StorageLocations(
            locations = locations ?: throw Util.missingProperty(
                "locations",
                "locations",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: StorageLocations?) {
        // A null model cannot be written directly; only a nullSafe wrapper around this adapter
        // handles it.
        val value_ = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.run {
            beginObject()

            name("locations")
            locationsAdapter.toJson(writer, value_.locations)

            endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StorageLocations)"
    }
}
