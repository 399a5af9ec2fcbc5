/*
 * Maps the shipment object of ShipmentAuthQuery to and from JSON, for use by
 * SingleShipmentAdapter. fromJson loops over the object's keys and dispatches each one by its
 * index in RESPONSE_NAMES, either to a scalar adapter or to a nested object adapter wrapped with
 * obj(), nullable() and list(). It then builds Einzelsendung from all 28 locals by position.
 * toJson writes the same keys in list order, but it leaves the surrounding braces to the caller.
 * Three fields are required on reading: isMeineSendung, hasNewFlag and __typename.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery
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

object ShipmentAdapter : Adapter<ShipmentAuthQuery.Einzelsendung> {
  /**
   * Each name's index here must equal its branch number in fromJson's when, so inserting a name
   * means renumbering every later branch. The field is public and could be changed at runtime by
   * any code that holds it.
   */
  val RESPONSE_NAMES =
      listOf(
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
          "activeIdentityCode",
          "originalIdentityCode",
          "productType",
          "weight",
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
          "__typename")

  /**
   * Each local starts as null and is filled only when its key is read, so absent optional keys end
   * up as null in the result.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShipmentAuthQuery.Einzelsendung {
    var bezeichnung: String? = null
    var bild: String? = null
    var branchkey: String? = null
    var status: String? = null
    var tags: List<ShipmentAuthQuery.Tag?>? = null
    var isMeineSendung: Boolean? = null
    var isRecipient: Boolean? = null
    var ssoidmatch: Boolean? = null
    var parcelStampId: String? = null
    var parcelStampValidTo: String? = null
    var activeIdentityCode: String? = null
    var originalIdentityCode: String? = null
    var productType: String? = null
    var weight: Double? = null
    var lastEventDate: LocalDateTime? = null
    var sender: String? = null
    var produktkategorie: String? = null
    var hasNewFlag: Boolean? = null
    var notificationInformation: ShipmentAuthQuery.NotificationInformation? = null
    var codInformation: ShipmentAuthQuery.CodInformation? = null
    var customsInformation: ShipmentAuthQuery.CustomsInformation? = null
    var recipient: ShipmentAuthQuery.Recipient? = null
    var recipientAddress: ShipmentAuthQuery.RecipientAddress? = null
    var estimatedDelivery: ShipmentAuthQuery.EstimatedDelivery? = null
    var dimensions: ShipmentAuthQuery.Dimensions? = null
    var sendungsEvents: List<ShipmentAuthQuery.SendungsEvent?>? = null
    var packageRedirections: List<ShipmentAuthQuery.PackageRedirection2?>? = null
    var typename: String? = null
    // The loop continues until selectName returns a value outside 0 through 27, which ends it at
    // the end of the object. A key appearing twice overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bezeichnung = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> bild = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> branchkey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Reading right to left, the outer nullable() allows "tags": null, list() reads a JSON
        // array, and the inner nullable() allows null elements. For [null, {...}], the result is a
        // two-element list whose first entry is null, and each object element is handed to
        // ShipmentAuthKeyAdapter inside its braces.
        4 ->
            tags =
                ShipmentAuthKeyAdapter.obj().nullable().list().nullable().fromJson(reader,
                        customScalarAdapters)
        // BooleanAdapter is the non-nullable variant, unlike the one for isRecipient, which
        // matches the `!!` applied to this value when the result is built.
        5 -> isMeineSendung = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> isRecipient = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> ssoidmatch = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> parcelStampId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> parcelStampValidTo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> activeIdentityCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> originalIdentityCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        12 -> productType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        13 -> weight = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // The DateTime custom scalar has no built-in adapter. It is looked up in
        // customScalarAdapters by DateTime.type, so reading depends on an adapter for that type
        // having been registered that yields org.threeten.bp.LocalDateTime. A JSON null gives a
        // null lastEventDate through nullable().
        14 ->
            lastEventDate =
                customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().fromJson(reader,
                        customScalarAdapters)
        15 -> sender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        16 -> produktkategorie = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        17 -> hasNewFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The seven object fields from here through dimensions each use obj() so that their
        // adapter reads inside the braces, and nullable() so that a JSON null gives null.
        18 ->
            notificationInformation =
                ShipmentAuthDataAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
        19 ->
            codInformation =
                ShipmentAuthAmountAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
        20 ->
            customsInformation =
                ShipmentAuthDocumentAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
        21 ->
            recipient =
                ShipmentAuthAddressAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
        22 ->
            recipientAddress =
                ShipmentAuthConsigneeAddressAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
        23 ->
            estimatedDelivery =
                DateRangeAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
        // DimensionsAdapter is the adapter defined alongside this one, and obj() supplies the
        // object braces that it does not read itself.
        24 ->
            dimensions =
                DimensionsAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
        // This uses the same list shape as tags: the list and each of its elements may be null.
        25 ->
            sendungsEvents =
                ShipmentAuthEventAdapter.obj().nullable().list().nullable().fromJson(reader,
                        customScalarAdapters)
        26 ->
            packageRedirections =
                ShipmentAuthDeliveryOptionsAdapter.obj().nullable().list().nullable().fromJson(reader,
                        customScalarAdapters)
        // __typename is read with the non-nullable StringAdapter and is required later by `!!`.
        27 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Arguments are passed by position and must follow the constructor's order. If isMeineSendung,
    // hasNewFlag or __typename never appeared, the `!!` throws NullPointerException and the whole
    // object fails to parse.
    return ShipmentAuthQuery.Einzelsendung(bezeichnung, bild, branchkey, status, tags, isMeineSendung!!,
        isRecipient, ssoidmatch, parcelStampId, parcelStampValidTo, activeIdentityCode,
        originalIdentityCode, productType, weight, lastEventDate, sender, produktkategorie,
        hasNewFlag!!, notificationInformation, codInformation, customsInformation, recipient,
        recipientAddress, estimatedDelivery, dimensions, sendungsEvents, packageRedirections, typename!!)
  }

  /**
   * This writes every field, including nulls, under the same names and in the same order as
   * RESPONSE_NAMES, so that fromJson can read the output back.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShipmentAuthQuery.Einzelsendung
  ) {
    writer.name("bezeichnung")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bezeichnung)
    writer.name("bild")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bild)
    writer.name("branchkey")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.branchkey)
    writer.name("status")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("tags")
    ShipmentAuthKeyAdapter.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.tags)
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
    writer.name("activeIdentityCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.activeIdentityCode)
    writer.name("originalIdentityCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalIdentityCode)
    writer.name("productType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.productType)
    writer.name("weight")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weight)
    writer.name("lastEventDate")
    // The lookup repeats the one in fromJson, so writing also needs the DateTime adapter to be
    // registered.
    customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastEventDate)
    writer.name("sender")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sender)
    writer.name("produktkategorie")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.produktkategorie)
    writer.name("hasNewFlag")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNewFlag)
    writer.name("notificationInformation")
    ShipmentAuthDataAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.notificationInformation)
    writer.name("codInformation")
    ShipmentAuthAmountAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.codInformation)
    writer.name("customsInformation")
    ShipmentAuthDocumentAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.customsInformation)
    writer.name("recipient")
    ShipmentAuthAddressAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.recipient)
    writer.name("recipientAddress")
    ShipmentAuthConsigneeAddressAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.recipientAddress)
    writer.name("estimatedDelivery")
    DateRangeAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.estimatedDelivery)
    writer.name("dimensions")
    DimensionsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.dimensions)
    writer.name("sendungsEvents")
    ShipmentAuthEventAdapter.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.sendungsEvents)
    // Like the other list fields, this writes JSON null for a null list and null entries for null
    // elements.
    writer.name("packageRedirections")
    ShipmentAuthDeliveryOptionsAdapter.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.packageRedirections)
    // The key is written as __typename to match the response name, while the Kotlin property keeps
    // the underscores.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
