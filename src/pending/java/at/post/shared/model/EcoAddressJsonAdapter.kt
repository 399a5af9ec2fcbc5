package at.post.shared.model

import androidx.appcompat.app.d_2
import pm.d0_2
import pm.g0_2
import pm.u_2
import pm.y_2
import qm.b_2
import java.lang.reflect.Constructor

/**
 * Reads and writes EcoAddress as a JSON object with thirteen nullable string fields sharing one
 * string adapter.
 */
class EcoAddressJsonAdapter(moshi: g0_2) : u_2<EcoAddress>() {
    @Volatile
    var constructorRef: Constructor<EcoAddress>? = null

    /**
     * The order here fixes the index returned by the option match, and each index maps to one bit
     * below; reordering breaks both the switch and the mask.
     */
    val options: y_2.a_2 = y_2.a_2.a(
        "firstName", "person", "lastName", "companyName", "countryIsoAlpha2Code",
        "postAddressCode", "postalCode", "city", "street", "doorNumber", "houseNumber",
        "titleAfterName", "titleBeforeName",
    )

    val stringAdapter: u_2<String?> = d_2.j(
        moshi,
        String::class.java,
        "firstName",
        "moshi.adapter(String::cl\u2026 emptySet(), \"firstName\")",
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(EcoAddress)"
    }

    /**
     * Unknown keys are skipped, a repeated key keeps its last value, and an explicit JSON null
     * still counts as present, so it overrides the default.
     */
    override fun a(reader: y_2): EcoAddress {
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
        reader.k()
        while (reader.hasNext()) {
            when (reader.S(options)) {
                -1 -> {
                    // Drops the unmatched name before skipping its value so the reader stays
                    // aligned on the next key.
                    reader.b0()
                    reader.skipValue()
                }
                0 -> {
                    firstName = stringAdapter.a(reader)
                    localMask = localMask and 0x1.inv()
                }
                1 -> {
                    person = stringAdapter.a(reader)
                    localMask = localMask and 0x2.inv()
                }
                2 -> {
                    lastName = stringAdapter.a(reader)
                    localMask = localMask and 0x4.inv()
                }
                3 -> {
                    companyName = stringAdapter.a(reader)
                    localMask = localMask and 0x8.inv()
                }
                4 -> {
                    countryIsoAlpha2Code = stringAdapter.a(reader)
                    localMask = localMask and 0x10.inv()
                }
                5 -> {
                    postAddressCode = stringAdapter.a(reader)
                    localMask = localMask and 0x20.inv()
                }
                6 -> {
                    postalCode = stringAdapter.a(reader)
                    localMask = localMask and 0x40.inv()
                }
                7 -> {
                    city = stringAdapter.a(reader)
                    localMask = localMask and 0x80.inv()
                }
                8 -> {
                    street = stringAdapter.a(reader)
                    localMask = localMask and 0x100.inv()
                }
                9 -> {
                    doorNumber = stringAdapter.a(reader)
                    localMask = localMask and 0x200.inv()
                }
                10 -> {
                    houseNumber = stringAdapter.a(reader)
                    localMask = localMask and 0x400.inv()
                }
                11 -> {
                    titleAfterName = stringAdapter.a(reader)
                    localMask = localMask and 0x800.inv()
                }
                12 -> {
                    titleBeforeName = stringAdapter.a(reader)
                    localMask = localMask and 0x1000.inv()
                }
            }
        }
        reader.s()
        // The mask starts at -1 and each key read clears its bit; 13 fields leave the low 13 bits,
        // so 0xffffe000 means every field was present and the plain constructor can be used.
        return if (localMask == 0xffffe000.toInt()) {
            EcoAddress(firstName, person, lastName, companyName, countryIsoAlpha2Code, postAddressCode, postalCode, city, street, doorNumber, houseNumber, titleAfterName, titleBeforeName)
        } else {
            // Any field missing falls back to the synthetic default-argument constructor, whose
            // trailing int mask and marker parameter tell Kotlin which defaults to apply. Looked
            // up once and cached; a race only repeats the lookup.
            val localConstructor: Constructor<EcoAddress> = this.constructorRef ?: EcoAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, b_2.c).also { this.constructorRef = it }
            // The mask is passed as read, so set bits select the declared defaults; null fills the
            // marker slot.
            localConstructor.newInstance(firstName, person, lastName, companyName, countryIsoAlpha2Code, postAddressCode, postalCode, city, street, doorNumber, houseNumber, titleAfterName, titleBeforeName, localMask, null)
        }
    }

    /**
     * Every field is written, nulls included, so output always carries all thirteen keys.
     */
    override fun d(writer: d0_2, value: EcoAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.k()
        writer.H("firstName")
        stringAdapter.d(writer, value.firstName)
        writer.H("person")
        stringAdapter.d(writer, value.person)
        writer.H("lastName")
        stringAdapter.d(writer, value.lastName)
        writer.H("companyName")
        stringAdapter.d(writer, value.companyName)
        writer.H("countryIsoAlpha2Code")
        stringAdapter.d(writer, value.countryIsoAlpha2Code)
        writer.H("postAddressCode")
        stringAdapter.d(writer, value.postAddressCode)
        writer.H("postalCode")
        stringAdapter.d(writer, value.postalCode)
        writer.H("city")
        stringAdapter.d(writer, value.city)
        writer.H("street")
        stringAdapter.d(writer, value.street)
        writer.H("doorNumber")
        stringAdapter.d(writer, value.doorNumber)
        writer.H("houseNumber")
        stringAdapter.d(writer, value.houseNumber)
        writer.H("titleAfterName")
        stringAdapter.d(writer, value.titleAfterName)
        writer.H("titleBeforeName")
        stringAdapter.d(writer, value.titleBeforeName)

        writer.E()
    }
}
