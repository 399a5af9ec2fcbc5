/*
 * Converts one shipment entry of ShipmentListQuery between JSON and ShipmentListQuery.Sendungen.
 * The entry has 28 keys: scalars read with Apollo's built-in adapters, a DateTime scalar, and
 * nested objects and lists that delegate to other adapters in this package through obj(),
 * nullable() and list(). fromJson fills one local variable per key and insists on isMeineSendung,
 * hasNewFlag and __typename before building the model. Any failure inside a nested adapter, such
 * as an event without a timestamp, aborts the whole entry. toJson mirrors the read path key for
 * key, in the same order and with the same adapter chains.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery
import at.post.shipment.apollo.auth.type.DateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.threeten.bp.LocalDateTime

object ShipmentListDataAdapter3 : Adapter<ShipmentListQuery.Sendungen> {
    /**
     * A key's index in this list is the branch number in fromJson. For example,
     * "estimatedDelivery" at index 23 selects branch 23. An insert shifts every later index, so
     * all following branches would need renumbering.
     */
    val RESPONSE_NAMES = listOf(
            "bezeichnung",
            "bild",
            "branchkey",
            "status",
            "tags",
            "isMeineSendung",
            "isRecipient",
            "ssoidmatch",
            "parcelStampId",
            "parcelStampValidTo",
            "weight",
            "activeIdentityCode",
            "originalIdentityCode",
            "productType",
            "lastEventDate",
            "sender",
            "produktkategorie",
            "hasNewFlag",
            "notificationInformation",
            "codInformation",
            "customsInformation",
            "recipient",
            "recipientAddress",
            "estimatedDelivery",
            "dimensions",
            "sendungsEvents",
            "packageRedirections",
            "__typename"
    )

    /**
     * Every variable starts as null and changes only when its key is read. Absent keys therefore
     * stay null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShipmentListQuery.Sendungen {
        var bezeichnung: String? = null
        var bild: String? = null
        var branchkey: String? = null
        var status: String? = null
        var tags: List<ShipmentListQuery.Tag?>? = null
        var isMeineSendung: Boolean? = null
        var isRecipient: Boolean? = null
        var ssoidmatch: Boolean? = null
        var parcelStampId: String? = null
        var parcelStampValidTo: String? = null
        var weight: Double? = null
        var activeIdentityCode: String? = null
        var originalIdentityCode: String? = null
        var productType: String? = null
        var lastEventDate: LocalDateTime? = null
        var sender: String? = null
        var produktkategorie: String? = null
        var hasNewFlag: Boolean? = null
        var notificationInformation: ShipmentListQuery.NotificationInformation? = null
        var codInformation: ShipmentListQuery.CodInformation? = null
        var customsInformation: ShipmentListQuery.CustomsInformation? = null
        var recipient: ShipmentListQuery.Recipient? = null
        var recipientAddress: ShipmentListQuery.RecipientAddress? = null
        var estimatedDelivery: ShipmentListQuery.EstimatedDelivery? = null
        var dimensions: ShipmentListQuery.Dimensions? = null
        var sendungsEvents: List<ShipmentListQuery.SendungsEvent?>? = null
        var packageRedirections: List<ShipmentListQuery.PackageRedirection2?>? = null
        var __typename: String? = null

        // Reading continues until selectName returns a value outside 0 to 27, which ends the loop
        // and moves on to the required-field checks.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> bezeichnung = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> bild = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> branchkey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The list itself and each tag may be null; obj() reads each tag as a nested
                // object using ShipmentListDataAdapter.
                4 -> tags = ShipmentListDataAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // isMeineSendung uses the non-null BooleanAdapter, while isRecipient and
                // ssoidmatch below use NullableBooleanAdapter. Only those two may therefore come
                // back as JSON null.
                5 -> isMeineSendung = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> isRecipient = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> ssoidmatch = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> parcelStampId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> parcelStampValidTo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // weight arrives as a JSON number and is kept as a nullable Double, with no unit
                // conversion.
                10 -> weight = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                11 -> activeIdentityCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> originalIdentityCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> productType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // lastEventDate is converted by the DateTime scalar adapter registered in
                // customScalarAdapters into a LocalDateTime, and JSON null gives null.
                14 -> lastEventDate = customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                15 -> sender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> produktkategorie = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                17 -> hasNewFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Branches 18 to 24 read nested objects. obj() enters and leaves each object
                // around the named adapter, and nullable() returns null for a JSON null instead of
                // calling that adapter.
                18 -> notificationInformation = NotificationInformationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                19 -> codInformation = ShipmentListMoneyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                20 -> customsInformation = CustomsDocumentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                21 -> recipient = ShipmentListAddressAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                22 -> recipientAddress = ConsigneeAddressAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                23 -> estimatedDelivery = ShipmentDateRangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                24 -> dimensions = ParcelDimensionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Each event element goes through EventAdapter, which throws when an event has no
                // timestamp. A single such event therefore fails this whole shipment, not just
                // that element.
                25 -> sendungsEvents = EventAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                26 -> packageRedirections = PackageRedirectionAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                // __typename is read as a non-null string and is the last entry in RESPONSE_NAMES.
                27 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // These three checks throw IllegalStateException for the first required key that never
        // appeared, in the order written. For example, a response lacking both hasNewFlag and
        // __typename fails on hasNewFlag.
        checkNotNull(isMeineSendung)
        checkNotNull(hasNewFlag)
        checkNotNull(__typename)
        // Arguments are passed by position, so their order must follow the constructor's parameter
        // order exactly. That order matches RESPONSE_NAMES here.
        return ShipmentListQuery.Sendungen(
                bezeichnung,
                bild,
                branchkey,
                status,
                tags,
                isMeineSendung,
                isRecipient,
                ssoidmatch,
                parcelStampId,
                parcelStampValidTo,
                weight,
                activeIdentityCode,
                originalIdentityCode,
                productType,
                lastEventDate,
                sender,
                produktkategorie,
                hasNewFlag,
                notificationInformation,
                codInformation,
                customsInformation,
                recipient,
                recipientAddress,
                estimatedDelivery,
                dimensions,
                sendungsEvents,
                packageRedirections,
                __typename
        )
    }

    /**
     * Every key is written in RESPONSE_NAMES order, including null values, without opening or
     * closing the object. Any change to the read side needs the same change here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShipmentListQuery.Sendungen) {
        writer.name("bezeichnung")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bezeichnung)
        writer.name("bild")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bild)
        writer.name("branchkey")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.branchkey)
        writer.name("status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("tags")
        // The write chain is identical to the one used for reading. This keeps a null list
        // distinct from a list holding null tags on a round trip.
        ShipmentListDataAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
        writer.name("isMeineSendung")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isMeineSendung)
        writer.name("isRecipient")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRecipient)
        writer.name("ssoidmatch")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ssoidmatch)
        writer.name("parcelStampId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.parcelStampId)
        writer.name("parcelStampValidTo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.parcelStampValidTo)
        writer.name("weight")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weight)
        writer.name("activeIdentityCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.activeIdentityCode)
        writer.name("originalIdentityCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalIdentityCode)
        writer.name("productType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productType)
        writer.name("lastEventDate")
        customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastEventDate)
        writer.name("sender")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sender)
        writer.name("produktkategorie")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.produktkategorie)
        writer.name("hasNewFlag")
        // hasNewFlag and isMeineSendung are written with the non-null BooleanAdapter, matching the
        // values fromJson guarantees.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNewFlag)
        writer.name("notificationInformation")
        NotificationInformationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.notificationInformation)
        writer.name("codInformation")
        ShipmentListMoneyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.codInformation)
        writer.name("customsInformation")
        CustomsDocumentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customsInformation)
        writer.name("recipient")
        ShipmentListAddressAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.recipient)
        writer.name("recipientAddress")
        ConsigneeAddressAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.recipientAddress)
        writer.name("estimatedDelivery")
        ShipmentDateRangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.estimatedDelivery)
        writer.name("dimensions")
        ParcelDimensionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.dimensions)
        writer.name("sendungsEvents")
        EventAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.sendungsEvents)
        writer.name("packageRedirections")
        PackageRedirectionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.packageRedirections)
        writer.name("__typename")
        // __typename is non-null after fromJson's check, so StringAdapter writes it directly as
        // the final key.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
