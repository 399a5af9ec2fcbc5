/*
 * Describes one GraphQL read of a paged shipment list for an Apollo Kotlin client: the two count
 * variables, the query text, the root field with its selections, and the adapter that turns the
 * JSON reply into objects. The client takes the text from document(), the operation name from
 * name() and the id from id(). It calls serializeVariables to add elementcount and
 * previousSendungenCount, then decodes the reply through adapter() into a Data2 tree. Data2 holds
 * PagedSendungen, whose list of Sendungen branches into nested value classes, one per selection
 * set in OPERATION_DOCUMENT. Each nested class compares, hashes and prints field by field, and two
 * queries are equal only when both counts match.
 */
package at.post.shipment.apollo.auth

import app.shipment.adapter.PagedShipmentsAdapter
import app.shipment.operations.ShipmentQueryFields
import at.post.shipment.apollo.auth.type.Amount
import at.post.shipment.apollo.auth.type.AuthenticatedQuery
import at.post.shipment.apollo.auth.type.Claim
import at.post.shipment.apollo.auth.type.Storage
import at.post.shipment.apollo.auth.type.StorageLimit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj

/**
 * Both constructor values are sent as required Int variables. They are the only per-instance
 * state, so two instances with the same counts produce the same variables, document and id, and
 * compare equal.
 */
