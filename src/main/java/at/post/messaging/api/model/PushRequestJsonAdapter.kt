/*
 * Converts PushRequest to and from JSON with Moshi, reading string, int and boolean values through
 * three shared delegate adapters. fromJson reads fields in any order and records in a bit mask
 * which defaulted parameters were present. It then calls the primary constructor when all eight
 * were present, or the reflective defaults constructor otherwise. toJson writes all ten properties
 * in declaration order.
 */
package at.post.messaging.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class PushRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PushRequest>() {

    /**
     * Name table for selectName; the position of each name is the index matched by the when
     * branches in fromJson, so reordering here requires renumbering those branches.
     */
    private val options =
        JsonReader.Options.of(
            "pushToken",
            "deviceIdentifier",
            "platform",
            "pushTokenType",
            "language",
            "client",
            "hardwareModelInformation",
            "osVersion",
            "developmentDevice",
            "pushEnabled",
        )
    /**
     * Each delegate adapter serves every property of its value type, so stringAdapter handles all
     * six string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pushToken")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "platform")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "developmentDevice")

    @Volatile
    private var constructorRef: Constructor<PushRequest>? = null

    @Suppress("DEPRECATION", "SYNTHETIC_PROPERTY_WITHOUT_JAVA_ORIGIN")
    override fun fromJson(reader: JsonReader): PushRequest {
        // Locals start as placeholders; for absent defaulted fields these values are ignored
        // because the defaults constructor substitutes the declared default.
        var pushToken: String? = null
        var deviceIdentifier: String? = null
        var platform = 0
        var pushTokenType = 0
        var language: String? = null
        var client: String? = null
        var hardwareModelInformation: String? = null
        var osVersion: String? = null
        var developmentDevice = false
        var pushEnabled = false
        // Every bit starts set; bit i stands for constructor parameter i, and reading a defaulted
        // field clears its bit, e.g. platform is parameter 2, so it clears 0x4.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any known field throws via Util.unexpectedNull rather than being
                // stored.
                0 -> pushToken =
                    (
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pushToken", "pushToken", reader)
                    )

                1 -> deviceIdentifier = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceIdentifier", "deviceIdentifier", reader)

                2 -> {
                    platform = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("platform", "platform", reader)
                    // Clears bit 2 (0x4): -1 becomes 0xfffffffb, marking platform as supplied.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    pushTokenType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pushTokenType", "pushTokenType", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    language =
                        (
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("language", "language", reader)
                        )
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    client =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("client", "client", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    hardwareModelInformation =
                        (
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("hardwareModelInformation", "hardwareModelInformation", reader)
                        )
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    osVersion =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("osVersion", "osVersion", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    developmentDevice =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("developmentDevice", "developmentDevice", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    pushEnabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pushEnabled", "pushEnabled", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc03 is all bits set except 2 through 9, reached only when all eight defaulted
        // fields were read; bits 0 and 1, for the two parameters without defaults, are never
        // cleared.
        if (mask == 0xfffffc03.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PushRequest(
                pushToken = pushToken ?: throw Util.missingProperty("pushToken", "pushToken", reader),
                deviceIdentifier = deviceIdentifier ?: throw Util.missingProperty("deviceIdentifier", "deviceIdentifier", reader),
                platform = platform,
                pushTokenType = pushTokenType,
                language = language as String,
                client = client as String,
                hardwareModelInformation = hardwareModelInformation as String,
                osVersion = osVersion as String,
                developmentDevice = developmentDevice,
                pushEnabled = pushEnabled,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PushRequest> =
                constructorRef
                    ?: PushRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // Set bits in mask tell the defaults constructor to use the declared default for that
            // parameter; e.g. JSON with only pushToken, deviceIdentifier and platform gives mask
            // 0xfffffffb, so pushTokenType through pushEnabled take their defaults and platform
            // keeps the parsed value. The trailing null fills the DefaultConstructorMarker slot,
            // and a missing pushToken or deviceIdentifier throws missingProperty on either path.
            return localConstructor.newInstance(
                pushToken ?: throw Util.missingProperty("pushToken", "pushToken", reader),
                deviceIdentifier ?: throw Util.missingProperty("deviceIdentifier", "deviceIdentifier", reader),
                platform,
                pushTokenType,
                language,
                client,
                hardwareModelInformation,
                osVersion,
                developmentDevice,
                pushEnabled,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PushRequest?,
    ) {
        // A null value is rejected with NullPointerException; writing null requires wrapping this
        // adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all ten fields in declaration order whether or not they hold default values, so
        // every key is present in the output.
        writer.beginObject()
        writer.name("pushToken")
        stringAdapter.toJson(writer, value.pushToken)
        writer.name("deviceIdentifier")
        stringAdapter.toJson(writer, value.deviceIdentifier)
        writer.name("platform")
        intAdapter.toJson(writer, value.platform)
        writer.name("pushTokenType")
        intAdapter.toJson(writer, value.pushTokenType)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("client")
        stringAdapter.toJson(writer, value.client)
        writer.name("hardwareModelInformation")
        stringAdapter.toJson(writer, value.hardwareModelInformation)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value.osVersion)
        writer.name("developmentDevice")
        booleanAdapter.toJson(writer, value.developmentDevice)
        writer.name("pushEnabled")
        booleanAdapter.toJson(writer, value.pushEnabled)
        writer.endObject()
    }

    /**
     * Fixed label identifying this adapter, shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PushRequest)"
    }
}
