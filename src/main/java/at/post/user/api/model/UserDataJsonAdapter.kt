/*
 * Converts UserData to and from JSON objects with Moshi. fromJson reads keys in any order and
 * matches each against a fixed name table. It hands each value to a child adapter for its type and
 * clears one bit of a mask per key seen. When the object closes, the mask decides whether to call
 * the UserData constructor directly or a reflectively found constructor that fills absent
 * parameters with their defaults. toJson writes every property under its key in table order. The
 * reflective constructor is looked up on first need and cached in a volatile field shared by later
 * calls.
 */
package at.post.user.api.model

import gender.Gender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime
import java.lang.reflect.Constructor

/**
 * Every child adapter is resolved from the given Moshi once, at construction, so the Moshi must
 * already supply adapters for Address lists, LocalDateTime, CompanyData, Phone and Gender.
 */
internal class UserDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserData>() {

    /**
     * selectName returns an index into this list, and both the when branches in fromJson and the
     * mask bits are keyed to those indices, so adding or reordering a name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addresses", "birthdate", "companyData", "contactSsoId", "crmId", "customerNumber",
        "customerSsoId", "firstname", "lastname", "level", "locked", "loginDate", "mobile",
        "personSsoId", "phone", "registrationDate", "registrationOrigin", "salutation", "ssoId",
        "titleAfterName", "titleBeforeName", "username"
    )

    private val nullableListOfAddressAdapter: JsonAdapter<List<Address>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Address::class.java), emptySet(), "addresses")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "birthdate")

    private val nullableCompanyDataAdapter: JsonAdapter<CompanyData?> =
        moshi.adapter(CompanyData::class.java, emptySet(), "companyData")

    /**
     * One adapter serves every Int field: contactSsoId, customerNumber, customerSsoId, level,
     * personSsoId and ssoId. javaObjectType asks for boxed Integer so a JSON null can be read as
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "contactSsoId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "crmId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "locked")

    private val nullablePhoneAdapter: JsonAdapter<Phone?> =
        moshi.adapter(Phone::class.java, emptySet(), "mobile")

    private val nullableGenderAdapter: JsonAdapter<Gender?> =
        moshi.adapter(Gender::class.java, emptySet(), "salutation")

    @Volatile
    private var constructorRef: Constructor<UserData>? = null

    /**
     * Reads exactly one JSON object; a key that appears twice overwrites the earlier value, and
     * its bit is simply cleared again.
     */
    override fun fromJson(reader: JsonReader): UserData {
        // All 32 bits start set; bit i belongs to the i-th name in options and is cleared when
        // that key is read, even if its value is JSON null.
        var mask = 0xffffffff.toInt()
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
        var salutation: Gender? = null
        var ssoId: Int? = null
        var titleAfterName: String? = null
        var titleBeforeName: String? = null
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addresses = nullableListOfAddressAdapter.fromJson(reader)
                    // Each branch clears only its own bit, e.g. reading just "addresses" (bit 0)
                    // and "level" (bit 9, 0xfffffdff) leaves mask 0xfffffdfe.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    birthdate = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    companyData = nullableCompanyDataAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    contactSsoId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    crmId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    customerNumber = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    customerSsoId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    firstname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    lastname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    locked = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    loginDate = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    mobile = nullablePhoneAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    personSsoId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    phone = nullablePhoneAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    registrationDate = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    registrationOrigin = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    salutation = nullableGenderAdapter.fromJson(reader)
                    mask = mask and 0xfffdffff.toInt()
                }
                18 -> {
                    ssoId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffbffff.toInt()
                }
                19 -> {
                    titleAfterName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfff7ffff.toInt()
                }
                20 -> {
                    titleBeforeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffefffff.toInt()
                }
                21 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffdfffff.toInt()
                }
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // whole value are skipped to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails if the reader is not at the end of the object begun above.
        reader.endObject()
        // Only bits 0 to 21 stand for fields and the top ten are never cleared, so 0xffc00000
        // means all 22 keys were present; any missing key leaves a low bit set and takes the else
        // branch.
        if (mask == 0xffc00000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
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
                salutation = salutation,
                ssoId = ssoId,
                titleAfterName = titleAfterName,
                titleBeforeName = titleBeforeName,
                username = username
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: UserData::class.java.getDeclaredConstructor(
                List::class.java,
                LocalDateTime::class.java,
                CompanyData::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                LocalDateTime::class.java,
                Phone::class.java,
                Int::class.javaObjectType,
                Phone::class.java,
                LocalDateTime::class.java,
                String::class.java,
                Gender::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Storing the constructor means getDeclaredConstructor runs only the first time an
                // object arrives with a missing key.
                this.constructorRef = it
            }
            // The mask goes in as the primitive Int after the 22 values, with null for the
            // trailing DEFAULT_CONSTRUCTOR_MARKER parameter. In Kotlin's synthetic defaults
            // constructor, a set bit makes that parameter use its declared default instead of the
            // passed null. A key present with JSON null has its bit cleared, so that property
            // becomes null rather than its default.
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
     * A null UserData is rejected outright; callers that need to write null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: UserData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 22 names are written in table order whatever the property values are; whether names
        // with null values appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("addresses")
        nullableListOfAddressAdapter.toJson(writer, value.addresses)
        writer.name("birthdate")
        nullableLocalDateTimeAdapter.toJson(writer, value.birthdate)
        writer.name("companyData")
        nullableCompanyDataAdapter.toJson(writer, value.companyData)
        writer.name("contactSsoId")
        nullableIntAdapter.toJson(writer, value.contactSsoId)
        writer.name("crmId")
        nullableStringAdapter.toJson(writer, value.crmId)
        writer.name("customerNumber")
        nullableIntAdapter.toJson(writer, value.customerNumber)
        writer.name("customerSsoId")
        nullableIntAdapter.toJson(writer, value.customerSsoId)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value.firstname)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value.lastname)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("locked")
        nullableBooleanAdapter.toJson(writer, value.locked)
        writer.name("loginDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.loginDate)
        writer.name("mobile")
        nullablePhoneAdapter.toJson(writer, value.mobile)
        writer.name("personSsoId")
        nullableIntAdapter.toJson(writer, value.personSsoId)
        writer.name("phone")
        nullablePhoneAdapter.toJson(writer, value.phone)
        writer.name("registrationDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.registrationDate)
        writer.name("registrationOrigin")
        nullableStringAdapter.toJson(writer, value.registrationOrigin)
        writer.name("salutation")
        nullableGenderAdapter.toJson(writer, value.salutation)
        writer.name("ssoId")
        nullableIntAdapter.toJson(writer, value.ssoId)
        writer.name("titleAfterName")
        nullableStringAdapter.toJson(writer, value.titleAfterName)
        writer.name("titleBeforeName")
        nullableStringAdapter.toJson(writer, value.titleBeforeName)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.endObject()
    }

    /**
     * The text shown when this adapter is printed, for instance in Moshi error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(UserData)"
    }
}
