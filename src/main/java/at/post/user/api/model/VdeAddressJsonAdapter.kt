/*
 * Reads and writes VdeAddress as a JSON object with nine named fields using Moshi. fromJson
 * matches each name against a prebuilt options table, reads the value with a shared nullable
 * string or int adapter and clears one bit of a mask per field seen; unknown names are skipped.
 * When every field was seen the primary constructor is called, otherwise a reflected defaults
 * constructor receives the mask so absent fields take their declared defaults. toJson writes all
 * nine fields in a fixed order.
 */
package at.post.user.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [VdeAddress].
 */
class VdeAddressJsonAdapter(moshi: Moshi) : JsonAdapter<VdeAddress>() {
    /**
     * The position in this list is what selectName returns, so it must match the when branches and
     * bit positions below.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("city", "subCity", "country", "pac", "postalCode",
			"street", "streetNo", "doorNumber", "quality")

    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "city")

    @JvmField
    val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "quality")

    @Volatile
    @JvmField
    var constructorRef_: Constructor<VdeAddress>? = null
    override fun fromJson(reader: JsonReader): VdeAddress {
        // Starts with all bits set; each field read clears its own bit, city bit 0 through quality
        // bit 8.
        var mask0 = -1
        var city: String? = null
        var subCity: String? = null
        var country: String? = null
        var pac: String? = null
        var postalCode: String? = null
        var street: String? = null
        var streetNo: String? = null
        var doorNumber: String? = null
        var quality: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are consumed together with their values so the loop can go on
                    // to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, leaving the field null just as its default
                    // would.
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    subCity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    pac = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    street = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    streetNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    doorNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    quality = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // All nine fields present: call the primary constructor, otherwise use the defaults constructor
        return if (mask0 == -512) {
            // -512 is -1 with the low nine bits cleared. If only city and quality appeared the
            // mask is -1 and ~1 and ~0x100 = -258, so the other branch runs.
            VdeAddress(city, subCity, country, pac, postalCode, street, streetNo, doorNumber, quality)
        } else {
            // Signature is the nine field types plus the int mask and the marker parameter of
            // Kotlin's defaults constructor; bits still set in the mask select which parameters
            // get their defaults.
            val constructor = this.constructorRef_ ?: VdeAddress::class.java.getDeclaredConstructor(String::class.java,
					String::class.java, String::class.java, String::class.java, String::class.java,
					String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class
							.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef_ = it }
            constructor.newInstance(city, subCity, country, pac, postalCode, street, streetNo, doorNumber, quality,
					mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: VdeAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including nulls; whether null entries show in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("subCity")
        nullableStringAdapter.toJson(writer, value_.subCity)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("pac")
        nullableStringAdapter.toJson(writer, value_.pac)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("streetNo")
        nullableStringAdapter.toJson(writer, value_.streetNo)
        writer.name("doorNumber")
        nullableStringAdapter.toJson(writer, value_.doorNumber)
        writer.name("quality")
        nullableIntAdapter.toJson(writer, value_.quality)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VdeAddress)"
}
