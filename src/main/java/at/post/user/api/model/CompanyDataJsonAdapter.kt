/*
 * Converts CompanyData to and from JSON objects with Moshi. Reading walks the object's keys and
 * matches each one against options by position. It reads each value through one of four per-type
 * adapters and records in a bit mask which of the 13 properties appeared. The mask then decides
 * between the plain constructor and a cached constructor that fills in defaults. Writing emits all
 * 13 properties in a fixed order through the same adapters, which are built once from the Moshi
 * instance and reused on every call.
 */
package at.post.user.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [CompanyData].
 *
 * @param moshi Moshi instance providing the adapters for the property types
 */
class CompanyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyData>() {

    /**
     * Positions in this list are the indices that selectName returns, so the case numbers in
     * fromJson and the bit each case clears must follow this order. Adding a name here needs a
     * matching case, a new mask bit and a new constructor argument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyName", "companySsoId",
        "contactSsoId", "crmId", "customerSsoId", "emailAddress", "legalFormId", "mainAddress",
        "mobile", "organizationNumber", "phone", "sapDebitor", "uid")

    /**
     * One adapter serves all five String properties; the property name passed here only labels
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "companyName")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null decodes to null instead of
     * failing as it would for a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "companySsoId")

    private val nullableAddressAdapter: JsonAdapter<Address?> =
        moshi.adapter(Address::class.java, emptySet(), "mainAddress")

    private val nullablePhoneAdapter: JsonAdapter<Phone?> = moshi.adapter(Phone::class.java,
        emptySet(), "mobile")


    /**
     * Holds the defaults constructor after its first reflective lookup. Volatile makes the stored
     * reference visible to other threads; concurrent first calls can each look it up and store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CompanyData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CompanyData)"
    override fun fromJson(reader: JsonReader): CompanyData {
        var companyName: String? = null
        var companySsoId: Int? = null
        var contactSsoId: Int? = null
        var crmId: String? = null
        var customerSsoId: Int? = null
        var emailAddress: String? = null
        var legalFormId: Int? = null
        var mainAddress: Address? = null
        var mobile: Phone? = null
        var organizationNumber: String? = null
        var phone: Phone? = null
        var sapDebitor: String? = null
        var uid: String? = null

            reader.beginObject()
            // Starts with every bit set, and each property read clears its own bit (bit n for
            // options index n). A bit still set afterwards means that key never appeared, so its
            // declared default should be used. A key holding an explicit JSON null still clears
            // its bit and keeps the null.
            var mask0 = -1
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        companyName = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 1.inv()
                    }

                    1 -> {
                        companySsoId = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 2.inv()
                    }

                    2 -> {
                        contactSsoId = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 4.inv()
                    }

                    3 -> {
                        crmId = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 8.inv()
                    }

                    4 -> {
                        customerSsoId = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 16.inv()
                    }

                    5 -> {
                        emailAddress = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 32.inv()
                    }

                    6 -> {
                        legalFormId = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 64.inv()
                    }

                    7 -> {

                        mainAddress = nullableAddressAdapter.fromJson(reader)
                        mask0 = mask0 and 128.inv()
                    }

                    8 -> {
                        mobile = nullablePhoneAdapter.fromJson(reader)
                        mask0 = mask0 and 256.inv()
                    }

                    9 -> {
                        organizationNumber = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 512.inv()
                    }

                    10 -> {
                        phone = nullablePhoneAdapter.fromJson(reader)
                        mask0 = mask0 and 1024.inv()
                    }

                    11 -> {
                        sapDebitor = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 2048.inv()
                    }

                    12 -> {
                        uid = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 4096.inv()
                    }

                    -1 -> {
                        // Keys missing from options are dropped together with their values, so
                        // unknown fields do not make parsing fail.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // -8192 is -1 with the low 13 bits cleared, a value reached only when all 13 keys were
            // seen, and then the normal constructor is enough. A payload with only companyName
            // leaves mask0 at -2 and falls through to the defaults constructor below.
            if (mask0 == -8192) {
                return CompanyData(companyName, companySsoId, contactSsoId, crmId, customerSsoId,
                    emailAddress, legalFormId, mainAddress, mobile, organizationNumber, phone,
                    sapDebitor, uid)
            }
            // Not every property was present: use the synthetic constructor that fills in defaults by bit mask
            val localConstructor: Constructor<CompanyData> = this.constructorRef ?:
            CompanyData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, Address::class.java, Phone::class.java, String::class.java, Phone::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = `it`
                }
            // The synthetic constructor takes the 13 values, then the mask that tells it which
            // parameters to replace with their declared defaults, then a null marker argument that
            // only sets its signature apart.
            return localConstructor.newInstance(companyName, companySsoId, contactSsoId, crmId, customerSsoId,
                emailAddress, legalFormId, mainAddress, mobile, organizationNumber, phone, sapDebitor, uid,
                mask0, null)
    }

    /**
     * Writes every property name in fixed order even when the value is null; whether null entries
     * appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CompanyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("companySsoId")
        nullableIntAdapter.toJson(writer, value_.companySsoId)
        writer.name("contactSsoId")
        nullableIntAdapter.toJson(writer, value_.contactSsoId)
        writer.name("crmId")
        nullableStringAdapter.toJson(writer, value_.crmId)
        writer.name("customerSsoId")
        nullableIntAdapter.toJson(writer, value_.customerSsoId)
        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value_.emailAddress)
        writer.name("legalFormId")
        nullableIntAdapter.toJson(writer, value_.legalFormId)
        writer.name("mainAddress")
        nullableAddressAdapter.toJson(writer, value_.mainAddress)
        writer.name("mobile")
        nullablePhoneAdapter.toJson(writer, value_.mobile)
        writer.name("organizationNumber")
        nullableStringAdapter.toJson(writer, value_.organizationNumber)
        writer.name("phone")
        nullablePhoneAdapter.toJson(writer, value_.phone)
        writer.name("sapDebitor")
        nullableStringAdapter.toJson(writer, value_.sapDebitor)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }


}
