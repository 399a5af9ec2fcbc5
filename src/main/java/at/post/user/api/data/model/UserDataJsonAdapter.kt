/*
 * Converts UserData to and from a JSON object with 23 named fields, handing each value to a Moshi
 * adapter obtained once per value type when the adapter is constructed. Reading matches names
 * against a fixed options table and records which fields appeared in a bitmask. When every field
 * appeared it calls the plain constructor; otherwise it calls a reflectively found defaults
 * constructor that receives the mask. Writing emits all names in the table's order, and the
 * reflected constructor is cached in a volatile field shared by all calls.
 */
package at.post.user.api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDateTime

/**
 * Moshi adapter for [UserData].
 */
class UserDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserData>() {
    /**
     * The position of each name here is the index selectName returns, so the order must stay in
     * step with the when branches in fromJson and with the bit each branch clears; names not in
     * this table yield -1.
     */
    private val options = JsonReader.Options.of(
            "addresses",
            "birthdate",
            "companyData",
            "contactSsoId",
            "crmId",
            "customerNumber",
            "customerSsoId",
            "firstname",
            "lastname",
            "level",
            "locked",
            "loginDate",
            "mobile",
            "personSsoId",
            "phone",
            "registrationDate",
            "registrationOrigin",
            "roommates",
            "salutation",
            "ssoId",
            "titleAfterName",
            "titleBeforeName",
            "username"
    )
    /**
     * The element type travels in the parameterized List type, so Moshi supplies a collection
     * adapter that decodes each element as Address.
     */
    private val addressesAdapter: JsonAdapter<List<Address>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            MutableList::class.java,
                            Address::class.java
                    ), emptySet(), "addresses"
            )
    /**
     * One LocalDateTime adapter serves birthdate, loginDate and registrationDate, because adapters
     * are shared by type and the name given here labels only the first field.
     */
    private val birthdateAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(
            LocalDateTime::class.java,
            emptySet(), "birthdate"
    )
    private val companyDataAdapter: JsonAdapter<CompanyData?> = moshi.adapter(
            CompanyData::class.java,
            emptySet(), "companyData"
    )
    /**
     * Shared by contactSsoId, customerNumber, customerSsoId, level, personSsoId and ssoId;
     * javaObjectType requests boxed Integer so a JSON null can be held.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "contactSsoId"
    )
    /**
     * Shared by every String field, from crmId through username.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(),
            "crmId"
    )
    /**
     * Boxed Boolean, so locked can be null as well as true or false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "locked"
    )
    /**
     * Serves both mobile and phone.
     */
    private val phoneAdapter: JsonAdapter<Phone?> = moshi.adapter(
            Phone::class.java, emptySet(),
            "mobile"
    )
    private val roommatesAdapter: JsonAdapter<List<Roommate>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            MutableList::class.java,
                            Roommate::class.java
                    ), emptySet(), "roommates"
            )

    /**
     * Filled lazily by fromJson on the first input with a missing field; volatile makes a stored
     * value visible to other threads, and two threads racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserData>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(UserData)"
    }

    /**
     * A field absent from the input stays null here but keeps its mask bit set, which later makes
     * UserData use its own default in place of that null. A field present as JSON null clears its
     * bit, so null itself becomes the value.
     */
    override fun fromJson(reader: JsonReader): UserData {
        reader.beginObject()
        // -1 has all 32 bits set; while bit i is set, the field at options index i has not been
        // seen.
        var mask = -1
        var addresses: List<Address>? = null
        var birthdate: LocalDateTime? = null
        var companyData: CompanyData? = null
        var contactSsoId: Int? = null
        var crmId: String? = null
        var customerNumber: Int? = null
        var customerSsoId: Int? = null
        var firstname: String? = null
        var lastname: String? = null
        var level: Int? = null
        var locked: Boolean? = null
        var loginDate: LocalDateTime? = null
        var mobile: Phone? = null
        var personSsoId: Int? = null
        var phone: Phone? = null
        var registrationDate: LocalDateTime? = null
        var registrationOrigin: String? = null
        var roommates: List<Roommate>? = null
        var salutation: String? = null
        var ssoId: Int? = null
        var titleAfterName: String? = null
        var titleBeforeName: String? = null
        var username: String? = null
        // A name repeated in the input is read again and the later value wins; its bit simply
        // stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addresses = addressesAdapter.fromJson(reader)
                    // Clears bit 0: -1 and 0x1.inv() gives 0xFFFFFFFE. Each branch clears 1 shl
                    // its own index, up to 0x400000 for index 22.
                    mask = mask and 0x1L.inv().toInt()
                }
                1 -> {
                    birthdate = birthdateAdapter.fromJson(reader)
                    mask = mask and 0x2L.inv().toInt()
                }
                2 -> {
                    companyData = companyDataAdapter.fromJson(reader)
                    mask = mask and 0x4L.inv().toInt()
                }
                3 -> {
                    contactSsoId = integerAdapter.fromJson(reader)
                    mask = mask and 0x8L.inv().toInt()
                }
                4 -> {
                    crmId = stringAdapter.fromJson(reader)
                    mask = mask and 0x10L.inv().toInt()
                }
                5 -> {
                    customerNumber = integerAdapter.fromJson(reader)
                    mask = mask and 0x20L.inv().toInt()
                }
                6 -> {
                    customerSsoId = integerAdapter.fromJson(reader)
                    mask = mask and 0x40L.inv().toInt()
                }
                7 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask = mask and 0x80L.inv().toInt()
                }
                8 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask = mask and 0x100L.inv().toInt()
                }
                9 -> {
                    level = integerAdapter.fromJson(reader)
                    mask = mask and 0x200L.inv().toInt()
                }
                10 -> {
                    locked = booleanAdapter.fromJson(reader)
                    mask = mask and 0x400L.inv().toInt()
                }
                11 -> {
                    loginDate = birthdateAdapter.fromJson(reader)
                    mask = mask and 0x800L.inv().toInt()
                }
                12 -> {
                    mobile = phoneAdapter.fromJson(reader)
                    mask = mask and 0x1000L.inv().toInt()
                }
                13 -> {
                    personSsoId = integerAdapter.fromJson(reader)
                    mask = mask and 0x2000L.inv().toInt()
                }
                14 -> {
                    phone = phoneAdapter.fromJson(reader)
                    mask = mask and 0x4000L.inv().toInt()
                }
                15 -> {
                    registrationDate = birthdateAdapter.fromJson(reader)
                    mask = mask and 0x8000L.inv().toInt()
                }
                16 -> {
                    registrationOrigin = stringAdapter.fromJson(reader)
                    mask = mask and 0x10000L.inv().toInt()
                }
                17 -> {
                    roommates = roommatesAdapter.fromJson(reader)
                    mask = mask and 0x20000L.inv().toInt()
                }
                18 -> {
                    salutation = stringAdapter.fromJson(reader)
                    mask = mask and 0x40000L.inv().toInt()
                }
                19 -> {
                    ssoId = integerAdapter.fromJson(reader)
                    mask = mask and 0x80000L.inv().toInt()
                }
                20 -> {
                    titleAfterName = stringAdapter.fromJson(reader)
                    mask = mask and 0x100000L.inv().toInt()
                }
                21 -> {
                    titleBeforeName = stringAdapter.fromJson(reader)
                    mask = mask and 0x200000L.inv().toInt()
                }
                22 -> {
                    username = stringAdapter.fromJson(reader)
                    mask = mask and 0x400000L.inv().toInt()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // Skipping both the name and its whole value, nested objects and arrays
                    // included, leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace once hasNext turns false, so the caller's reader continues
        // after this object.
        reader.endObject()
        // With all 23 fields seen, bits 0 to 22 are cleared and only the upper 9 remain, giving
        // 0xFF800000. If only username is missing, bit 22 stays set, the mask is 0xFFC00000 and
        // the else branch runs.
        if (mask == (0xff800000).toInt()) {
            return UserData(
                    addresses = addresses,
                    birthdate = birthdate,
                    companyData = companyData,
                    contactSsoId = contactSsoId,
                    crmId = crmId,
                    customerNumber = customerNumber,
                    customerSsoId = customerSsoId,
                    firstname = firstname,
                    lastname = lastname,
                    level = level,
                    locked = locked,
                    loginDate = loginDate,
                    mobile = mobile,
                    personSsoId = personSsoId,
                    phone = phone,
                    registrationDate = registrationDate,
                    registrationOrigin = registrationOrigin,
                    roommates = roommates,
                    salutation = salutation,
                    ssoId = ssoId,
                    titleAfterName = titleAfterName,
                    titleBeforeName = titleBeforeName,
                    username = username
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef
            val localConstructor: Constructor<UserData>
            // A null cache means first use, so the constructor is looked up once and stored for
            // later calls.
            if (localConstructorRef == null) {
                // The first 23 parameter types follow UserData's properties in order, boxed
                // because each is nullable, then the primitive int mask and the marker type that
                // Kotlin appends to constructors with default arguments.
                localConstructor = UserData::class.java.getDeclaredConstructor(
                        List::class.java, LocalDateTime::class.java,
                        CompanyData::class.java, Integer::class.java, String::class.java,
                        Integer::class.java, Integer::class.java, String::class.java,
                        String::class.java, Integer::class.java, Boolean::class.javaObjectType,
                        LocalDateTime::class.java, Phone::class.java,
                        Integer::class.java, Phone::class.java, LocalDateTime::class.java,
                        String::class.java, List::class.java, String::class.java,
                        Integer::class.java, String::class.java, String::class.java, String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            } else {
                localConstructor = localConstructorRef
            }
            // The mask fills the int slot and null fills the marker slot. Parameters whose bit is
            // still set get UserData's declared defaults and the rest take the values read above.
            // An exception thrown by the constructor arrives wrapped by reflection.
            return localConstructor.newInstance(
                    addresses,
                    birthdate,
                    companyData,
                    contactSsoId,
                    crmId,
                    customerNumber,
                    customerSsoId,
                    firstname,
                    lastname,
                    level,
                    locked,
                    loginDate,
                    mobile,
                    personSsoId,
                    phone,
                    registrationDate,
                    registrationOrigin,
                    roommates,
                    salutation,
                    ssoId,
                    titleAfterName,
                    titleBeforeName,
                    username,
                    mask,
                    null
            )
        }
    }

    /**
     * Names are written in the same order as options, null values included; a writer with
     * serializeNulls off drops any name whose value is null.
     */
    override fun toJson(writer: JsonWriter, value_: UserData?) {
        // Only a null UserData is rejected; null properties are still passed to their own adapters
        // below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addresses")
        addressesAdapter.toJson(writer, value_.addresses)
        writer.name("birthdate")
        birthdateAdapter.toJson(writer, value_.birthdate)
        writer.name("companyData")
        companyDataAdapter.toJson(writer, value_.companyData)
        writer.name("contactSsoId")
        integerAdapter.toJson(writer, value_.contactSsoId)
        writer.name("crmId")
        stringAdapter.toJson(writer, value_.crmId)
        writer.name("customerNumber")
        integerAdapter.toJson(writer, value_.customerNumber)
        writer.name("customerSsoId")
        integerAdapter.toJson(writer, value_.customerSsoId)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("level")
        integerAdapter.toJson(writer, value_.level)
        writer.name("locked")
        booleanAdapter.toJson(writer, value_.locked)
        writer.name("loginDate")
        birthdateAdapter.toJson(writer, value_.loginDate)
        writer.name("mobile")
        phoneAdapter.toJson(writer, value_.mobile)
        writer.name("personSsoId")
        integerAdapter.toJson(writer, value_.personSsoId)
        writer.name("phone")
        phoneAdapter.toJson(writer, value_.phone)
        writer.name("registrationDate")
        birthdateAdapter.toJson(writer, value_.registrationDate)
        writer.name("registrationOrigin")
        stringAdapter.toJson(writer, value_.registrationOrigin)
        writer.name("roommates")
        roommatesAdapter.toJson(writer, value_.roommates)
        writer.name("salutation")
        stringAdapter.toJson(writer, value_.salutation)
        writer.name("ssoId")
        integerAdapter.toJson(writer, value_.ssoId)
        writer.name("titleAfterName")
        stringAdapter.toJson(writer, value_.titleAfterName)
        writer.name("titleBeforeName")
        stringAdapter.toJson(writer, value_.titleBeforeName)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
