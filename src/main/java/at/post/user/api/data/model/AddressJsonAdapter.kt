/*
 * Converts Address to and from JSON for Moshi. fromJson matches each key against the options
 * table, reads the value with one of three shared adapters and clears that property's bit in a
 * mask. If all twelve keys appeared it calls the primary constructor; otherwise it passes the mask
 * to Kotlin's default-argument constructor, so absent properties take their declared defaults.
 * That constructor is looked up by reflection and cached in constructorRef. toJson writes every
 * property under its name in a fixed order.
 */
package at.post.user.api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import java.lang.reflect.Constructor

class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {
    /**
     * Each name's position is the index that selectName returns. The when branches and the mask
     * bits depend on it (index n clears bit 1 shl n), so the list order must not change without
     * them.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("addressSsoId",
        "addressType", "city", "countryIsoAlpha2Code", "doorNumber", "houseNumber", "id",
        "isConfirmed", "postAddressCode", "postalCode", "street", "street2")

    /**
     * Shared by addressSsoId and addressType; the boxed class type matches the nullable Int
     * properties.
     */
    @JvmField
    val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "addressSsoId")

    @JvmField
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "city")

    @JvmField
    val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isConfirmed")

    /**
     * Volatile so that a constructor cached by one thread is seen by others. If two threads miss
     * the cache together, each looks it up and stores the same constructor.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<Address>? = null

    /**
     * The capacity 29 is the length of the resulting text "GeneratedJsonAdapter(Address)".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Address").append(')')
    }

    override fun fromJson(reader: JsonReader): Address? {
        reader.beginObject()
        // Each property read from the JSON clears its bit; remaining set bits select defaults
        var mask = -1
        var addressSsoId: Int? = null
        var addressType: Int? = null
        var city: String? = null
        var countryIsoAlpha2Code: String? = null
        var doorNumber: String? = null
        var houseNumber: String? = null
        var id: String? = null
        var isConfirmed: Boolean? = null
        var postAddressCode: String? = null
        var postalCode: String? = null
        var street: String? = null
        var street2: String? = null
        // selectName returns the index of a known key or -1. A repeated key is read again, and its
        // later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addressSsoId = intAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    addressType = intAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    city = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    countryIsoAlpha2Code = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    doorNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    houseNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    isConfirmed = booleanAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    postAddressCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    street = stringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    street2 = stringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 means all twelve low bits were cleared, that is, every key was present.
        // Example: JSON with only city and street clears 0x4 and 0x400, leaving 0xfffffbfb, so the
        // reflective path runs.
        if (mask == 0xfffff000.toInt()) {
            return Address(
                addressSsoId = addressSsoId,
                addressType = addressType,
                city = city,
                countryIsoAlpha2Code = countryIsoAlpha2Code,
                doorNumber = doorNumber,
                houseNumber = houseNumber,
                id = id,
                isConfirmed = isConfirmed,
                postAddressCode = postAddressCode,
                postalCode = postalCode,
                street = street,
                street2 = street2,
            )
        } else {
            // The synthetic constructor takes the twelve properties, an int whose set bits mark
            // the parameters to replace with defaults, and a DefaultConstructorMarker.
            val localConstructor: Constructor<Address> = this.constructorRef ?: Address::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The marker argument is passed as null. Properties whose bit is still set receive
            // their declared default instead of the local variable.
            return localConstructor.newInstance(
                addressSsoId,
                addressType,
                city,
                countryIsoAlpha2Code,
                doorNumber,
                houseNumber,
                id,
                isConfirmed,
                postAddressCode,
                postalCode,
                street,
                street2,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Address?) {
        // This adapter cannot write a null Address itself; callers use nullSafe() when the value
        // may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in declared order, null ones included; whether nulls appear in
        // the output is left to the property adapters and the writer.
        writer.beginObject()
        writer.name("addressSsoId")
        intAdapter.toJson(writer, value_.addressSsoId)
        writer.name("addressType")
        intAdapter.toJson(writer, value_.addressType)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("countryIsoAlpha2Code")
        stringAdapter.toJson(writer, value_.countryIsoAlpha2Code)
        writer.name("doorNumber")
        stringAdapter.toJson(writer, value_.doorNumber)
        writer.name("houseNumber")
        stringAdapter.toJson(writer, value_.houseNumber)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("isConfirmed")
        booleanAdapter.toJson(writer, value_.isConfirmed)
        writer.name("postAddressCode")
        stringAdapter.toJson(writer, value_.postAddressCode)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("street2")
        stringAdapter.toJson(writer, value_.street2)
        writer.endObject()
    }
}
