/*
 * Converts Shipment objects to and from JSON objects with Moshi, delegating each property to an
 * adapter that is looked up once in the constructor. fromJson walks the object's names, matches
 * each against the options table by index, reads the value with the matching adapter and clears
 * one bit of mask0 per property seen. When all 27 were seen it calls the Shipment constructor
 * directly. Otherwise it calls the Kotlin defaults constructor through reflection, passing mask0
 * so that missing properties take their declared defaults. toJson writes all 27 properties in the
 * same order as the options table.
 */
package at.post.shipment.api.model

import app.parcel.model.CodInformation
import app.parcel.model.CustomsInformation
import app.parcel.model.DateTimeRange
import app.parcel.model.NotificationInformation
import app.parcel.model.ParcelDimensions
import app.parcel.model.Tag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import org.threeten.bp.LocalDateTime

class ShipmentJsonAdapter(moshi: Moshi) : JsonAdapter<Shipment>() {
    /**
     * The index of each name here is both its when-branch number in fromJson and the bit it clears
     * in mask0; for example, "weight" is index 19 and bit 0x080000. Inserting a name shifts every
     * later branch and bit, so the table, the branches and the masks must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "status", "category", "isMyShipment",
        "tags", "ssoidmatch", "parcelStampId", "parcelStampValidTo", "sender", "isRecipient", "recipient", "recipientAddress",
        "image", "branchKey", "notificationInformation", "codInformation", "customsInformation", "lastEventDate", "weight"
        , "estimatedDelivery", "dimension", "events", "packageRedirection", "hasNewFlag", "originalIdentityCode"
    , "productType")

    /**
     * One adapter is shared by all eleven String properties, and its result is stored as is.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This primitive-type adapter is shared by the four Boolean properties; fromJson refuses a
     * null result from it instead of storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "isMyShipment")

    /**
     * The parameterized List type makes Moshi build a list adapter that delegates each element to
     * the Tag adapter.
     */
    private val listOfTagAdapter: JsonAdapter<List<Tag>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Tag
        ::class.java), emptySet(), "tags")

    private val recipientAdapter: JsonAdapter<Recipient> = moshi.adapter(Recipient::class.java, emptySet(), "recipient")

    private val recipientAddressAdapter: JsonAdapter<RecipientAddress> = moshi.adapter(RecipientAddress::class.java,
        emptySet(), "recipientAddress")

    private val notificationInformationAdapter: JsonAdapter<NotificationInformation> = moshi.adapter(NotificationInformation::class.java,
        emptySet(), "notificationInformation")

    private val codInformationAdapter: JsonAdapter<CodInformation?> = moshi.adapter(CodInformation::class.java,
        emptySet(), "codInformation")

    private val customsInformationAdapter: JsonAdapter<CustomsInformation?> = moshi.adapter(CustomsInformation::class.java,
        emptySet(), "customsInformation")

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(),
        "lastEventDate")

    /**
     * The boxed Double type is used so that weight can hold null.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "weight")

    private val dateTimeRangeAdapter: JsonAdapter<DateTimeRange?> = moshi.adapter(DateTimeRange::class.java, emptySet(),
        "estimatedDelivery")

    private val parcelDimensionsAdapter: JsonAdapter<ParcelDimensions?> = moshi.adapter(ParcelDimensions::class.java,
        emptySet(), "dimension")

    /**
     * The element type is ShipmentEvent, and the list is built the same way as the tags list.
     */
    private val listOfShipmentEventAdapter: JsonAdapter<List<ShipmentEvent>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ShipmentEvent::class.java), emptySet(), "events")

    private val packageRedirectionAdapter: JsonAdapter<PackageRedirection?> = moshi.adapter(PackageRedirection::class.java,
        emptySet(), "packageRedirection")

    @Volatile
    private var constructorRef: Constructor<Shipment>? = null
    /**
     * Labels the adapter in debug output with the type it handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Shipment" + ")"
    }
    /**
     * Expects the reader to be at the start of a JSON object; beginObject and endObject throw on
     * any other shape.
     */
    override fun fromJson(reader: JsonReader): Shipment {
        var id: String? =null
        var description: String? =null
        var status: String? =null
        var category: String? =null
        var isMyShipment: Boolean?


        var tags: List<Tag> ? =null
        var ssoidmatch:Boolean?
        var parcelStampId: String? =null
        var parcelStampValidTo: String? =null
        var sender: String? =null
        var isRecipient: Boolean?
        var recipient : Recipient? = null
        var recipientAddress : RecipientAddress? = null
        var image: String? =null
        var branchKey : String? =null
        var notificationInformation: NotificationInformation? =null
        var codInformation: CodInformation? =null
        var customsInformation: CustomsInformation? =null
        var lastEventDate: LocalDateTime? =null
        var weight: Double? =null
        var estimatedDelivery: DateTimeRange? =null
        var dimension: ParcelDimensions? =null
        var events: List<ShipmentEvent>? =null
        var packageRedirection: PackageRedirection? =null
        var hasNewFlag: Boolean?
        var originalIdentityCode: String? =null
        var productType: String? =null
        // All 32 bits start set. Each property read clears its own bit, so a bit still set among
        // the low 27 marks a property that was absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        // The Booleans start as false so that the non-null casts below cannot fail when a name is
        // missing. In that case the mask bit stays set, and the defaults constructor uses
        // Shipment's own default instead of this false.
        isMyShipment = false
        ssoidmatch = false
        isRecipient = false
        hasNewFlag=false

        while (reader.hasNext()) {
            // selectName returns the position of the current name in options, or -1 when none
            // matches.
            when (reader.selectName(options)) {
                -1 -> {
                    // When no option matches, the name has not been consumed, so both the name and
                    // its value are skipped; unknown properties are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a name is repeated, the later value overwrites the earlier one and the
                    // same bit is cleared again.
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000001.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000002.inv()
                }
                2 -> {
                    status = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000004.inv()
                }
                3 -> {
                    category = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000008.inv()
                }
                4 -> {
                    // A null result is turned into a Moshi data exception that names isMyShipment
                    // and the reader path, because the property is a non-null Boolean; the other
                    // Boolean branches do the same.
                    isMyShipment = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMyShipment",
                        "isMyShipment", reader)
                    mask0 = mask0 and 0x000010.inv()
                }
                5 -> {
                    tags = listOfTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000020.inv()
                }
                6 -> {
                    ssoidmatch = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssoidmatch",
                        "ssoidmatch", reader)
                    mask0 = mask0 and 0x000040.inv()
                }
                7 -> {
                    parcelStampId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000080.inv()
                }
                8 -> {
                    parcelStampValidTo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000100.inv()
                }
                9 -> {
                    sender = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000200.inv()
                }
                10 -> {
                    isRecipient = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRecipient",
                        "isRecipient", reader)
                    mask0 = mask0 and 0x000400.inv()
                }
                11 -> {
                    recipient = recipientAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000800.inv()
                }
                12 -> {
                    recipientAddress = recipientAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x001000.inv()
                }
                13 -> {
                    image = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x002000.inv()
                }
                14 -> {
                    branchKey = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x004000.inv()
                }
                15 -> {
                    notificationInformation = notificationInformationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x008000.inv()
                }
                16 -> {
                    codInformation = codInformationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x010000.inv()
                }
                17 -> {
                    customsInformation = customsInformationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x020000.inv()
                }
                18 -> {
                    lastEventDate = localDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x040000.inv()
                }
                19 -> {
                    weight = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x080000.inv()
                }
                20 -> {
                    estimatedDelivery = dateTimeRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    dimension = parcelDimensionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    events = listOfShipmentEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    packageRedirection = packageRedirectionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    hasNewFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNewFlag",
                        "hasNewFlag", reader)
                    // From here the bits pass six hex digits: hasNewFlag is bit 24, and
                    // productType below is bit 26, the highest one used.
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    originalIdentityCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    productType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
            }
        }
        reader.endObject()
        // All 27 bits cleared means every property was present; otherwise the defaults constructor fills the rest.
        return if (mask0 == 0xF8000000.toInt()) {
            // Every property was present, so all values go straight to the primary constructor
            // with no reflection.
            Shipment(
                id,
                description,
                status,
                category,
                (isMyShipment as Boolean),
                tags,
                (ssoidmatch as Boolean),
                parcelStampId,
                parcelStampValidTo,
                sender,
                (isRecipient as Boolean),
                recipient,
                recipientAddress,
                image,
                branchKey,
                notificationInformation,
                codInformation,
                customsInformation,
                lastEventDate,
                weight,
                estimatedDelivery,
                dimension,
                events,
                packageRedirection,
                (hasNewFlag as Boolean),
                originalIdentityCode,
                productType

            )
        } else {
            // The parameter types must list Shipment's 27 constructor parameters in order,
            // followed by the Int mask and the DefaultConstructorMarker that Kotlin adds to the
            // defaults constructor; one Int mask covers up to 32 parameters. A mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<Shipment> = this.constructorRef?: Shipment::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Recipient::class.java,
                RecipientAddress::class.java, String::class.java, String::class.java, NotificationInformation::class.java,
                CodInformation::class.java, CustomsInformation::class.java, LocalDateTime::class.java, Double::class.javaObjectType,
                DateTimeRange::class.java, ParcelDimensions::class.java, List::class.java, PackageRedirection::class.java,
                Boolean::class.javaPrimitiveType, String::class.java,String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).let {
                constructorRef = it
                it
            }

            // Example: if only "weight" was missing, mask0 is 0xF8000000 or 0x080000, which is
            // 0xF8080000. The set bit 19 makes the constructor ignore the null weight passed here
            // and evaluate its default instead. The final null fills the marker parameter.
            localConstructor.newInstance(
                id,
                description,
                status,
                category,
                (isMyShipment as Boolean),
                tags,
                (ssoidmatch as Boolean),
                parcelStampId,
                parcelStampValidTo,
                sender,
                (isRecipient as Boolean),
                recipient,
                recipientAddress,
                image,
                branchKey,
                notificationInformation,
                codInformation,
                customsInformation,
                lastEventDate,
                weight,
                estimatedDelivery,
                dimension,
                events,
                packageRedirection,
                (hasNewFlag as Boolean),
                originalIdentityCode,
                productType,
                mask0,
                null
            )
        }
    }
    /**
     * A null Shipment is rejected; callers that must write null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Shipment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in options order, and null property values go through the writer's
        // null handling, so whether they appear depends on its serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("isMyShipment")
        booleanAdapter.toJson(writer, (value.isMyShipment))
        writer.name("tags")
        listOfTagAdapter.toJson(writer, value.tags)
        writer.name("ssoidmatch")
        booleanAdapter.toJson(writer, (value.ssoidmatch))
        writer.name("parcelStampId")
        stringAdapter.toJson(writer, value.parcelStampId)
        writer.name("parcelStampValidTo")
        stringAdapter.toJson(writer, value.parcelStampValidTo)
        writer.name("sender")
        stringAdapter.toJson(writer, value.sender)
        writer.name("isRecipient")
        booleanAdapter.toJson(writer, (value.isRecipient))
        writer.name("recipient")
        recipientAdapter.toJson(writer, value.recipient)
        writer.name("recipientAddress")
        recipientAddressAdapter.toJson(writer, value.recipientAddress)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("branchKey")
        stringAdapter.toJson(writer, value.branchKey)
        writer.name("notificationInformation")
        notificationInformationAdapter.toJson(writer, value.notificationInformation)
        writer.name("codInformation")
        codInformationAdapter.toJson(writer, value.codInformation)
        writer.name("customsInformation")
        customsInformationAdapter.toJson(writer, value.customsInformation)
        writer.name("lastEventDate")
        localDateTimeAdapter.toJson(writer, value.lastEventDate)
        writer.name("weight")
        doubleAdapter.toJson(writer, value.weight)
        writer.name("estimatedDelivery")
        dateTimeRangeAdapter.toJson(writer, value.estimatedDelivery)
        writer.name("dimension")
        parcelDimensionsAdapter.toJson(writer, value.dimension)
        writer.name("events")
        listOfShipmentEventAdapter.toJson(writer, value.events)
        writer.name("packageRedirection")
        packageRedirectionAdapter.toJson(writer, value.packageRedirection)
        writer.name("hasNewFlag")
        booleanAdapter.toJson(writer, (value.hasNewFlag))
        writer.name("originalIdentityCode")
        stringAdapter.toJson(writer, value.originalIdentityCode)
        writer.name("productType")
        stringAdapter.toJson(writer, value.productType)
        writer.endObject()
    }
}
