/*
 * Describes, as Apollo compiled selections, the field tree of a query for one shipment, which the
 * client uses to read and cache the response. Each property is a list of field descriptors for one
 * GraphQL object type. Lists for nested objects are attached to their parent field with
 * selections(), so shipmentSelections pulls in every child list and rootSelections wraps the whole
 * tree under one root field that takes an argument. All state is immutable and built once, when
 * the object is first accessed. Declaration order matters because parent lists read their child
 * lists during that initialization.
 */
package app.shipment.operations

import at.post.shipment.apollo.auth.type.Amount
import at.post.shipment.apollo.auth.type.AuthenticatedSendungType
import at.post.shipment.apollo.auth.type.Claim
import at.post.shipment.apollo.auth.type.CodInformationType
import at.post.shipment.apollo.auth.type.ConsigneeAddressType
import at.post.shipment.apollo.auth.type.ConsigneeType
import at.post.shipment.apollo.auth.type.CustomDeliveryDayType
import at.post.shipment.apollo.auth.type.CustomsInformationType
import at.post.shipment.apollo.auth.type.DateTime
import at.post.shipment.apollo.auth.type.DateTimeOffset
import at.post.shipment.apollo.auth.type.DateTimeRangeType
import at.post.shipment.apollo.auth.type.Decimal
import at.post.shipment.apollo.auth.type.DimensionsType
import at.post.shipment.apollo.auth.type.GraphQLBoolean
import at.post.shipment.apollo.auth.type.GraphQLFloat
import at.post.shipment.apollo.auth.type.GraphQLInt
import at.post.shipment.apollo.auth.type.GraphQLString
import at.post.shipment.apollo.auth.type.NeighborType
import at.post.shipment.apollo.auth.type.NotificationInformationType
import at.post.shipment.apollo.auth.type.PackageRedirectionType
import at.post.shipment.apollo.auth.type.ParcelLockerType
import at.post.shipment.apollo.auth.type.PlaceType
import at.post.shipment.apollo.auth.type.PostOfficeType
import at.post.shipment.apollo.auth.type.SendungsEventType
import at.post.shipment.apollo.auth.type.Storage
import at.post.shipment.apollo.auth.type.StorageLimit
import at.post.shipment.apollo.auth.type.TagType

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds only values and no behavior. Kotlin initializes these properties top to bottom on first
 * access, so every child list must be declared above the parent list that reads it, or the parent
 * would capture null.
 */
