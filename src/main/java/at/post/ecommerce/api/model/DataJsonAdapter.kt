/*
 * Reads and writes a Data value as a JSON object with four keys, matching each key by its index in
 * options and handing its value to a per-type adapter. fromJson keeps each field in a local that
 * stays null until its key is read, so an absent key and a JSON null both reach the Data
 * constructor as null. Keys not in options are skipped with their values. toJson always writes all
 * four keys in a fixed order and passes null fields straight to the field adapters.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
  /**
   * selectName returns the position of the key in this list, or -1 when it is absent, so this
   * order must match the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("collectionLocation",
      "collectionTime", "personal", "receiverInfo")

  private val collectionLocationAdapter: JsonAdapter<CollectionLocation> =
      moshi.adapter<CollectionLocation>(CollectionLocation::class.java, emptySet(),
      "collectionLocation")

  private val collectionTimeAdapter: JsonAdapter<CollectionTime> =
      moshi.adapter<CollectionTime>(CollectionTime::class.java, emptySet(), "collectionTime")

  /**
   * This one Boolean adapter is used for both personal and receiverInfo.
   */
  private val personalAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "personal")

  override fun fromJson(reader: JsonReader): Data {
    var collectionLocation: CollectionLocation? = null
    var collectionTime: CollectionTime? = null
    var personal: Boolean? = null
    var receiverInfo: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> collectionLocation = collectionLocationAdapter.fromJson(reader)
        1 -> collectionTime = collectionTimeAdapter.fromJson(reader)
        2 -> personal = personalAdapter.fromJson(reader)
        // A key that appears twice is read twice, and the later value wins.
        3 -> receiverInfo = personalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Data(
        collectionLocation = collectionLocation,
        collectionTime = collectionTime,
        personal = personal,
        receiverInfo = receiverInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collectionLocation")
    collectionLocationAdapter.toJson(writer, value_.collectionLocation)
    writer.name("collectionTime")
    collectionTimeAdapter.toJson(writer, value_.collectionTime)
    writer.name("personal")
    personalAdapter.toJson(writer, value_.personal)
    writer.name("receiverInfo")
    personalAdapter.toJson(writer, value_.receiverInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }
}
