/*
 * Converts CollectionData to and from a JSON object with the keys personal, collectionLocation and
 * collectionTime. fromJson reads the keys in any order and clears one bit in a mask for each key
 * it sees. When all three bits are cleared it calls the ordinary constructor; otherwise it calls
 * the synthetic defaults constructor, which it looks up by reflection once and caches. toJson
 * writes all three keys in a fixed order.
 */
package at.post.ecommerce.api.model

import at.post.shipment.api.model.StorageLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The type Collection data json adapter.
 */
class CollectionDataJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("personal", "collectionLocation", "collectionTime")

    /**
     * This is the adapter for the primitive boolean type. A JSON null still reaches the Kotlin
     * side as null, and fromJson rejects that below.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaPrimitiveType, setOf(), "personal")

    private val nullableStorageLocationAdapter: JsonAdapter<StorageLocation?> =
        moshi.adapter(StorageLocation::class.java, setOf(), "collectionLocation")

    private val nullableCollectionTimeAdapter: JsonAdapter<CollectionTime?> =
        moshi.adapter(CollectionTime::class.java, setOf(), "collectionTime")

    @Volatile
    private var constructorRef: Constructor<CollectionData>? = null

    override fun fromJson(reader: JsonReader): CollectionData {
        // The value false is only a placeholder. If personal is absent, bit 0 stays set and the
        // constructor puts in CollectionData's declared default of true.
        var personal = false
        var collectionLocation: StorageLocation? = null
        var collectionTime: CollectionTime? = null
        var bitMask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // personal cannot be null, so an explicit JSON null throws a JsonDataException
                    // that names the field and the reader's path, rather than falling back to the
                    // default.
                    personal =
                        (booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "personal",
                            "personal",
                            reader
                        ))
                    bitMask = bitMask and 0xfffffffe.toInt()
                }

                1 -> {
                    collectionLocation = nullableStorageLocationAdapter.fromJson(reader)
                    bitMask = bitMask and 0xfffffffd.toInt()
                }

                2 -> {
                    collectionTime = nullableCollectionTimeAdapter.fromJson(reader)
                    bitMask = bitMask and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This path runs only when all three bits are cleared. For example, {"personal":false}
        // gives 0xfffffffe, so that input takes the reflective path and collectionLocation and
        // collectionTime get their null defaults.
        if (bitMask == 0xfffffff8.toInt()) {
            return CollectionData(
                personal,
                collectionLocation,
                collectionTime
            )
        }

        // The parameter list must match the synthetic constructor exactly: the three properties,
        // an int mask and the marker type. If a property is added or reordered, both this list and
        // the mask constants must change with it.
        val localConstructor: Constructor<CollectionData> =
            this.constructorRef ?: CollectionData::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                StorageLocation::class.java,
                CollectionTime::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        // The trailing null fills the marker parameter. The mask decides which of the passed
        // values are replaced by defaults.
        return localConstructor.newInstance(
            personal,
            collectionLocation,
            collectionTime,
            bitMask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CollectionData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("personal")
        // personal is always written as a boolean. The two nullable fields are written even when
        // they are null.
        booleanAdapter.toJson(writer, value.personal)
        writer.name("collectionLocation")
        nullableStorageLocationAdapter.toJson(writer, value.collectionLocation)
        writer.name("collectionTime")
        nullableCollectionTimeAdapter.toJson(writer, value.collectionTime)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CollectionData)"
    }
}
