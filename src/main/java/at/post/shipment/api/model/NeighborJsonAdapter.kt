/*
 * Converts Neighbor objects to and from JSON objects with six keys, using one shared Moshi adapter
 * for the string fields and one for the boolean. Reading matches each key against a fixed option
 * list and clears a bit in a mask for every key it sees. If all six keys were present, it calls
 * the primary constructor; otherwise it calls Kotlin's default-argument constructor through cached
 * reflection and passes the mask. Writing emits all six keys in a fixed order.
 */
package at.post.shipment.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NeighborJsonAdapter(moshi: Moshi) : JsonAdapter<Neighbor>() {

    /**
     * The index of each name here is the branch number in fromJson, so reordering this list
     * without the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstname", "lastname", "street", "streetNumber", "doorNumber", "isSelected")

    /**
     * All five string properties share this single nullable adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf<Annotation>(), "firstname")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, setOf<Annotation>(), "isSelected")

    /**
     * Cached after the first reflective lookup. Volatile publishes it across threads, and a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Neighbor>? = null

    override fun fromJson(reader: JsonReader): Neighbor {
        // Starts with every bit set, and each key read clears its bit; a set bit means use the
        // default. With only firstname and isSelected present: -1 and not 1 and not 32 gives
        // 0xFFFFFFDE, or -34.
        var mask0 = -1

        // A placeholder only: when the key is absent, bit 32 stays set and Neighbor's own default
        // replaces it.
        var isSelected = false

        reader.beginObject()
        var firstname: String? = null
        var lastname: String? = null
        var street: String? = null
        var streetNumber: String? = null
        var doorNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    street = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    streetNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    doorNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    // An explicit JSON null for isSelected fails here with the reader's path,
                    // instead of falling back to the default.
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six properties were read, so no defaults are needed
        if (mask0 == 0xffffffc0.toInt()) {
            return Neighbor(
                firstname = firstname,
                lastname = lastname,
                street = street,
                streetNumber = streetNumber,
                doorNumber = doorNumber,
                isSelected = isSelected
            )
        } else {
            var localConstructor = constructorRef
            // The parameter list is five Strings, a primitive boolean, the int mask and a marker
            // type, which matches the constructor Kotlin provides for default arguments.
            val constructor = localConstructor ?: Neighbor::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Every property whose mask bit is still set receives Neighbor's declared default,
            // whatever value is passed here. The null fills the marker slot.
            return constructor.newInstance(
                firstname,
                lastname,
                street,
                streetNumber,
                doorNumber,
                isSelected,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Neighbor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null string properties go to the string adapter as null, and the JsonWriter then handles
        // them by its null-serialization setting.
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("streetNumber")
        stringAdapter.toJson(writer, value_.streetNumber)
        writer.name("doorNumber")
        stringAdapter.toJson(writer, value_.doorNumber)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Neighbor)"
    }
}
