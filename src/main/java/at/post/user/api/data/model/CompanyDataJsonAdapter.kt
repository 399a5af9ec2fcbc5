/*
 * Converts CompanyData to and from JSON objects through Moshi. fromJson maps each key through the
 * options table to an index, reads the value with that property's type adapter and clears a
 * matching bit in a presence mask. After the object ends, the mask chooses between the plain
 * constructor and a cached reflective defaults constructor. toJson writes all thirteen properties
 * in a fixed order, and the only state that changes after construction is the cached constructor.
 */
package at.post.user.api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * The Moshi instance must supply adapters for String, Int, Address and Phone; they are looked up
 * here, so a missing one fails at construction rather than on the first read.
 */
class CompanyDataJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyData>() {
    /**
     * Each name's position is the index that selectName returns, and both the fromJson branches
     * and the mask bits depend on that order, so names must be added or moved in step with both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyName",
            "companySsoId", "contactSsoId", "crmId", "customerSsoId", "emailAddress",
            "legalFormId", "mainAddress", "mobile", "organizationNumber", "phone", "sapDebitor",
            "uid")

    /**
     * One adapter serves all five String properties, though it is requested under the first one's
     * name.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "companyName")

    /**
     * javaObjectType requests the boxed Integer type, which matches the nullable Int? properties.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "companySsoId")

    private val addressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
            emptySet(), "mainAddress")

    private val phoneAdapter: JsonAdapter<Phone?> = moshi.adapter(Phone::class.java, emptySet(),
            "mobile")

    @Volatile
    private var constructorRef: Constructor<CompanyData>? = null

    /**
     * The capacity 33 is the exact length of the label built below.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CompanyData").append(')')
    }

    /**
     * Each local starts as null, the same default CompanyData declares, so a key missing from the
     * JSON leaves its local null.
     */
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
        // All bits start set, and reading the property at index i in options clears bit i.
        // Example: if only companyName and uid arrive, bits 0 and 12 are cleared and mask0 ends as
        // 0xffffeffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its later value replaces the earlier one; its bit
            // is simply cleared a second time.
            when (reader.selectName(options)) {
                0 -> {
                    companyName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    companySsoId = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    contactSsoId = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    crmId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    customerSsoId = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    emailAddress = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    legalFormId = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    mainAddress = addressAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    mobile = phoneAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    organizationNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    phone = phoneAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    sapDebitor = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    uid = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
                -1 -> {
                    // selectName gives -1 for unknown keys, so the name and its whole value,
                    // nested objects included, are skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // 0xffffe000 is -1 with its low 13 bits cleared, one bit per property, so this holds only
        // when every key was seen.
        if (mask0 == 0xffffe000.toInt()) {
            // Every property was present, so the primary constructor can be called directly.
            return CompanyData(
                    companyName = companyName,
                    companySsoId = companySsoId,
                    contactSsoId = contactSsoId,
                    crmId = crmId,
                    customerSsoId = customerSsoId,
                    emailAddress = emailAddress,
                    legalFormId = legalFormId,
                    mainAddress = mainAddress,
                    mobile = mobile,
                    organizationNumber = organizationNumber,
                    phone = phone,
                    sapDebitor = sapDebitor,
                    uid = uid
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor, whose mask
            // tells Kotlin which parameters take their default values.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CompanyData> = this.constructorRef ?:
            CompanyData::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
            Address::class.java, Phone::class.java, String::class.java, Phone::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { 
                this.constructorRef = it }
            // The arguments follow the lookup's parameter list: the thirteen values, then mask0,
            // whose set bits mark parameters that take their defaults, then null for the marker.
            // In the example above, only companyName and uid come from the JSON.
            return localConstructor.newInstance(
                    companyName, 
                    companySsoId, 
                    contactSsoId, 
                    crmId, 
                    customerSsoId, 
                    emailAddress, 
                    legalFormId, 
                    mainAddress, 
                    mobile, 
                    organizationNumber, 
                    phone, 
                    sapDebitor, 
                    uid, 
                    mask0, 
                    null)
        }
    }

    /**
     * Writes every key, even when its value is null, in the same order as options; how a null
     * value is emitted is left to the writer and the value adapters.
     */
    override fun toJson(writer: JsonWriter, value_: CompanyData?) {
        // A null CompanyData is rejected here; wrapping this adapter with nullSafe() handles null
        // before this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyName")
        stringAdapter.toJson(writer, value_.companyName)
        writer.name("companySsoId")
        integerAdapter.toJson(writer, value_.companySsoId)
        writer.name("contactSsoId")
        integerAdapter.toJson(writer, value_.contactSsoId)
        writer.name("crmId")
        stringAdapter.toJson(writer, value_.crmId)
        writer.name("customerSsoId")
        integerAdapter.toJson(writer, value_.customerSsoId)
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.name("legalFormId")
        integerAdapter.toJson(writer, value_.legalFormId)
        writer.name("mainAddress")
        addressAdapter.toJson(writer, value_.mainAddress)
        writer.name("mobile")
        phoneAdapter.toJson(writer, value_.mobile)
        writer.name("organizationNumber")
        stringAdapter.toJson(writer, value_.organizationNumber)
        writer.name("phone")
        phoneAdapter.toJson(writer, value_.phone)
        writer.name("sapDebitor")
        stringAdapter.toJson(writer, value_.sapDebitor)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
