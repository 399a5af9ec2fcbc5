/*
 * Converts AddressValidationResponse objects to and from JSON with five keys. result is a list of
 * VdeAddress and serviceRequestAddress is a single VdeAddress, both handled by adapters taken from
 * the same Moshi instance. fromJson records each key it reads in a bit mask and rejects an
 * explicit null for result. It then uses the plain constructor when all five keys were present, or
 * a cached reflected default-arguments constructor otherwise. toJson writes all five keys in
 * options order.
 */
package at.post.user.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressValidationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressValidationResponse>() {
    /**
     * Index order fixes the when branches and mask bits in fromJson, from result at 0x1 to
     * serviceRequestAddress at 0x10.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "result",
            "resultStatus",
            "statusCode",
            "description",
            "serviceRequestAddress",
        )
    /**
     * Built from a parameterized List<VdeAddress> type so each element is converted by the
     * VdeAddress adapter from the same Moshi instance.
     */
    private val resultAdapter: JsonAdapter<List<VdeAddress>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, VdeAddress::class.java),
            emptySet(),
            "result",
        )
    /**
     * Shared by resultStatus, statusCode and description.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "resultStatus")
    private val serviceRequestAddressAdapter: JsonAdapter<VdeAddress?> =
        moshi.adapter(VdeAddress::class.java, emptySet(), "serviceRequestAddress")

    /**
     * Filled on the first decode that lacks a key; volatile so other threads see the cached
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AddressValidationResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AddressValidationResponse)"

    override fun fromJson(reader: JsonReader): AddressValidationResponse {
        var result: List<VdeAddress>? = null
        var resultStatus: String? = null
        var statusCode: String? = null
        var description: String? = null
        var serviceRequestAddress: VdeAddress? = null
        // A cleared bit marks a property read from JSON; bits left set make the constructor use its default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // result is the only non-nullable property. An explicit JSON null throws, naming
                // both the property and the key. An absent key only leaves bit 0x1 set, so the
                // constructor default applies.
                0 -> {
                    result =
                        resultAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("result", "result", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    resultStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    statusCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    serviceRequestAddress = serviceRequestAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unmatched key and its whole value, including nested arrays or
                    // objects.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -32 means the five low bits are cleared, i.e. every key was read, so no defaults are
        // needed.
        if (mask0 == -32) {
            // The cast holds because reaching here means key 0 was read and passed the null check.
            return AddressValidationResponse(
                result = result as List<VdeAddress>,
                resultStatus = resultStatus,
                statusCode = statusCode,
                description = description,
                serviceRequestAddress = serviceRequestAddress,
            )
        }
        // The parameter list is the five property types, then the Int mask and the
        // default-constructor marker.
        val localConstructor: Constructor<AddressValidationResponse> =
            this.constructorRef
                ?: AddressValidationResponse::class.java
                    .getDeclaredConstructor(
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        VdeAddress::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // If only result is missing, mask0 is -32 | 0x1 = -31, so result alone takes its default.
        return localConstructor.newInstance(
            result,
            resultStatus,
            statusCode,
            description,
            serviceRequestAddress,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AddressValidationResponse?,
    ) {
        // Throws for a null instance; a nullSafe() wrapper is needed to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.name("resultStatus")
        stringAdapter.toJson(writer, value.resultStatus)
        writer.name("statusCode")
        stringAdapter.toJson(writer, value.statusCode)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("serviceRequestAddress")
        serviceRequestAddressAdapter.toJson(writer, value.serviceRequestAddress)

        writer.endObject()
    }
}
