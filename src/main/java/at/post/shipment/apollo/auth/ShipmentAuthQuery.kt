/*
 * Describes a GraphQL query that looks up one shipment by its sendungsnummer, together with the
 * typed object tree its response is parsed into. A ShipmentAuthQuery instance carries only that
 * one variable. serializeVariables writes it into the request, and the companion constants supply
 * the query text, id and name. adapter() hands response parsing to SingleShipmentAdapter, which
 * yields a Data2 holding an Einzelsendung. The nested classes mirror the object selections of
 * OPERATION_DOCUMENT, one class per object field, and each implements equals, hashCode and
 * toString by hand over all its constructor properties, so parsed results compare by value.
 */
package at.post.shipment.apollo.auth

import app.shipment.adapter.SingleShipmentAdapter
import at.post.shipment.apollo.auth.type.Amount
import at.post.shipment.apollo.auth.type.AuthenticatedQuery
import at.post.shipment.apollo.auth.type.Claim
import at.post.shipment.apollo.auth.type.Storage
import at.post.shipment.apollo.auth.type.StorageLimit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import app.shipment.operations.ShipmentSelections
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

/**
 * Query for a single shipment, selected by sendungsnummer. id() returns OPERATION_ID, document() returns
 * OPERATION_DOCUMENT and name() returns OPERATION_NAME. Keep these three companion values in step
 * when the query changes.
 */