class ShipmentListQuery(public val elementCount: Int,
  public val previousSendungenCount: Int) : Query<ShipmentListQuery.Data2> {
  // Writes the query variables.
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Each variable is written as a name followed by its value. The names must match the
    // $elementcount and $previousSendungenCount declarations in OPERATION_DOCUMENT, including the
    // all-lowercase elementcount. A mismatched name leaves one of the required Int! variables
    // without a value.
    writer.name("elementcount")
    // IntAdapter writes the count as a plain JSON number, so elementCount = 20 yields the pair
    // elementcount: 20 in the variables object.
    IntAdapter.toJson(writer, customScalarAdapters, this.elementCount)
    writer.name("previousSendungenCount")
    // The second pair follows the first. With counts 20 and 5, the variables object carries
    // exactly these two entries and nothing else.
    IntAdapter.toJson(writer, customScalarAdapters, this.previousSendungenCount)
  }

  // Root field of the query with its selections.
  public override fun rootField(): CompiledField {
    // The type comes from the companion of AuthenticatedQuery. CompiledField.Builder pairs it with
    // the name below to describe the root field under which the selections hang.
    val type = AuthenticatedQuery.Companion.type
    val name = "data"
    // Both lists are empty, so the built field carries no conditions and no arguments. The
    // postProcessingOptions input in OPERATION_DOCUMENT is not described on the compiled field.
    val directives = emptyList<CompiledCondition>()
    val arguments = emptyList<CompiledArgument>()
    // The selections are taken from ShipmentQueryFields rather than built here. An edit to
    // PAGED_SENDUNGEN therefore changes what this root field describes without any change to this
    // class.
    val selections = ShipmentQueryFields.PAGED_SENDUNGEN
    
    // The third argument is passed as null on purpose. The root field is fetched under the name
    // "data", has no directives or arguments here, and its nested selection set comes from
    // ShipmentQueryFields.PAGED_SENDUNGEN. Those selections and PagedShipmentsAdapter must describe the same
    // shape as the selection set in OPERATION_DOCUMENT.
    return CompiledField.Builder(name, type).condition(directives).arguments(arguments).selections(selections).build()
  }

  /**
   * Prints both counts with the same spelling as the variable names, for example
   * ShipmentListQuery(elementcount=20, previousSendungenCount=5).
   */
  public override fun toString(): String =
      "ShipmentListQuery(elementcount=${elementCount}, previousSendungenCount=${previousSendungenCount})"

  // Response adapter.
  public override fun adapter(): Adapter<Data2> = PagedShipmentsAdapter.obj()

  // Operation id.
  public override fun id(): String = "9b26b7913ab121619638d67c45fc0526e4711adef1dbbbd62de7079d4abfc458"

  // Operation document.
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Equality covers only the two counts. Name, id and document are identical for every instance,
   * so comparing them would add nothing.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ShipmentListQuery) return false
    // The counts are compared in order, and the first mismatch returns false. For (20, 5) against
    // (20, 6), the second check decides.
    if (this.elementCount != other.elementCount) return false
    if (this.previousSendungenCount != other.previousSendungenCount) return false
    return true
  }

  public override fun hashCode(): Int {
    // Int.hashCode() returns the value itself, so elementCount = 10 and previousSendungenCount = 5
    // give 31 * 10 + 5 = 315. The pair (5, 160) also gives 315, which is allowed because equal
    // hashes need not mean equal queries.
    var __result = elementCount.hashCode()
    __result = 31 * __result + previousSendungenCount.hashCode()
    return __result
  }

  /**
   * The name matches the operation name after the query keyword in OPERATION_DOCUMENT.
   */
  public override fun name(): String = "ShipmentList"

  /**
   * Top-level result object. Its one field carries the pagedSendungen alias from
   * OPERATION_DOCUMENT and is nullable, so callers must check it before reading totalSendungen or
   * the list.
   */
  public class Data2(
    public val pagedSendungen: PagedSendungen?
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Data2) return false
      // Comparison defers to PagedSendungen's equals, and two Data2 holding null are equal.
      if (this.pagedSendungen != other.pagedSendungen) return false
      return true
    }

    /**
     * Kotlin's hashCode on a nullable value returns 0 for null, so a Data2 without pagedSendungen
     * hashes to 0.
     */
    public override fun hashCode(): Int = pagedSendungen.hashCode()

    /**
     * The printed label is Data, not the class name Data2.
     */
    public override fun toString(): String = "Data(pagedSendungen=$pagedSendungen)"
  }

  /**
   * totalSendungen is required, while both the list and each of its entries may be null. Code
   * walking sendungen has to skip null slots as well as a null list.
   */
  public class PagedSendungen(
    public val totalSendungen: Int,
    public val sendungen: List<Sendungen?>?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is PagedSendungen) return false
      if (this.totalSendungen != other.totalSendungen) return false
      // List equality needs the same size, the same order and equal entries at each position, so
      // [a, b] and [b, a] differ even with the same shipments.
      if (this.sendungen != other.sendungen) return false
      return true
    }

    public override fun hashCode(): Int {
      // For totalSendungen = 3 and a null list, the result is 31 * 3 + 0 = 93. A non-null list
      // adds its order-dependent hash, built from each entry's hashCode.
      var __result = totalSendungen.hashCode()
      __result = 31 * __result + sendungen.hashCode()
      return __result
    }

    public override fun toString(): String =
        "PagedSendungen(totalSendungen=${totalSendungen}, sendungen=${sendungen})"
  }

  /**
   * One shipment entry with the fields selected under sendungen in OPERATION_DOCUMENT, in the same
   * order. Only isMeineSendung, hasNewFlag and __typename are non-null, so every other field,
   * including each nested object, has to be checked before use.
   */
  public class Sendungen(
    public val bezeichnung: String?,
    public val bild: String?,
    public val branchkey: String?,
    public val status: String?,
    public val tags: List<Tag?>?,
    public val isMeineSendung: Boolean,
    public val isRecipient: Boolean?,
    public val ssoidmatch: Boolean?,
    public val parcelStampId: String?,
    public val parcelStampValidTo: String?,
    public val weight: Double?,
    public val activeIdentityCode: String?,
    public val originalIdentityCode: String?,
    public val productType: String?,
    public val lastEventDate: LocalDateTime?,
    public val sender: String?,
    public val produktkategorie: String?,
    public val hasNewFlag: Boolean,
    public val notificationInformation: NotificationInformation?,
    public val codInformation: CodInformation?,
    public val customsInformation: CustomsInformation?,
    public val recipient: Recipient?,
    public val recipientAddress: RecipientAddress?,
    public val estimatedDelivery: EstimatedDelivery?,
    public val dimensions: Dimensions?,
    public val sendungsEvents: List<SendungsEvent?>?,
    public val packageRedirections: List<PackageRedirection2?>?,
    public val __typename: String
  ) {
    /**
     * Prints every field by name in declaration order, with nested objects and lists through their
     * own toString. One entry with events and redirections can therefore print a very long line.
     */
    public override fun toString(): String = "Sendungen(bezeichnung=${bezeichnung}, bild=${bild}, branchkey=${branchkey}, status=${status}, tags=${tags}, isMeineSendung=${isMeineSendung}, isRecipient=${isRecipient}, ssoidmatch=${ssoidmatch}, parcelStampId=${parcelStampId}, parcelStampValidTo=${parcelStampValidTo}, weight=${weight}, activeIdentityCode=${activeIdentityCode}, originalIdentityCode=${originalIdentityCode}, productType=${productType}, lastEventDate=${lastEventDate}, sender=${sender}, produktkategorie=${produktkategorie}, hasNewFlag=${hasNewFlag}, notificationInformation=${notificationInformation}, codInformation=${codInformation}, customsInformation=${customsInformation}, recipient=${recipient}, recipientAddress=${recipientAddress}, estimatedDelivery=${estimatedDelivery}, dimensions=${dimensions}, sendungsEvents=${sendungsEvents}, packageRedirections=${packageRedirections}, __typename=${__typename})"

    /**
     * Two entries are equal only when all 28 fields match. The checks run in declaration order and
     * stop at the first difference. Nested objects, lists and date-times are compared through
     * their own equals, so a change to any nested class's equals changes this result too.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Sendungen) return false
      if (this.bezeichnung != other.bezeichnung) return false
      if (this.bild != other.bild) return false
      if (this.branchkey != other.branchkey) return false
      if (this.status != other.status) return false
      if (this.tags != other.tags) return false
      if (this.isMeineSendung != other.isMeineSendung) return false
      if (this.isRecipient != other.isRecipient) return false
      if (this.ssoidmatch != other.ssoidmatch) return false
      if (this.parcelStampId != other.parcelStampId) return false
      if (this.parcelStampValidTo != other.parcelStampValidTo) return false
      if (this.weight != other.weight) return false
      if (this.activeIdentityCode != other.activeIdentityCode) return false
      if (this.originalIdentityCode != other.originalIdentityCode) return false
      if (this.productType != other.productType) return false
      // LocalDateTime values match only when both date and time agree down to the nanosecond; no
      // offset or zone is involved.
      if (this.lastEventDate != other.lastEventDate) return false
      if (this.sender != other.sender) return false
      if (this.produktkategorie != other.produktkategorie) return false
      if (this.hasNewFlag != other.hasNewFlag) return false
      if (this.notificationInformation != other.notificationInformation) return false
      if (this.codInformation != other.codInformation) return false
      if (this.customsInformation != other.customsInformation) return false
      if (this.recipient != other.recipient) return false
      if (this.recipientAddress != other.recipientAddress) return false
      if (this.estimatedDelivery != other.estimatedDelivery) return false
      if (this.dimensions != other.dimensions) return false
      if (this.sendungsEvents != other.sendungsEvents) return false
      if (this.packageRedirections != other.packageRedirections) return false
      // __typename counts like any other field, so two entries with equal data but different
      // reported type names are not equal.
      if (this.__typename != other.__typename) return false
      return true
    }

    // Booleans count as 1 or 0 in the hash.
    public override fun hashCode(): Int {
      // Null fields add 0 through Kotlin's nullable hashCode. Each step multiplies the running
      // value by 31 before adding, and Int overflow wraps silently. Every field checked in equals
      // appears here too, so equal entries hash alike; a field added to one method has to be added
      // to the other.
      var __result = bezeichnung.hashCode()
      __result = 31 * __result + bild.hashCode()
      __result = 31 * __result + branchkey.hashCode()
      __result = 31 * __result + status.hashCode()
      __result = 31 * __result + tags.hashCode()
      // isMeineSendung is a plain Boolean and is mapped by hand. isRecipient and ssoidmatch on the
      // next lines are Boolean? and go through hashCode, which gives 0 when they are null.
      __result = 31 * __result + (if (isMeineSendung) 1 else 0)
      __result = 31 * __result + isRecipient.hashCode()
      __result = 31 * __result + ssoidmatch.hashCode()
      __result = 31 * __result + parcelStampId.hashCode()
      __result = 31 * __result + parcelStampValidTo.hashCode()
      // weight is Double?, hashed through Double.hashCode when present and as 0 when null.
      __result = 31 * __result + weight.hashCode()
      __result = 31 * __result + activeIdentityCode.hashCode()
      __result = 31 * __result + originalIdentityCode.hashCode()
      __result = 31 * __result + productType.hashCode()
      __result = 31 * __result + lastEventDate.hashCode()
      __result = 31 * __result + sender.hashCode()
      __result = 31 * __result + produktkategorie.hashCode()
      __result = 31 * __result + (if (hasNewFlag) 1 else 0)
      __result = 31 * __result + notificationInformation.hashCode()
      __result = 31 * __result + codInformation.hashCode()
      __result = 31 * __result + customsInformation.hashCode()
      __result = 31 * __result + recipient.hashCode()
      __result = 31 * __result + recipientAddress.hashCode()
      __result = 31 * __result + estimatedDelivery.hashCode()
      __result = 31 * __result + dimensions.hashCode()
      __result = 31 * __result + sendungsEvents.hashCode()
      __result = 31 * __result + packageRedirections.hashCode()
      __result = 31 * __result + __typename.hashCode()
      return __result
    }
  }

  /**
   * Holds the single key selected under tags. Sendungen keeps these in a nullable list whose
   * entries may also be null.
   */
  public class Tag(
    public val key: String?
  ) {
    public override fun toString(): String = "Tag(key=${key})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Tag) return false
      if (this.key != other.key) return false
      return true
    }

    /**
     * The hash is the key's own hash, so Tag(null) hashes to 0 and two tags with the same key hash
     * alike.
     */
    public override fun hashCode(): Int = key.hashCode()
  }

  /**
   * amount, claim, storage and storageLimit have no sub-selection in OPERATION_DOCUMENT, so they
   * are GraphQL leaf values mapped to Amount, Claim, Storage and StorageLimit. Equality and
   * hashing for them defer to those types.
   */
  public class NotificationInformation(
    public val amount: Amount?,
    public val claim: Claim?,
    public val endOfStorageDate: LocalDateTime?,
    public val notificationIdentifier: String?,
    public val ssoUserIdList: String?,
    public val storage: Storage?,
    public val storageLimit: StorageLimit?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is NotificationInformation) return false
      if (this.amount != other.amount) return false
      if (this.claim != other.claim) return false
      // endOfStorageDate is a LocalDateTime without offset, compared by date and time only.
      if (this.endOfStorageDate != other.endOfStorageDate) return false
      if (this.notificationIdentifier != other.notificationIdentifier) return false
      // ssoUserIdList is one String, not a list, so it is compared as a whole string and any
      // difference in content or order of its text makes instances unequal.
      if (this.ssoUserIdList != other.ssoUserIdList) return false
      if (this.storage != other.storage) return false
      if (this.storageLimit != other.storageLimit) return false
      return true
    }

    public override fun hashCode(): Int {
      var __result = amount.hashCode()
      __result = 31 * __result + claim.hashCode()
      __result = 31 * __result + endOfStorageDate.hashCode()
      __result = 31 * __result + notificationIdentifier.hashCode()
      __result = 31 * __result + ssoUserIdList.hashCode()
      __result = 31 * __result + storage.hashCode()
      __result = 31 * __result + storageLimit.hashCode()
      return __result
    }

    public override fun toString(): String =
        "NotificationInformation(amount=${amount}, claim=${claim}, endOfStorageDate=${endOfStorageDate}, notificationIdentifier=${notificationIdentifier}, ssoUserIdList=${ssoUserIdList}, storage=${storage}, storageLimit=${storageLimit})"
  }

  /**
   * amount is typed Any?, so comparing it relies on the runtime class's equals. An Int 5 and a
   * Double 5.0 are not equal, so how the value is decoded decides equality.
   */
  public class CodInformation(
    public val amount: Any?,
    public val currency: String?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is CodInformation) return false
      if (this.amount != other.amount) return false
      if (this.currency != other.currency) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash of amount also comes from its runtime class. With amount and currency both null,
      // the result is 31 * 0 + 0 = 0.
      var __result = amount.hashCode()
      __result = 31 * __result + currency.hashCode()
      return __result
    }

    public override fun toString(): String =
        "CodInformation(amount=${amount}, currency=${currency})"
  }

  /**
   * Both flags are required Booleans, so an instance is always in one of four states.
   */
  public class CustomsInformation(
    public val customsDocumentAvailable: Boolean,
    public val userDocumentNeeded: Boolean
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is CustomsInformation) return false
      if (this.customsDocumentAvailable != other.customsDocumentAvailable) return false
      if (this.userDocumentNeeded != other.userDocumentNeeded) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash maps the four states to four values: (false, false) gives 0, (false, true) 1,
      // (true, false) 31 and (true, true) 32. Equal hashes here always mean equal objects.
      var __result = if (customsDocumentAvailable) 1 else 0
      __result = 31 * __result + (if (userDocumentNeeded) 1 else 0)
      return __result
    }

    public override fun toString(): String =
        "CustomsInformation(customsDocumentAvailable=${customsDocumentAvailable}, userDocumentNeeded=${userDocumentNeeded})"
  }

  /**
   * Name, post code and street as separate nullable strings. RecipientAddress, filled from its own
   * selection, carries the consignee fields, and the two objects are independent of each other.
   */
  public class Recipient(
    public val name: String?,
    public val postCode: String?,
    public val street: String?
  ) {
    public override fun toString(): String = "Recipient(name=${name}, postCode=${postCode}, street=${street})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Recipient) return false
      if (this.name != other.name) return false
      if (this.postCode != other.postCode) return false
      if (this.street != other.street) return false
      return true
    }

    public override fun hashCode(): Int {
      var __result = name.hashCode()
      __result = 31 * __result + postCode.hashCode()
      __result = 31 * __result + street.hashCode()
      return __result
    }
  }

  /**
   * The street number is separate from the street name, and any of the three strings may be null
   * on its own.
   */
  public class RecipientAddress(
    public val consigneeStreetNr: String?,
    public val consigneePostalCode: String?,
    public val consigneeStreet: String?
  ) {
    public override fun toString(): String =
        "RecipientAddress(consigneeStreetNr=${consigneeStreetNr}, consigneePostalCode=${consigneePostalCode}, consigneeStreet=${consigneeStreet})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is RecipientAddress) return false
      if (this.consigneeStreetNr != other.consigneeStreetNr) return false
      if (this.consigneePostalCode != other.consigneePostalCode) return false
      if (this.consigneeStreet != other.consigneeStreet) return false
      return true
    }

    /**
     * With all three null the hash is 0. The fields are combined in a fixed order, so swapping two
     * unequal values between fields changes the result.
     */
    public override fun hashCode(): Int {
      var __result = consigneeStreetNr.hashCode()
      __result = 31 * __result + consigneePostalCode.hashCode()
      __result = 31 * __result + consigneeStreet.hashCode()
      return __result
    }
  }

  /**
   * The dates are LocalDateTime without offset, while the times are OffsetDateTime with one. Any
   * of the four may be null, so a delivery window may have only a start, only an end, or neither.
   */
  public class EstimatedDelivery(
    public val startDate: LocalDateTime?,
    public val startTime: OffsetDateTime?,
    public val endDate: LocalDateTime?,
    public val endTime: OffsetDateTime?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is EstimatedDelivery) return false
      if (this.startDate != other.startDate) return false
      // OffsetDateTime equality compares the local date-time and the offset. For example,
      // 10:00+01:00 and 09:00Z are the same instant but are not equal here.
      if (this.startTime != other.startTime) return false
      if (this.endDate != other.endDate) return false
      if (this.endTime != other.endTime) return false
      return true
    }

    public override fun hashCode(): Int {
      var __result = startDate.hashCode()
      __result = 31 * __result + startTime.hashCode()
      __result = 31 * __result + endDate.hashCode()
      __result = 31 * __result + endTime.hashCode()
      return __result
    }

    public override fun toString(): String =
        "EstimatedDelivery(startDate=${startDate}, startTime=${startTime}, endDate=${endDate}, endTime=${endTime})"
  }

  /**
   * Three optional whole numbers; this class does not fix their units.
   */
  public class Dimensions(
    public val height: Int?,
    public val length: Int?,
    public val width: Int?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Dimensions) return false
      if (this.height != other.height) return false
      if (this.length != other.length) return false
      if (this.width != other.width) return false
      return true
    }

    public override fun hashCode(): Int {
      // For height 10, length 20 and width 30, the hash is 31 * (31 * 10 + 20) + 30 = 10260. A
      // null side adds 0, so Dimensions(null, null, null) hashes to 0.
      var __result = height.hashCode()
      __result = 31 * __result + length.hashCode()
      __result = 31 * __result + width.hashCode()
      return __result
    }

    public override fun toString(): String =
        "Dimensions(height=${height}, length=${length}, width=${width})"
  }

  /**
   * One tracking event. timestamp is the only required field, while country, postal code, reason
   * code and both text fields may be null.
   */
  public class SendungsEvent(
    public val eventcountry: String?,
    public val eventpostalcode: String?,
    public val reasontypecode: String?,
    public val text: String?,
    public val textEn: String?,
    public val timestamp: OffsetDateTime
  ) {
    public override fun toString(): String = "SendungsEvent(eventcountry=${eventcountry}, eventpostalcode=${eventpostalcode}, reasontypecode=${reasontypecode}, text=${text}, textEn=${textEn}, timestamp=${timestamp})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is SendungsEvent) return false
      if (this.eventcountry != other.eventcountry) return false
      if (this.eventpostalcode != other.eventpostalcode) return false
      if (this.reasontypecode != other.reasontypecode) return false
      if (this.text != other.text) return false
      if (this.textEn != other.textEn) return false
      // timestamp is an OffsetDateTime, so two events at the same instant but with different
      // offsets do not compare equal.
      if (this.timestamp != other.timestamp) return false
      return true
    }

    public override fun hashCode(): Int {
      // Null strings add 0. The required timestamp always adds its own hash in the last step.
      var __result = eventcountry.hashCode()
      __result = 31 * __result + eventpostalcode.hashCode()
      __result = 31 * __result + reasontypecode.hashCode()
      __result = 31 * __result + text.hashCode()
      __result = 31 * __result + textEn.hashCode()
      __result = 31 * __result + timestamp.hashCode()
      return __result
    }
  }

  /**
   * Groups five optional redirection choices, each its own nested object. Any mix of them may be
   * null, and nothing here limits how many are present or selected.
   */
  public class PackageRedirection2(
    public val customdeliveryday: Customdeliveryday?,
    public val neighbor: Neighbor2?,
    public val parcellocker: Parcellocker?,
    public val place: Place?,
    public val postoffice: Postoffice?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is PackageRedirection2) return false
      if (this.customdeliveryday != other.customdeliveryday) return false
      if (this.neighbor != other.neighbor) return false
      if (this.parcellocker != other.parcellocker) return false
      if (this.place != other.place) return false
      if (this.postoffice != other.postoffice) return false
      return true
    }

    public override fun hashCode(): Int {
      var __result = customdeliveryday.hashCode()
      __result = 31 * __result + neighbor.hashCode()
      __result = 31 * __result + parcellocker.hashCode()
      __result = 31 * __result + place.hashCode()
      __result = 31 * __result + postoffice.hashCode()
      return __result
    }

    /**
     * The printed label is PackageRedirection, without the 2 in the class name.
     */
    public override fun toString(): String =
        "PackageRedirection(customdeliveryday=${customdeliveryday}, neighbor=${neighbor}, parcellocker=${parcellocker}, place=${place}, postoffice=${postoffice})"
  }

  /**
   * estimatedDelivery here is a single required OffsetDateTime, unlike the nullable
   * EstimatedDelivery object on Sendungen. customDeliveryDates is an optional list whose entries
   * may also be null.
   */
  public class Customdeliveryday(
    public val customDeliveryDates: List<LocalDateTime?>?,
    public val estimatedDelivery: OffsetDateTime,
    public val isSelected: Boolean,
    public val selectedCustomDeliveryDay: LocalDateTime?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Customdeliveryday) return false
      // List equality is order-sensitive, so the same dates in a different order make two
      // instances unequal.
      if (this.customDeliveryDates != other.customDeliveryDates) return false
      if (this.estimatedDelivery != other.estimatedDelivery) return false
      if (this.isSelected != other.isSelected) return false
      if (this.selectedCustomDeliveryDay != other.selectedCustomDeliveryDay) return false
      return true
    }

    public override fun hashCode(): Int {
      var __result = customDeliveryDates.hashCode()
      __result = 31 * __result + estimatedDelivery.hashCode()
      __result = 31 * __result + (if (isSelected) 1 else 0)
      // selectedCustomDeliveryDay is hashed last; when it is null it adds 0, leaving 31 times the
      // running value.
      __result = 31 * __result + selectedCustomDeliveryDay.hashCode()
      return __result
    }

    public override fun toString(): String =
        "Customdeliveryday(customDeliveryDates=${customDeliveryDates}, estimatedDelivery=${estimatedDelivery}, isSelected=${isSelected}, selectedCustomDeliveryDay=${selectedCustomDeliveryDay})"
  }

  /**
   * isSelected is the one required field here; the name and street fields may each be null.
   * toString labels the object Neighbor.
   */
  public class Neighbor2(
    public val firstname: String?,
    public val isSelected: Boolean,
    public val lastname: String?,
    public val street: String?,
    public val streetNr: String?
  ) {
    public override fun toString(): String = "Neighbor(firstname=${firstname}, isSelected=${isSelected}, lastname=${lastname}, street=${street}, streetNr=${streetNr})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Neighbor2) return false
      if (this.firstname != other.firstname) return false
      if (this.isSelected != other.isSelected) return false
      if (this.lastname != other.lastname) return false
      if (this.street != other.street) return false
      if (this.streetNr != other.streetNr) return false
      return true
    }

    public override fun hashCode(): Int {
      var __result = firstname.hashCode()
      // isSelected sits second in both equals and the hash, between firstname and lastname.
      __result = 31 * __result + (if (isSelected) 1 else 0)
      __result = 31 * __result + lastname.hashCode()
      __result = 31 * __result + street.hashCode()
      __result = 31 * __result + streetNr.hashCode()
      return __result
    }
  }

  /**
   * Has the same three fields as Postoffice but is a separate class. The is check in equals keeps
   * a Parcellocker from ever equalling a Postoffice.
   */
  public class Parcellocker(
    public val isSelected: Boolean,
    public val selectedBranch: String?,
    public val selectedRedirectionAreaCode: String?
  ) {
    public override fun toString(): String = "Parcellocker(isSelected=${isSelected}, selectedBranch=${selectedBranch}, selectedRedirectionAreaCode=${selectedRedirectionAreaCode})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Parcellocker) return false
      if (this.isSelected != other.isSelected) return false
      if (this.selectedBranch != other.selectedBranch) return false
      if (this.selectedRedirectionAreaCode != other.selectedRedirectionAreaCode) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash starts at 1 or 0 from isSelected. With isSelected true and both strings null, it
      // is 31 * (31 * 1 + 0) + 0 = 961, the same value a Postoffice with those values yields.
      var __result = if (isSelected) 1 else 0
      __result = 31 * __result + selectedBranch.hashCode()
      __result = 31 * __result + selectedRedirectionAreaCode.hashCode()
      return __result
    }
  }

  /**
   * beschreibung is a nullable string, and isSelected is a required flag.
   */
  public class Place(
    public val beschreibung: String?,
    public val isSelected: Boolean
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Place) return false
      if (this.beschreibung != other.beschreibung) return false
      if (this.isSelected != other.isSelected) return false
      return true
    }

    public override fun hashCode(): Int {
      // Place(null, false) hashes to 31 * 0 + 0 = 0, and Place(null, true) to 1.
      var __result = beschreibung.hashCode()
      __result = 31 * __result + (if (isSelected) 1 else 0)
      return __result
    }

    public override fun toString(): String =
        "Place(beschreibung=${beschreibung}, isSelected=${isSelected})"
  }

  /**
   * Its equals checks is Postoffice, so an instance matches only another Postoffice, even though
   * its fields mirror Parcellocker's.
   */
  public class Postoffice(
    public val isSelected: Boolean,
    public val selectedBranch: String?,
    public val selectedRedirectionAreaCode: String?
  ) {
    public override fun toString(): String = "Postoffice(isSelected=${isSelected}, selectedBranch=${selectedBranch}, selectedRedirectionAreaCode=${selectedRedirectionAreaCode})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Postoffice) return false
      if (this.isSelected != other.isSelected) return false
      if (this.selectedBranch != other.selectedBranch) return false
      if (this.selectedRedirectionAreaCode != other.selectedRedirectionAreaCode) return false
      return true
    }

    public override fun hashCode(): Int {
      // Hashing follows the same steps as Parcellocker, so equal field values in the two classes
      // give equal hashes.
      var __result = if (isSelected) 1 else 0
      __result = 31 * __result + selectedBranch.hashCode()
      __result = 31 * __result + selectedRedirectionAreaCode.hashCode()
      return __result
    }
  }

  /**
   * Keeps the query text on the class, so it is reachable without an instance.
   */
  public companion object {
    /**
     * Declared with get(), so the getter runs on each read. Each ${'$'} emits a literal dollar
     * sign, which stops Kotlin from treating $elementcount as a template. The text fixes
     * sortByDate to DESCENDING and paging to RECEIVE_AND_SEND, leaves only the two counts
     * variable, and aliases sendungen as pagedSendungen to match Data2's field.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ShipmentList(${'$'}elementcount: Int!, ${'$'}previousSendungenCount: Int!) { pagedSendungen: sendungen(postProcessingOptions: { elementCount: ${'$'}elementcount previousSendungenCount: ${'$'}previousSendungenCount sortByDate: DESCENDING paging: RECEIVE_AND_SEND } ) { totalSendungen sendungen { bezeichnung bild branchkey status tags { key } isMeineSendung isRecipient ssoidmatch parcelStampId parcelStampValidTo weight activeIdentityCode originalIdentityCode productType lastEventDate sender produktkategorie hasNewFlag notificationInformation { amount claim endOfStorageDate notificationIdentifier ssoUserIdList storage storageLimit } codInformation { amount currency } customsInformation { customsDocumentAvailable userDocumentNeeded } recipient { name postCode street } recipientAddress { consigneeStreetNr consigneePostalCode consigneeStreet } estimatedDelivery { startDate startTime endDate endTime } dimensions { height length width } sendungsEvents { eventcountry eventpostalcode reasontypecode text textEn timestamp } packageRedirections { customdeliveryday { customDeliveryDates estimatedDelivery isSelected selectedCustomDeliveryDay } neighbor { firstname isSelected lastname street streetNr } parcellocker { isSelected selectedBranch selectedRedirectionAreaCode } place { beschreibung isSelected } postoffice { isSelected selectedBranch selectedRedirectionAreaCode } } __typename } } }"
  }
}
