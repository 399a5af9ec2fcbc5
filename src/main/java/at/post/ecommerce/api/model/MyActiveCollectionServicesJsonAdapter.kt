/*
 * Reads and writes MyActiveCollectionServices as a JSON object with one key and hands the list to
 * a Moshi list adapter. While reading, fromJson notes in a bitmask whether that key appeared. If
 * it did, it calls the primary constructor; otherwise it calls the default-argument constructor by
 * reflection, so the empty-list default applies.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyActiveCollectionServicesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyActiveCollectionServices>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activeCollectionServices")

    private val activeCollectionServicesAdapter:
            JsonAdapter<List<ActiveCollectionServiceItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ActiveCollectionServiceItem::class.java),
            emptySet(), "activeCollectionServices")

    @Volatile
    private var constructorRef: Constructor<MyActiveCollectionServices>? = null

    override fun fromJson(reader: JsonReader): MyActiveCollectionServices {
        var activeCollectionServices: List<ActiveCollectionServiceItem>? = null
        // All bits set means every defaulted parameter is still missing; bit 0 stands for
        // activeCollectionServices.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra payload fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                        // A JSON null here is rejected instead of defaulted; only an absent key
                        // gets the empty list.
                        activeCollectionServices =
                            activeCollectionServicesAdapter.fromJson(
                                reader
                            ) ?: throw Util.unexpectedNull("activeCollectionServices",
                                "activeCollectionServices", reader)
                        // Clearing bit 0 turns -1 into -2, which the return below tests.
                        mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // -2: the only field was present, so the primary constructor can be used
        return if (mask0 == -2) {
            MyActiveCollectionServices(
                activeCollectionServices as List<ActiveCollectionServiceItem>
            )
        } else {
            // Key missing, so the mask is still -1: the synthetic constructor takes the list, the
            // mask and a marker, and the set bit 0 makes it use emptyList() in place of the passed
            // null. It is looked up once and cached.
            val localConstructor: Constructor<MyActiveCollectionServices> =
            this.constructorRef ?: MyActiveCollectionServices::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
                localConstructor.newInstance(
            activeCollectionServices,
            mask0,
            null
        )
        }
    }

    override fun toJson(writer: JsonWriter, value: MyActiveCollectionServices?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("activeCollectionServices")
        // The list is written even when empty, so the key is always present in the output.
        activeCollectionServicesAdapter.toJson(writer, value.activeCollectionServices)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "MyActiveCollectionServices" + ")"
}
