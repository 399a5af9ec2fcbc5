package at.post.user.api.model

import androidx.appcompat.app.d_2
import pm.d0_2
import pm.g0_2
import pm.u_2
import pm.y_2
import qm.b_2
import java.lang.reflect.Constructor

/**
 * ```
 * Generated DO NOT EDIT
 * ```
 */
internal class SimpleAddressJsonAdapter(
    moshi: g0_2
) : u_2<SimpleAddress>() {
    @JvmField
    val options: y_2.a_2 = y_2.a_2.a("city", "postalCode", "street", "streetNumber",
        "doorNumber")

    // String adapter obtained from moshi via the shared lookup helper
    @JvmField
    val stringAdapter: u_2<String?> = d_2.j(moshi, String::class.java, "city",
        "moshi.adapter(String::cl\u2026      emptySet(), \"city\")")

    @Volatile
    @JvmField
    var constructorRef: Constructor<SimpleAddress>? = null

    override fun toString(): String {
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter").append("(").append("SimpleAddress").append(")")
        return sb.toString()
    }

    override fun a(reader: y_2): SimpleAddress {
        var city: String? = null
        var postalCode: String? = null
        var street: String? = null
        var streetNumber: String? = null
        var doorNumber: String? = null
        var mask0 = -1
        reader.k()
        while (reader.hasNext()) {
            when (reader.S(options)) {
                0 -> {
                    // city
                    city = stringAdapter.a(reader)
                    mask0 = mask0 and 0x00001.inv()
                }
                1 -> {
                    // postalCode
                    postalCode = stringAdapter.a(reader)
                    mask0 = mask0 and 0x00002.inv()
                }
                2 -> {
                    // street
                    street = stringAdapter.a(reader)
                    mask0 = mask0 and 0x00004.inv()
                }
                3 -> {
                    // streetNumber
                    streetNumber = stringAdapter.a(reader)
                    mask0 = mask0 and 0x00008.inv()
                }
                4 -> {
                    // doorNumber
                    doorNumber = stringAdapter.a(reader)
                    mask0 = mask0 and 0x00010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.b0()
                    reader.skipValue()
                }
            }
        }
        reader.s()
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
        SimpleAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, b_2.c).also { this.constructorRef = it }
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

    override fun d(writer: d0_2, value_: SimpleAddress?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.H("city")
        stringAdapter.d(writer, value_.city)
        writer.H("postalCode")
        stringAdapter.d(writer, value_.postalCode)
        writer.H("street")
        stringAdapter.d(writer, value_.street)
        writer.H("streetNumber")
        stringAdapter.d(writer, value_.streetNumber)
        writer.H("doorNumber")
        stringAdapter.d(writer, value_.doorNumber)
        writer.E()
    }
}
