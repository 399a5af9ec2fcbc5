/*
 * Converts EcoAddress to and from a JSON object with Moshi. All thirteen properties are nullable
 * strings handled by one shared adapter. fromJson matches each key to its index in options, stores
 * the value and clears that index's bit in a mask. When the object is closed, the mask decides
 * between calling the constructor directly and calling a reflectively found constructor that takes
 * the mask, cached in constructorRef. toJson writes the same thirteen names in a fixed order.
 */
package at.post.shared.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EcoAddressJsonAdapter(moshi: Moshi) : JsonAdapter<EcoAddress>() {
    /**
     * Filled on the first fromJson call that finds a property missing, then reused. It is volatile
     * so other threads see the stored reference; a race only repeats the same lookup.
     */
    @Volatile
    var constructorRef: Constructor<EcoAddress>? = null

    /**
     * A name's position here is the index selectName returns and the bit cleared in fromJson, so
     * firstName is 0 with bit 0x1 and titleBeforeName is 12 with bit 0x1000. Reordering this list
     * without changing the when branches and masks would swap properties.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "firstName", "person", "lastName", "companyName", "countryIsoAlpha2Code",
        "postAddressCode", "postalCode", "city", "street", "doorNumber", "houseNumber",
        "titleAfterName", "titleBeforeName",
    )

    /**
     * One adapter serves every property because all of them are String?; the name passed in is
     * only the first property's.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName",
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(EcoAddress)"
    }

    override fun fromJson(reader: JsonReader): EcoAddress {
        // Starts with all 32 bits set, so any bit still set at the end marks a property absent
        // from the JSON.
        var localMask = -1
        var firstName: String? = null
        var person: String? = null
        var lastName: String? = null
        var companyName: String? = null
        var countryIsoAlpha2Code: String? = null
        var postAddressCode: String? = null
        var postalCode: String? = null
        var city: String? = null
        var street: String? = null
        var doorNumber: String? = null
        var houseNumber: String? = null
        var titleAfterName: String? = null
        var titleBeforeName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, selectName returns -1 without consuming the name, so
                    // both the name and its whole value must be skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so an explicit null is passed on as null
                    // rather than left to the constructor's default. A repeated key overwrites the
                    // earlier value.
                    firstName = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x1.inv()
                }
                1 -> {
                    person = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x2.inv()
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x4.inv()
                }
                3 -> {
                    companyName = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x8.inv()
                }
                4 -> {
                    countryIsoAlpha2Code = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x10.inv()
                }
                5 -> {
                    postAddressCode = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x20.inv()
                }
                6 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x40.inv()
                }
                7 -> {
                    city = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x80.inv()
                }
                8 -> {
                    street = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x100.inv()
                }
                9 -> {
                    doorNumber = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x200.inv()
                }
                10 -> {
                    houseNumber = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x400.inv()
                }
                11 -> {
                    titleAfterName = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x800.inv()
                }
                12 -> {
                    titleBeforeName = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // Equals 0xffffe000 only when bits 0 through 12 are all cleared. For example, an object
        // with just firstName and city gives -1 and not 0x1 and not 0x80 = 0xffffff7e, so the
        // reflective branch runs.
        return if (localMask == 0xffffe000.toInt()) {
            EcoAddress(firstName, person, lastName, companyName, countryIsoAlpha2Code, postAddressCode, postalCode, city, street, doorNumber, houseNumber, titleAfterName, titleBeforeName)
        } else {
            // The trailing Int and marker parameters select the Kotlin constructor that applies
            // default values. In that constructor's mask a set bit means use the default, which is
            // why absent properties keep their bits set.
            val localConstructor: Constructor<EcoAddress> = this.constructorRef ?: EcoAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(firstName, person, lastName, companyName, countryIsoAlpha2Code, postAddressCode, postalCode, city, street, doorNumber, houseNumber, titleAfterName, titleBeforeName, localMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EcoAddress?) {
        // Rejects null itself; nullable values need a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("person")
        stringAdapter.toJson(writer, value.person)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("companyName")
        stringAdapter.toJson(writer, value.companyName)
        writer.name("countryIsoAlpha2Code")
        stringAdapter.toJson(writer, value.countryIsoAlpha2Code)
        writer.name("postAddressCode")
        stringAdapter.toJson(writer, value.postAddressCode)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("doorNumber")
        stringAdapter.toJson(writer, value.doorNumber)
        writer.name("houseNumber")
        stringAdapter.toJson(writer, value.houseNumber)
        writer.name("titleAfterName")
        stringAdapter.toJson(writer, value.titleAfterName)
        writer.name("titleBeforeName")
        stringAdapter.toJson(writer, value.titleBeforeName)

        writer.endObject()
    }
}
