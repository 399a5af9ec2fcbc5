/*
 * Converts BranchPickLocation to and from JSON with Moshi, handing each field to a per-type
 * adapter that is built once from the Moshi instance. fromJson walks the object's keys, matches
 * them against options by position, and builds the result only after endObject. toJson writes both
 * fields in a fixed order, and writes location even when it is null.
 */
package at.post.ecommerce.ui.model

import at.post.location.map.model.MapLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
/* ktlint-disable */ class BranchPickLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BranchPickLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("personName", "location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "personName")

  private val mapLocationAdapter: JsonAdapter<MapLocation?> =
      moshi.adapter(MapLocation::class.java, emptySet(), "location")

  override fun fromJson(reader: JsonReader): BranchPickLocation {
    var personName: String? = null
    var location: MapLocation? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options: 0 for personName, 1 for location, and -1
      // for any other key.
      when (reader.selectName(options)) {
        0 -> personName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personName",
            "personName", reader)
        1 -> location = mapLocationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A personName key that never appeared fails here, while an explicit null already failed when
    // it was read; location stays null in both of those cases.
    return BranchPickLocation(
        personName = personName ?: throw Util.missingProperty("personName", "personName", reader)   ,
        location = location)
  }

  override fun toJson(writer: JsonWriter, value_: BranchPickLocation?) {
    // A null argument is rejected instead of being written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personName")
    stringAdapter.toJson(writer, value_.personName)
    writer.name("location")
    mapLocationAdapter.toJson(writer, value_.location)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BranchPickLocation").append(')')
    }
}
