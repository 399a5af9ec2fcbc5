/*
 * Reads and writes MyOrdersRequest as a JSON object with the keys limit, offset, to and from.
 * limit and offset are plain nullable values. to and from have constructor defaults, so fromJson
 * records whether each arrived in mask bits 2 and 3. It uses the primary constructor only when
 * both arrived and otherwise calls the cached default-argument constructor by reflection.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDateTime

class MyOrdersRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyOrdersRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("limit", "offset", "to", "from")

    /**
     * One nullable Integer adapter serves both limit and offset; a JSON null or a missing key
     * leaves them null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "limit")

    /**
     * Moshi.adapter fails when this Moshi instance has no LocalDateTime adapter registered, so
     * this class needs one set up.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "to")

    @Volatile
    private var constructorRef: Constructor<MyOrdersRequest>? = null

    override fun fromJson(reader: JsonReader): MyOrdersRequest {
        var limit: Int? = null
        var offset: Int? = null
        var to: LocalDateTime? = null
        var from: LocalDateTime? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    offset = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    // A JSON null for to or from is rejected; only an absent key falls back to the
                    // default.
                    to = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to",
                            reader)
                    // Bit 2 matches the third constructor parameter and bit 3 the fourth; clearing
                    // both gives -1 & ~4 & ~8 = -13.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    from = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from",
                            "from", reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // -13: both defaulted fields ("to" and "from") were present
        return if (mask0 == -13) {
            MyOrdersRequest(
            limit,
            offset,
            to as LocalDateTime,
            from as LocalDateTime
        )
        } else {
            // Example: if only to is present the mask is -5, so bit 3 stays set and from becomes
            // 1990-01-01T00:00 while the parsed to is kept; if neither is present the mask is -1
            // and to becomes the current time.
            val localConstructor: Constructor<MyOrdersRequest> =
            this.constructorRef ?: MyOrdersRequest::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            LocalDateTime::class.java,
            LocalDateTime::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
                localConstructor.newInstance(
            limit,
            offset,
            to,
            from,
            mask0,
            null
        )
        }
    }

    override fun toJson(writer: JsonWriter, value: MyOrdersRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("limit")
        // A null limit or offset is written as a JSON null; whether the pair is kept depends on
        // the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.limit)
        writer.name("offset")
        nullableIntAdapter.toJson(writer, value.offset)
        writer.name("to")
        localDateTimeAdapter.toJson(writer, value.to)
        writer.name("from")
        localDateTimeAdapter.toJson(writer, value.from)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "MyOrdersRequest" + ")"
}
