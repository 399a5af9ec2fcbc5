package at.post.user.api.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * Generated DO NOT EDIT
 * ```
 */
internal class SimpleAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SimpleAddress>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("city", "postalCode", "street", "streetNumber",
        "doorNumber")

    // String adapter obtained from moshi via the shared lookup helper
    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "city")

    @Volatile
    @JvmField
    var constructorRef: Constructor<SimpleAddress>? = null

    override fun toString(): String {
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter").append("(").append("SimpleAddress").append(")")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): SimpleAddress {
        var city: String? = null
        var postalCode: String? = null
        var street: String? = null
        var streetNumber: String? = null
        var doorNumber: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // city
                    city = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001.inv()
                }
                1 -> {
                    // postalCode
                    postalCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002.inv()
                }
                2 -> {
                    // street
                    street = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004.inv()
                }
                3 -> {
                    // streetNumber
                    streetNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008.inv()
                }
                4 -> {
                    // doorNumber
                    doorNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0x0001f.inv()) {
            return SimpleAddress(
                city = city,
                postalCode = postalCode,
                street = street,
                streetNumber = streetNumber,
                doorNumber = doorNumber
            )
        }
        val localConstructor: Constructor<SimpleAddress> = this.constructorRef ?:
        SimpleAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            city,
            postalCode,
            street,
            streetNumber,
            doorNumber,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SimpleAddress?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("streetNumber")
        stringAdapter.toJson(writer, value_.streetNumber)
        writer.name("doorNumber")
        stringAdapter.toJson(writer, value_.doorNumber)
        writer.endObject()
    }
}