public object ShipmentSelections {
  /**
   * Leaf list for the tags array: each tag element yields only its nullable key string, and there
   * is no __typename here, unlike the shipment level.
   */
  public val tagSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selection for the notification sub-object. Every field here is nullable, so a missing amount,
   * claim or storage value is simply absent. Amount, Claim, Storage and StorageLimit are read as
   * leaves because none of them is given nested selections.
   */
  public val notificationInformationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Amount.type
    ).build(),
    CompiledField.Builder(
      name = "claim",
      type = Claim.type
    ).build(),
    CompiledField.Builder(
      name = "endOfStorageDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "notificationIdentifier",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ssoUserIdList",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "storage",
      type = Storage.type
    ).build(),
    CompiledField.Builder(
      name = "storageLimit",
      type = StorageLimit.type
    ).build()
  )

  /**
   * Cash-on-delivery pair: amount uses the Decimal scalar and currency a plain string, and either
   * may be null independently.
   */
  public val codInformationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both flags are non-null, so a response that sends null for either does not fit this selection,
   * while the parent customsInformation field itself stays nullable.
   */
  public val customsInformationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customsDocumentAvailable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userDocumentNeeded",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Fields read for the recipient field, typed ConsigneeType. Its name, postCode and street differ
   * from the consignee-prefixed names in recipientAddressSelections, so the two lists are not
   * interchangeable.
   */
  public val recipientSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "postCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Read through the recipientAddress field (ConsigneeAddressType), with street number, postal
   * code and street as three separate nullable strings.
   */
  public val recipientAddressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consigneeStreetNr",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "consigneePostalCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "consigneeStreet",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Delivery window as four separate nullable values: dates use the DateTime scalar while times
   * use DateTimeOffset, so a window is read as startDate plus startTime and endDate plus endTime.
   */
  public val estimatedDeliverySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "startTime",
      type = DateTimeOffset.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "endTime",
      type = DateTimeOffset.type
    ).build()
  )

  /**
   * Package measurements as three nullable integers; no unit is carried in the selection.
   */
  public val dimensionsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "length",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Fields read for each element of the sendungsEvents list. timestamp is the only non-null field
   * in this list, so every event element must carry one, while text, textEn and the location and
   * reason codes may be missing.
   */
  public val sendungsEventsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "eventcountry",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "eventpostalcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reasontypecode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "textEn",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timestamp",
      type = DateTimeOffset.type.notNull()
    ).build()
  )

  /**
   * customDeliveryDates is a nullable list of nullable DateTime values, whereas estimatedDelivery
   * and isSelected must always be present when the option object itself is returned.
   */
  public val customDeliveryDaySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customDeliveryDates",
      type = DateTime.type.list()
    ).build(),
    CompiledField.Builder(
      name = "estimatedDelivery",
      type = DateTimeOffset.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isSelected",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "selectedCustomDeliveryDay",
      type = DateTime.type
    ).build()
  )

  /**
   * Neighbor redirection option: isSelected is required, and the name and address parts are
   * optional strings.
   */
  public val neighborSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "firstname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isSelected",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streetNr",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Parcel-locker option with the same three fields, in the same order, as postOfficeSelections.
   * They are kept as separate lists, so editing one leaves the other unchanged.
   */
  public val parcelLockerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isSelected",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "selectedBranch",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selectedRedirectionAreaCode",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Place option holds only a free-text string plus the required isSelected flag.
   */
  public val placeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "beschreibung",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isSelected",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Post-office option, field for field equal to parcelLockerSelections above.
   */
  public val postOfficeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isSelected",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "selectedBranch",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selectedRedirectionAreaCode",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Groups the five redirection options, each a nullable object whose fields come from the lists
   * above. An element of packageRedirections is read through all five fields, so it may carry any
   * subset of them, with the rest null.
   */
  public val packageRedirectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customdeliveryday",
      type = CustomDeliveryDayType.type
    )
      .selections(customDeliveryDaySelections).build(),
    CompiledField.Builder(
      name = "neighbor",
      type = NeighborType.type
    )
      .selections(neighborSelections).build(),
    CompiledField.Builder(
      name = "parcellocker",
      type = ParcelLockerType.type
    )
      .selections(parcelLockerSelections).build(),
    CompiledField.Builder(
      name = "place",
      type = PlaceType.type
    )
      .selections(placeSelections).build(),
    CompiledField.Builder(
      name = "postoffice",
      type = PostOfficeType.type
    )
      .selections(postOfficeSelections).build()
  )

  /**
   * Field set of one shipment, referenced only by rootSelections within this object. Scalars come
   * first, then the nested objects, each linked to its list above. tags, sendungsEvents and
   * packageRedirections are wrapped with list(), so their child lists apply to each element.
   * isMeineSendung, hasNewFlag and __typename are the only non-null fields at this level.
   * __typename appears at no other level and records the concrete type of the shipment object.
   */
  public val shipmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bezeichnung",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bild",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "branchkey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = TagType.type.list()
    )
      .selections(tagSelections).build(),
    CompiledField.Builder(
      name = "isMeineSendung",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isRecipient",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "ssoidmatch",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "parcelStampId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parcelStampValidTo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "activeIdentityCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "originalIdentityCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "weight",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "lastEventDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "sender",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "produktkategorie",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNewFlag",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "notificationInformation",
      type = NotificationInformationType.type
    )
      .selections(notificationInformationSelections).build(),
    CompiledField.Builder(
      name = "codInformation",
      type = CodInformationType.type
    )
      .selections(codInformationSelections).build(),
    CompiledField.Builder(
      name = "customsInformation",
      type = CustomsInformationType.type
    )
      .selections(customsInformationSelections).build(),
    CompiledField.Builder(
      name = "recipient",
      type = ConsigneeType.type
    )
      .selections(recipientSelections).build(),
    CompiledField.Builder(
      name = "recipientAddress",
      type = ConsigneeAddressType.type
    )
      .selections(recipientAddressSelections).build(),
    CompiledField.Builder(
      name = "estimatedDelivery",
      type = DateTimeRangeType.type
    )
      .selections(estimatedDeliverySelections).build(),
    CompiledField.Builder(
      name = "dimensions",
      type = DimensionsType.type
    )
      .selections(dimensionsSelections).build(),
    CompiledField.Builder(
      name = "sendungsEvents",
      type = SendungsEventType.type.list()
    )
      .selections(sendungsEventsSelections).build(),
    CompiledField.Builder(
      name = "packageRedirections",
      type = PackageRedirectionType.type.list()
    )
      .selections(packageRedirectionSelections).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Entry point of the tree: a single einzelsendung field whose sendungsnummer argument is bound
   * to the operation variable of the same name, so the value comes from the variables at run time
   * rather than being fixed here. Arguments are part of how Apollo names a field in its normalized
   * cache, so results for two different shipment numbers are stored under different keys.
   */
  public val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "einzelsendung",
      type = AuthenticatedSendungType.type
    )
      .arguments(listOf(
        CompiledArgument("sendungsnummer", CompiledVariable("sendungsnummer"))
      ))
      .selections(shipmentSelections).build()
  )
}
