/*
 * Converts Address objects to and from JSON objects whose keys are the eleven property names in
 * the options table. fromJson walks the object once and matches each key to a table index. It
 * stores the value in a local and clears the bit for that index in a mask. After the object
 * closes, the mask decides between the plain constructor and a reflected default-arguments
 * constructor, which is looked up once and then cached. toJson writes every key in a fixed order
 * through the three shared delegate adapters.
 */
package at.post.user.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Address>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * and the bit each one clears depend on this order. Inserting a name shifts every later index
     * and bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "addressSsoId",
            "addressType",
            "city",
            "countryIsoAlpha2Code",
            "doorNumber",
            "houseNumber",
            "id",
            "isConfirmed",
            "postAddressCode",
            "postalCode",
            "street",
        )
    /**
     * Reused for both Int? properties, addressSsoId and addressType; the name argument only labels
     * the adapter.
     */
    private val addressSsoIdAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "addressSsoId")
    /**
     * One String? adapter serves all eight string properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "city")
    private val isConfirmedAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isConfirmed")

    /**
     * Cached reflected constructor. Volatile so a value stored by one thread is visible to others;
     * a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Address>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Address)"

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value and clears the
     * same bit again. No property here has a null check, so a JSON null is kept as null.
     */
    override fun fromJson(reader: JsonReader): Address {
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
        // A cleared bit marks a property read from JSON; bits left set make the constructor use its default.
        var mask0 = -1
        // Throws unless the next token opens a JSON object.
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addressSsoId = addressSsoIdAdapter.fromJson(reader)
                    // Bit n stands for option index n, e.g. index 10 (street) clears 0x400.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    addressType = addressSsoIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    city = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    countryIsoAlpha2Code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    doorNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    houseNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    isConfirmed = isConfirmedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    postAddressCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    street = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -2048 is -1 with its low eleven bits cleared, which is reached only when all eleven keys
        // were read. Every argument is then known and no defaults are needed.
        if (mask0 == -2048) {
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
            )
        }
        // The signature is the eleven property types, then an Int mask and the default-constructor
        // marker, the shape Kotlin gives a constructor with default arguments. Boxed types match
        // the nullable parameters.
        val localConstructor: Constructor<Address> =
            this.constructorRef
                ?: Address::class.java
                    .getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // Bits still set in mask0 make the constructor replace the passed null with the declared
        // default, e.g. a missing city leaves 0x4 set. The trailing null fills the marker
        // parameter.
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
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Address?,
    ) {
        // A null Address cannot be written directly; a nullSafe() wrapper writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order even when its value is null; whether null entries
        // appear in the output is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("addressSsoId")
        addressSsoIdAdapter.toJson(writer, value.addressSsoId)
        writer.name("addressType")
        addressSsoIdAdapter.toJson(writer, value.addressType)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("countryIsoAlpha2Code")
        stringAdapter.toJson(writer, value.countryIsoAlpha2Code)
        writer.name("doorNumber")
        stringAdapter.toJson(writer, value.doorNumber)
        writer.name("houseNumber")
        stringAdapter.toJson(writer, value.houseNumber)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("isConfirmed")
        isConfirmedAdapter.toJson(writer, value.isConfirmed)
        writer.name("postAddressCode")
        stringAdapter.toJson(writer, value.postAddressCode)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)

        writer.endObject()
    }
}