class ShipmentAuthQuery(
  val sendungsnummer: String
) : Query<ShipmentAuthQuery.Data2> {
  // Root field "data" carrying the operation's selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", AuthenticatedQuery.type).selections(ShipmentSelections.rootSelections).build()

  /**
   * Returns the fixed OPERATION_ID constant, which does not depend on sendungsnummer, so every
   * instance reports the same id and only the serialized variables tell two requests apart.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full query text with the $sendungsnummer placeholder left unfilled; the actual
   * value travels separately through serializeVariables.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The returned name equals the operation name written after "query" in OPERATION_DOCUMENT.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Response parsing is delegated to SingleShipmentAdapter, so the fields it reads must fit the
   * Data2 and Einzelsendung constructors declared below.
   */
  override fun adapter(): Adapter<Data2> {
    // obj() from the Apollo API wraps the adapter so that it reads and writes a JSON object,
    // beginning and ending the object around the fields the inner adapter handles.
    return SingleShipmentAdapter.obj()
  }

  /**
   * Writes a single name/value pair and neither begins nor ends an object, so the caller must have
   * the variables object open before this call and must close it afterwards.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must equal the variable name declared in OPERATION_DOCUMENT ($sendungsnummer);
    // otherwise the declared String! variable arrives without a value.
    writer.name("sendungsnummer")
    // StringAdapter writes the value as a JSON string; sendungsnummer is non-null here, which
    // matches the String! type in the document.
    StringAdapter.toJson(writer, customScalarAdapters, sendungsnummer)
  }

  /**
   * Two queries are equal exactly when their sendungsnummer strings are equal; the operation
   * constants are shared by all instances and need no comparison.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShipmentAuthQuery) return false
    if (sendungsnummer != other.sendungsnummer) return false

    return true
  }

  /**
   * Hashes only sendungsnummer, the single field equals compares, so equal queries always hash
   * alike.
   */
  override fun hashCode(): Int {
    return sendungsnummer.hashCode()
  }

  override fun toString(): String { return "ShipmentAuthQuery(sendungsnummer=$sendungsnummer)" }

  /**
   * Top-level response holder. Its einzelsendung is nullable, and Data2 stores a null value as it
   * is.
   */
  class Data2(
    val einzelsendung: Einzelsendung?
  ) : Query.Data {
    /**
     * Delegates to Einzelsendung.equals; two Data2 objects whose einzelsendung is null compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data2) return false
      if (einzelsendung != other.einzelsendung) return false

      return true
    }

    /**
     * A null einzelsendung hashes to 0; otherwise the Einzelsendung hash is returned unchanged.
     */
    override fun hashCode(): Int {
      return einzelsendung?.hashCode() ?: 0
    }

    override fun toString(): String { return "Data(einzelsendung=$einzelsendung)" }
  }

  /**
   * One shipment holding the scalar fields and nested objects requested in OPERATION_DOCUMENT, in
   * the same order. Only isMeineSendung, hasNewFlag and __typename are non-null, so any other
   * property may be null in a parsed result.
   */
  class Einzelsendung(
    val bezeichnung: String?,
    val bild: String?,
    val branchkey: String?,
    val status: String?,
    val tags: List<Tag?>?,
    val isMeineSendung: Boolean,
    val isRecipient: Boolean?,
    val ssoidmatch: Boolean?,
    val parcelStampId: String?,
    val parcelStampValidTo: String?,
    val activeIdentityCode: String?,
    val originalIdentityCode: String?,
    val productType: String?,
    val weight: Double?,
    val lastEventDate: LocalDateTime?,
    val sender: String?,
    val produktkategorie: String?,
    val hasNewFlag: Boolean,
    val notificationInformation: NotificationInformation?,
    val codInformation: CodInformation?,
    val customsInformation: CustomsInformation?,
    val recipient: Recipient?,
    val recipientAddress: RecipientAddress?,
    val estimatedDelivery: EstimatedDelivery?,
    val dimensions: Dimensions?,
    val sendungsEvents: List<SendungsEvent?>?,
    val packageRedirections: List<PackageRedirection2?>?,
    val __typename: String
  ) {
    override fun toString(): String {
      return "Einzelsendung(bezeichnung=$bezeichnung, bild=$bild, branchkey=$branchkey, status=$status, tags=$tags, isMeineSendung=$isMeineSendung, isRecipient=$isRecipient, ssoidmatch=$ssoidmatch, parcelStampId=$parcelStampId, parcelStampValidTo=$parcelStampValidTo, activeIdentityCode=$activeIdentityCode, originalIdentityCode=$originalIdentityCode, productType=$productType, weight=$weight, lastEventDate=$lastEventDate, sender=$sender, produktkategorie=$produktkategorie, hasNewFlag=$hasNewFlag, notificationInformation=$notificationInformation, codInformation=$codInformation, customsInformation=$customsInformation, recipient=$recipient, recipientAddress=$recipientAddress, estimatedDelivery=$estimatedDelivery, dimensions=$dimensions, sendungsEvents=$sendungsEvents, packageRedirections=$packageRedirections, __typename=$__typename)"
    }

    /**
     * Compares all 28 constructor properties in declaration order and returns at the first
     * difference. List properties such as tags, sendungsEvents and packageRedirections use List
     * equality, so element order and every element count.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Einzelsendung) return false
      if (bezeichnung != other.bezeichnung) return false
      if (bild != other.bild) return false
      if (branchkey != other.branchkey) return false
      if (status != other.status) return false
      if (tags != other.tags) return false
      if (isMeineSendung != other.isMeineSendung) return false
      if (isRecipient != other.isRecipient) return false
      if (ssoidmatch != other.ssoidmatch) return false
      if (parcelStampId != other.parcelStampId) return false
      if (parcelStampValidTo != other.parcelStampValidTo) return false
      if (activeIdentityCode != other.activeIdentityCode) return false
      if (originalIdentityCode != other.originalIdentityCode) return false
      if (productType != other.productType) return false
      if (weight != other.weight) return false
      if (lastEventDate != other.lastEventDate) return false
      if (sender != other.sender) return false
      if (produktkategorie != other.produktkategorie) return false
      if (hasNewFlag != other.hasNewFlag) return false
      if (notificationInformation != other.notificationInformation) return false
      if (codInformation != other.codInformation) return false
      if (customsInformation != other.customsInformation) return false
      if (recipient != other.recipient) return false
      if (recipientAddress != other.recipientAddress) return false
      if (estimatedDelivery != other.estimatedDelivery) return false
      if (dimensions != other.dimensions) return false
      if (sendungsEvents != other.sendungsEvents) return false
      if (packageRedirections != other.packageRedirections) return false
      if (__typename != other.__typename) return false

      return true
    }

    /**
     * Folds the same 28 properties as equals, in the same order, using the 31 multiplier. Null
     * maps to 0, and Booleans map to 1 or 0 rather than Boolean.hashCode(). Example: with every
     * nullable property null and both flags false, result stays 0 through each step, so the hash
     * equals __typename.hashCode().
     */
    override fun hashCode(): Int {
      var result = bezeichnung?.hashCode() ?: 0
      result = 31 * result + (bild?.hashCode() ?: 0)
      result = 31 * result + (branchkey?.hashCode() ?: 0)
      result = 31 * result + (status?.hashCode() ?: 0)
      result = 31 * result + (tags?.hashCode() ?: 0)
      // A true isMeineSendung adds 1 after the multiply by 31; for example, a running value of 0
      // becomes 1.
      result = 31 * result + (if (isMeineSendung) 1 else 0)
      result = 31 * result + (isRecipient?.hashCode() ?: 0)
      result = 31 * result + (ssoidmatch?.hashCode() ?: 0)
      result = 31 * result + (parcelStampId?.hashCode() ?: 0)
      result = 31 * result + (parcelStampValidTo?.hashCode() ?: 0)
      result = 31 * result + (activeIdentityCode?.hashCode() ?: 0)
      result = 31 * result + (originalIdentityCode?.hashCode() ?: 0)
      result = 31 * result + (productType?.hashCode() ?: 0)
      result = 31 * result + (weight?.hashCode() ?: 0)
      result = 31 * result + (lastEventDate?.hashCode() ?: 0)
      result = 31 * result + (sender?.hashCode() ?: 0)
      result = 31 * result + (produktkategorie?.hashCode() ?: 0)
      result = 31 * result + (if (hasNewFlag) 1 else 0)
      result = 31 * result + (notificationInformation?.hashCode() ?: 0)
      result = 31 * result + (codInformation?.hashCode() ?: 0)
      result = 31 * result + (customsInformation?.hashCode() ?: 0)
      result = 31 * result + (recipient?.hashCode() ?: 0)
      result = 31 * result + (recipientAddress?.hashCode() ?: 0)
      result = 31 * result + (estimatedDelivery?.hashCode() ?: 0)
      result = 31 * result + (dimensions?.hashCode() ?: 0)
      result = 31 * result + (sendungsEvents?.hashCode() ?: 0)
      result = 31 * result + (packageRedirections?.hashCode() ?: 0)
      // __typename is non-null, so it is hashed directly without the null fallback.
      result = 31 * result + __typename.hashCode()
      return result
    }
  }

  /**
   * Holds only a nullable key. Einzelsendung.tags is a nullable list of nullable Tag, so the list,
   * each element and each key may all be null.
   */
  class Tag(
    val key: String?
  ) {
    override fun toString(): String { return "Tag(key=$key)" }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tag) return false
      if (key != other.key) return false

      return true
    }

    /**
     * A null key hashes to 0, which agrees with equals treating two null keys as equal.
     */
    override fun hashCode(): Int { return key?.hashCode() ?: 0 }
  }

  /**
   * Amount, Claim, Storage and StorageLimit come from the type package, so comparisons here rely
   * on those types' own equals and hashCode.
   */
  class NotificationInformation(
    val amount: Amount?,
    val claim: Claim?,
    val endOfStorageDate: LocalDateTime?,
    val notificationIdentifier: String?,
    val ssoUserIdList: String?,
    val storage: Storage?,
    val storageLimit: StorageLimit?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NotificationInformation) return false
      if (amount != other.amount) return false
      if (claim != other.claim) return false
      if (endOfStorageDate != other.endOfStorageDate) return false
      if (notificationIdentifier != other.notificationIdentifier) return false
      if (ssoUserIdList != other.ssoUserIdList) return false
      if (storage != other.storage) return false
      if (storageLimit != other.storageLimit) return false

      return true
    }

    /**
     * Combines the seven fields that equals compares. With only amount set, the hash is amount's
     * hash times 31 to the sixth power, computed in Int arithmetic that wraps on overflow.
     */
    override fun hashCode(): Int {
      var result = amount?.hashCode() ?: 0
      result = 31 * result + (claim?.hashCode() ?: 0)
      result = 31 * result + (endOfStorageDate?.hashCode() ?: 0)
      result = 31 * result + (notificationIdentifier?.hashCode() ?: 0)
      result = 31 * result + (ssoUserIdList?.hashCode() ?: 0)
      result = 31 * result + (storage?.hashCode() ?: 0)
      result = 31 * result + (storageLimit?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String { return "NotificationInformation(amount=$amount, claim=$claim, endOfStorageDate=$endOfStorageDate, notificationIdentifier=$notificationIdentifier, ssoUserIdList=$ssoUserIdList, storage=$storage, storageLimit=$storageLimit)" }
  }

  /**
   * amount is typed Any?, so equality and hashing depend on whatever runtime object the adapter
   * stores there. For example, a number and a string of the same digits do not compare equal.
   */
  class CodInformation(
    val amount: Any?,
    val currency: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CodInformation) return false
      if (amount != other.amount) return false
      if (currency != other.currency) return false

      return true
    }

    override fun hashCode(): Int {
      var result = amount?.hashCode() ?: 0
      result = 31 * result + (currency?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String { return "CodInformation(amount=$amount, currency=$currency)" }
  }

  /**
   * Both flags are non-null Booleans, so a missing value can only appear as a null
   * CustomsInformation in Einzelsendung.
   */
  class CustomsInformation(
    val customsDocumentAvailable: Boolean,
    val userDocumentNeeded: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CustomsInformation) return false
      if (customsDocumentAvailable != other.customsDocumentAvailable) return false
      if (userDocumentNeeded != other.userDocumentNeeded) return false

      return true
    }

    /**
     * Encodes the two flags as 1 or 0: (true,false) gives 31, (false,true) gives 1, (true,true)
     * gives 32 and (false,false) gives 0, so all four combinations hash differently.
     */
    override fun hashCode(): Int {
      var result = if (customsDocumentAvailable) 1 else 0
      result = 31 * result + (if (userDocumentNeeded) 1 else 0)
      return result
    }

    override fun toString(): String { return "CustomsInformation(customsDocumentAvailable=$customsDocumentAvailable, userDocumentNeeded=$userDocumentNeeded)" }
  }

  /**
   * All three fields are nullable Strings; equals and hashCode both cover name, postCode and
   * street in that order.
   */
  class Recipient(
    val name: String?,
    val postCode: String?,
    val street: String?
  ) {
    override fun toString(): String { return "Recipient(name=$name, postCode=$postCode, street=$street)" }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Recipient) return false
      if (name != other.name) return false
      if (postCode != other.postCode) return false
      if (street != other.street) return false

      return true
    }

    override fun hashCode(): Int {
      var result = name?.hashCode() ?: 0
      result = 31 * result + (postCode?.hashCode() ?: 0)
      result = 31 * result + (street?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Holds the consignee street number, postal code and street apart from Recipient, and the two
   * objects are compared and hashed independently.
   */
  class RecipientAddress(
    val consigneeStreetNr: String?,
    val consigneePostalCode: String?,
    val consigneeStreet: String?
  ) {
    override fun toString(): String { return "RecipientAddress(consigneeStreetNr=$consigneeStreetNr, consigneePostalCode=$consigneePostalCode, consigneeStreet=$consigneeStreet)" }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RecipientAddress) return false
      if (consigneeStreetNr != other.consigneeStreetNr) return false
      if (consigneePostalCode != other.consigneePostalCode) return false
      if (consigneeStreet != other.consigneeStreet) return false

      return true
    }

    override fun hashCode(): Int {
      var result = consigneeStreetNr?.hashCode() ?: 0
      result = 31 * result + (consigneePostalCode?.hashCode() ?: 0)
      result = 31 * result + (consigneeStreet?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Dates use LocalDateTime and times use OffsetDateTime. OffsetDateTime equality includes the
   * offset, so the same instant given at two different offsets compares unequal here.
   */
  class EstimatedDelivery(
    val startDate: LocalDateTime?,
    val startTime: OffsetDateTime?,
    val endDate: LocalDateTime?,
    val endTime: OffsetDateTime?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EstimatedDelivery) return false
      if (startDate != other.startDate) return false
      if (startTime != other.startTime) return false
      if (endDate != other.endDate) return false
      if (endTime != other.endTime) return false

      return true
    }

    override fun hashCode(): Int {
      var result = startDate?.hashCode() ?: 0
      result = 31 * result + (startTime?.hashCode() ?: 0)
      result = 31 * result + (endDate?.hashCode() ?: 0)
      result = 31 * result + (endTime?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String { return "EstimatedDelivery(startDate=$startDate, startTime=$startTime, endDate=$endDate, endTime=$endTime)" }
  }

  /**
   * All dimensions are nullable Ints, compared by value, so separately boxed Ints holding the same
   * number are equal.
   */
  class Dimensions(
    val height: Int?,
    val length: Int?,
    val width: Int?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Dimensions) return false
      if (height != other.height) return false
      if (length != other.length) return false
      if (width != other.width) return false

      return true
    }

    /**
     * Example: height 1, length 2 and width 3 give (1*31+2)*31+3 = 33*31+3 = 1026.
     */
    override fun hashCode(): Int {
      var result = height?.hashCode() ?: 0
      result = 31 * result + (length?.hashCode() ?: 0)
      result = 31 * result + (width?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String { return "Dimensions(height=$height, length=$length, width=$width)" }
  }

  /**
   * timestamp is the only non-null field, so every event carries an OffsetDateTime, while country,
   * postal code, reason code and both texts may be null.
   */
  class SendungsEvent(
    val eventcountry: String?,
    val eventpostalcode: String?,
    val reasontypecode: String?,
    val text: String?,
    val textEn: String?,
    val timestamp: OffsetDateTime
  ) {
    override fun toString(): String { return "SendungsEvent(eventcountry=$eventcountry, eventpostalcode=$eventpostalcode, reasontypecode=$reasontypecode, text=$text, textEn=$textEn, timestamp=$timestamp)" }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SendungsEvent) return false
      if (eventcountry != other.eventcountry) return false
      if (eventpostalcode != other.eventpostalcode) return false
      if (reasontypecode != other.reasontypecode) return false
      if (text != other.text) return false
      if (textEn != other.textEn) return false
      if (timestamp != other.timestamp) return false

      return true
    }

    override fun hashCode(): Int {
      var result = eventcountry?.hashCode() ?: 0
      result = 31 * result + (eventpostalcode?.hashCode() ?: 0)
      result = 31 * result + (reasontypecode?.hashCode() ?: 0)
      result = 31 * result + (text?.hashCode() ?: 0)
      result = 31 * result + (textEn?.hashCode() ?: 0)
      // timestamp is non-null, so its hash is added without the null fallback.
      result = 31 * result + timestamp.hashCode()
      return result
    }
  }

  /**
   * Groups five redirection options, each of which may be null on its own; equality requires all
   * five to match.
   */
  class PackageRedirection2(
    val customdeliveryday: Customdeliveryday?,
    val neighbor: Neighbor2?,
    val parcellocker: Parcellocker?,
    val place: Place?,
    val postoffice: Postoffice?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PackageRedirection2) return false
      if (customdeliveryday != other.customdeliveryday) return false
      if (neighbor != other.neighbor) return false
      if (parcellocker != other.parcellocker) return false
      if (place != other.place) return false
      if (postoffice != other.postoffice) return false

      return true
    }

    override fun hashCode(): Int {
      var result = customdeliveryday?.hashCode() ?: 0
      result = 31 * result + (neighbor?.hashCode() ?: 0)
      result = 31 * result + (parcellocker?.hashCode() ?: 0)
      result = 31 * result + (place?.hashCode() ?: 0)
      result = 31 * result + (postoffice?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String { return "PackageRedirection(customdeliveryday=$customdeliveryday, neighbor=$neighbor, parcellocker=$parcellocker, place=$place, postoffice=$postoffice)" }
  }

  /**
   * estimatedDelivery and isSelected are non-null here, while the date list, its elements and
   * selectedCustomDeliveryDay may be null.
   */
  class Customdeliveryday(
    val customDeliveryDates: List<LocalDateTime?>?,
    val estimatedDelivery: OffsetDateTime,
    val isSelected: Boolean,
    val selectedCustomDeliveryDay: LocalDateTime?
  ) {
    /**
     * customDeliveryDates compares as a list, so the same dates in a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Customdeliveryday) return false
      if (customDeliveryDates != other.customDeliveryDates) return false
      if (estimatedDelivery != other.estimatedDelivery) return false
      if (isSelected != other.isSelected) return false
      if (selectedCustomDeliveryDay != other.selectedCustomDeliveryDay) return false

      return true
    }

    override fun hashCode(): Int {
      var result = customDeliveryDates?.hashCode() ?: 0
      // estimatedDelivery is non-null, so it is hashed directly.
      result = 31 * result + estimatedDelivery.hashCode()
      result = 31 * result + (if (isSelected) 1 else 0)
      result = 31 * result + (selectedCustomDeliveryDay?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String { return "Customdeliveryday(customDeliveryDates=$customDeliveryDates, estimatedDelivery=$estimatedDelivery, isSelected=$isSelected, selectedCustomDeliveryDay=$selectedCustomDeliveryDay)" }
  }

  /**
   * Only isSelected is non-null; name and address parts may each be null, and equals checks all
   * five fields.
   */
  class Neighbor2(
    val firstname: String?,
    val isSelected: Boolean,
    val lastname: String?,
    val street: String?,
    val streetNr: String?
  ) {
    override fun toString(): String { return "Neighbor(firstname=$firstname, isSelected=$isSelected, lastname=$lastname, street=$street, streetNr=$streetNr)" }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Neighbor2) return false
      if (firstname != other.firstname) return false
      if (isSelected != other.isSelected) return false
      if (lastname != other.lastname) return false
      if (street != other.street) return false
      if (streetNr != other.streetNr) return false

      return true
    }

    /**
     * isSelected contributes 1 or 0 as the second step, after firstname's hash has been multiplied
     * by 31.
     */
    override fun hashCode(): Int {
      var result = firstname?.hashCode() ?: 0
      result = 31 * result + (if (isSelected) 1 else 0)
      result = 31 * result + (lastname?.hashCode() ?: 0)
      result = 31 * result + (street?.hashCode() ?: 0)
      result = 31 * result + (streetNr?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Parcellocker and Postoffice share the same three fields and the same equals and hashCode
   * shape. Because equals requires the matching class, a Parcellocker never equals a Postoffice
   * with identical values, even though their hashCodes coincide.
   */
  class Parcellocker(
    val isSelected: Boolean,
    val selectedBranch: String?,
    val selectedRedirectionAreaCode: String?
  ) {
    override fun toString(): String { return "Parcellocker(isSelected=$isSelected, selectedBranch=$selectedBranch, selectedRedirectionAreaCode=$selectedRedirectionAreaCode)" }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Parcellocker) return false
      if (isSelected != other.isSelected) return false
      if (selectedBranch != other.selectedBranch) return false
      if (selectedRedirectionAreaCode != other.selectedRedirectionAreaCode) return false

      return true
    }

    /**
     * Example: isSelected true with both strings null gives 1, then 31, then 961.
     */
    override fun hashCode(): Int {
      var result = if (isSelected) 1 else 0
      result = 31 * result + (selectedBranch?.hashCode() ?: 0)
      result = 31 * result + (selectedRedirectionAreaCode?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Pairs a nullable description with a non-null isSelected flag.
   */
  class Place(
    val beschreibung: String?,
    val isSelected: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Place) return false
      if (beschreibung != other.beschreibung) return false
      if (isSelected != other.isSelected) return false

      return true
    }

    /**
     * Example: beschreibung null and isSelected true give 0*31+1 = 1.
     */
    override fun hashCode(): Int {
      var result = beschreibung?.hashCode() ?: 0
      result = 31 * result + (if (isSelected) 1 else 0)
      return result
    }

    override fun toString(): String { return "Place(beschreibung=$beschreibung, isSelected=$isSelected)" }
  }

  /**
   * Has the same field layout as Parcellocker, but instances of the two classes never compare
   * equal.
   */
  class Postoffice(
    val isSelected: Boolean,
    val selectedBranch: String?,
    val selectedRedirectionAreaCode: String?
  ) {
    override fun toString(): String { return "Postoffice(isSelected=$isSelected, selectedBranch=$selectedBranch, selectedRedirectionAreaCode=$selectedRedirectionAreaCode)" }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Postoffice) return false
      if (isSelected != other.isSelected) return false
      if (selectedBranch != other.selectedBranch) return false
      if (selectedRedirectionAreaCode != other.selectedRedirectionAreaCode) return false

      return true
    }

    override fun hashCode(): Int {
      var result = if (isSelected) 1 else 0
      result = 31 * result + (selectedBranch?.hashCode() ?: 0)
      result = 31 * result + (selectedRedirectionAreaCode?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Shared by all instances; id(), document() and name() read these values, which describe the
   * operation rather than any one sendungsnummer.
   */
  companion object {
    /**
     * The \$ escapes keep literal dollar signs for the GraphQL variable instead of Kotlin string
     * templates. The field order inside einzelsendung matches the Einzelsendung constructor order.
     */
    val OPERATION_DOCUMENT: String = "query ShipmentAuth(\$sendungsnummer: String!) { einzelsendung(sendungsnummer: \$sendungsnummer) { bezeichnung bild branchkey status tags { key } isMeineSendung isRecipient ssoidmatch parcelStampId parcelStampValidTo activeIdentityCode originalIdentityCode productType weight lastEventDate sender produktkategorie hasNewFlag notificationInformation { amount claim endOfStorageDate notificationIdentifier ssoUserIdList storage storageLimit } codInformation { amount currency } customsInformation { customsDocumentAvailable userDocumentNeeded } recipient { name postCode street } recipientAddress { consigneeStreetNr consigneePostalCode consigneeStreet } estimatedDelivery { startDate startTime endDate endTime } dimensions { height length width } sendungsEvents { eventcountry eventpostalcode reasontypecode text textEn timestamp } packageRedirections { customdeliveryday { customDeliveryDates estimatedDelivery isSelected selectedCustomDeliveryDay } neighbor { firstname isSelected lastname street streetNr } parcellocker { isSelected selectedBranch selectedRedirectionAreaCode } place { beschreibung isSelected } postoffice { isSelected selectedBranch selectedRedirectionAreaCode } } __typename } }"

    /**
     * Returned by id(). It is a fixed literal, so editing OPERATION_DOCUMENT does not update it.
     */
    const val OPERATION_ID: String = "36ea879d752925cd2db4be059e9f06a3e8a6f0e7c1caa1a6a86f2cb4d7928afb"

    /**
     * Must stay equal to the name after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ShipmentAuth"
  }
}
