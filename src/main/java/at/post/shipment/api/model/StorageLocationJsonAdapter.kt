/*
 * Converts StorageLocation to and from a JSON object with "key" and "text". fromJson reads the two
 * known names with one shared nullable String adapter, skips unknown names and records in mask0
 * which of the two were seen. With both present it calls the constructor directly; otherwise it
 * calls the Kotlin defaults constructor through reflection and caches it in constructorRef. toJson
 * writes both names in that order.
 */
package at.post.shipment.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class StorageLocationJsonAdapter(moshi: Moshi) : JsonAdapter<StorageLocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "key")

    @Volatile
    private var constructorRef: Constructor<StorageLocation>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "StorageLocation" + ")"
    }
    override fun fromJson(reader: JsonReader): StorageLocation {
        var key:String? = null
        var text: String? =null
        // Example: JSON with only "text" clears bit 1, which leaves mask0 at 0xFFFFFFFE. Bit 0
        // stays set, so key takes its declared default of null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000001.inv()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000002.inv()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means both properties were present; otherwise the defaults constructor fills the rest.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            StorageLocation(key, text)
        } else {
            // The types must match the two String parameters, then the Int mask and the
            // DefaultConstructorMarker of the defaults constructor. The first lookup is stored for
            // later calls.
            val localConstructor: Constructor<StorageLocation> = this.constructorRef?: StorageLocation::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).let {
                this.constructorRef = it
                it
            }

            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                key,
                text,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected with NullPointerException, so nullable locations need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: StorageLocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        this.nullableStringAdapter.toJson(writer, value.key)
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
