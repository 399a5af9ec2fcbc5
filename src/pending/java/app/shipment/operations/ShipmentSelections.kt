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
import graphql.Field
import com.apollographql.apollo3.api.CompiledNamedType
import com.apollographql.apollo3.api.CompiledSelection
import graphql.GraphQLTypeWrappers

/**
 * Holds the fixed selection tree for the shipment query. Every field is built once, when the
 * object is first used, and is then shared. The tree is made only of Field entries, with no
 * fragments.
 */
public object ShipmentSelections {
  /**
   * Leaf selection for each entry of the tags list. Only key is requested.
   */
  public val tagSelections: List<CompiledSelection> = listOf(
    Field(
      name = "key",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    )
  )

  /**
   * Selection for notificationInformation. Each field here is a scalar, so each one has an empty
   * selections list. None of them is wrapped in notNull, which means any of them may be null.
   */
  public val notificationInformationSelections: List<CompiledSelection> = listOf(
    Field(
      name = "amount",
      type = Amount.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "claim",
      type = Claim.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "endOfStorageDate",
      type = DateTime.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "notificationIdentifier",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "ssoUserIdList",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "storage",
      type = Storage.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "storageLimit",
      type = StorageLimit.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    )
  )

  /**
   * amount is typed as Decimal here, while notificationInformation types its amount as Amount. The
   * two fields share a name but not a type.
   */
  public val codInformationSelections: List<CompiledSelection> = listOf(
    Field(
      name = "amount",
      type = Decimal.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "currency",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    )
  )

  /**
   * Both flags are wrapped in notNull, so a response that carries this object is expected to carry
   * both values.
   */
  public val customsInformationSelections: List<CompiledSelection> = listOf(
    Field(
      name = "customsDocumentAvailable",
      type = GraphQLTypeWrappers.notNull(GraphQLBoolean.type),
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "userDocumentNeeded",
      type = GraphQLTypeWrappers.notNull(GraphQLBoolean.type),
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    )
  )

  /**
   * Selected under recipient, which is typed ConsigneeType.
   */
  public val recipientSelections: List<CompiledSelection> = listOf(
    Field(
      name = "name",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "postCode",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "street",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    )
  )

  /**
   * Selected under recipientAddress, which is typed ConsigneeAddressType. Its field names carry
   * the consignee prefix, unlike recipientSelections, which uses name, postCode and street.
   */
  public val recipientAddressSelections: List<CompiledSelection> = listOf(
    Field(
      name = "consigneeStreetNr",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "consigneePostalCode",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "consigneeStreet",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    )
  )

  /**
   * Start and end are each split in two: the Date fields are typed DateTime and the Time fields
   * are typed DateTimeOffset.
   */
  public val estimatedDeliverySelections: List<CompiledSelection> = listOf(
    Field(
      name = "startDate",
      type = DateTime.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "startTime",
      type = DateTimeOffset.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "endDate",
      type = DateTime.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "endTime",
      type = DateTimeOffset.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    )
  )

  /**
   * The three dimensions are typed GraphQLInt and may be null.
   */
  public val dimensionsSelections: List<CompiledSelection> = listOf(
    Field(
      name = "height",
      type = GraphQLInt.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "length",
      type = GraphQLInt.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "width",
      type = GraphQLInt.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    )
  )

  /**
   * Field names here are lower-case where the schema spells them that way, as in eventcountry,
   * eventpostalcode and reasontypecode. Only timestamp is wrapped in notNull, so every other event
   * field may come back null.
   */
  public val sendungsEventsSelections: List<CompiledSelection> = listOf(
    Field(
      name = "eventcountry",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "eventpostalcode",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "reasontypecode",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "text",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "textEn",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "timestamp",
      type = GraphQLTypeWrappers.notNull(DateTimeOffset.type),
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    )
  )

  /**
   * customDeliveryDates is wrapped only in list, so both the list and its entries may be null.
   * estimatedDelivery and isSelected are wrapped in notNull, which marks them as always present.
   * Code reading this tree should keep that difference.
   */
  public val customDeliveryDaySelections: List<CompiledSelection> = listOf(
    Field(
      name = "customDeliveryDates",
      type = GraphQLTypeWrappers.list(
        DateTime.type
      ),
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "estimatedDelivery",
      type = GraphQLTypeWrappers.notNull(DateTimeOffset.type),
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "isSelected",
      type = GraphQLTypeWrappers.notNull(GraphQLBoolean.type),
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "selectedCustomDeliveryDay",
      type = DateTime.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    )
  )

  /**
   * isSelected is the only field here wrapped in notNull.
   */
  public val neighborSelections: List<CompiledSelection> = listOf(
    Field(
      name = "firstname",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "isSelected",
      type = GraphQLTypeWrappers.notNull(GraphQLBoolean.type),
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "lastname",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "street",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "streetNr",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    )
  )

  /**
   * This set has the same three fields as postOfficeSelections but is kept as a separate list, so
   * a change to one does not reach the other.
   */
  public val parcelLockerSelections: List<CompiledSelection> = listOf(
    Field(
      name = "isSelected",
      type = GraphQLTypeWrappers.notNull(GraphQLBoolean.type),
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "selectedBranch",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "selectedRedirectionAreaCode",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    )
  )

  /**
   * beschreibung is nullable, while isSelected is wrapped in notNull.
   */
  public val placeSelections: List<CompiledSelection> = listOf(
    Field(
      name = "beschreibung",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "isSelected",
      type = GraphQLTypeWrappers.notNull(GraphQLBoolean.type),
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    )
  )

  /**
   * This set mirrors parcelLockerSelections field for field. It is used under postoffice.
   */
  public val postOfficeSelections: List<CompiledSelection> = listOf(
    Field(
      name = "isSelected",
      type = GraphQLTypeWrappers.notNull(GraphQLBoolean.type),
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "selectedBranch",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "selectedRedirectionAreaCode",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    )
  )

  /**
   * Each field here points at a list declared above it. Kotlin runs an object's property
   * initializers in text order, so a list used here that was moved below this declaration would be
   * read as null while the object is built. The same ordering rule holds for shipmentSelections
   * and rootSelections.
   */
  public val packageRedirectionSelections: List<CompiledSelection> = listOf(
    Field(
      name = "customdeliveryday",
      type = CustomDeliveryDayType.type,
      directives = listOf(),
      arguments = listOf(),
      selections = customDeliveryDaySelections
    ),
    Field(
      name = "neighbor",
      type = NeighborType.type,
      directives = listOf(),
      arguments = listOf(),
      selections = neighborSelections
    ),
    Field(
      name = "parcellocker",
      type = ParcelLockerType.type,
      directives = listOf(),
      arguments = listOf(),
      selections = parcelLockerSelections
    ),
    Field(
      name = "place",
      type = PlaceType.type,
      directives = listOf(),
      arguments = listOf(),
      selections = placeSelections
    ),
    Field(
      name = "postoffice",
      type = PostOfficeType.type,
      directives = listOf(),
      arguments = listOf(),
      selections = postOfficeSelections
    )
  )

  /**
   * Selection set for the shipment object. Scalar fields carry an empty selections list, and
   * object fields reuse the shared lists above, so a change to one of those lists changes every
   * query built from this one. The field names must match the schema's spelling exactly, as with
   * bezeichnung, isMeineSendung and produktkategorie.
   */
  public val shipmentSelections: List<CompiledSelection> = listOf(
    Field(
      name = "bezeichnung",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "bild",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "branchkey",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "status",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "tags",
      type = GraphQLTypeWrappers.list(
        TagType.type
      ),
      directives = listOf(),
      arguments = listOf(),
      selections = tagSelections
    ),
    Field(
      name = "isMeineSendung",
      type = GraphQLTypeWrappers.notNull(GraphQLBoolean.type),
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "isRecipient",
      type = GraphQLBoolean.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "ssoidmatch",
      type = GraphQLBoolean.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "parcelStampId",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "parcelStampValidTo",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "activeIdentityCode",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "originalIdentityCode",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "productType",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "weight",
      type = GraphQLFloat.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "lastEventDate",
      type = DateTime.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "sender",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "produktkategorie",
      type = GraphQLString.type,
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "hasNewFlag",
      type = GraphQLTypeWrappers.notNull(GraphQLBoolean.type),
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    ),
    Field(
      name = "notificationInformation",
      type = NotificationInformationType.type,
      directives = listOf(),
      arguments = listOf(),
      selections = notificationInformationSelections
    ),
    Field(
      name = "codInformation",
      type = CodInformationType.type,
      directives = listOf(),
      arguments = listOf(),
      selections = codInformationSelections
    ),
    Field(
      name = "customsInformation",
      type = CustomsInformationType.type,
      directives = listOf(),
      arguments = listOf(),
      selections = customsInformationSelections
    ),
    Field(
      name = "recipient",
      type = ConsigneeType.type,
      directives = listOf(),
      arguments = listOf(),
      selections = recipientSelections
    ),
    Field(
      name = "recipientAddress",
      type = ConsigneeAddressType.type,
      directives = listOf(),
      arguments = listOf(),
      selections = recipientAddressSelections
    ),
    Field(
      name = "estimatedDelivery",
      type = DateTimeRangeType.type,
      directives = listOf(),
      arguments = listOf(),
      selections = estimatedDeliverySelections
    ),
    Field(
      name = "dimensions",
      type = DimensionsType.type,
      directives = listOf(),
      arguments = listOf(),
      selections = dimensionsSelections
    ),
    Field(
      name = "sendungsEvents",
      type = GraphQLTypeWrappers.list(
        SendungsEventType.type
      ),
      directives = listOf(),
      arguments = listOf(),
      selections = sendungsEventsSelections
    ),
    Field(
      name = "packageRedirections",
      type = GraphQLTypeWrappers.list(
        PackageRedirectionType.type
      ),
      directives = listOf(),
      arguments = listOf(),
      selections = packageRedirectionSelections
    ),
    Field(
      name = "__typename",
      type = GraphQLTypeWrappers.notNull(GraphQLString.type),
      directives = listOf(),
      arguments = listOf(),
      selections = listOf(
      )
    )
  )

  /**
   * Root of the tree: the single field einzelsendung, whose selections are shipmentSelections. Its
   * one argument, sendungsnummer, refers by name to sendungsnummer, so renaming one side without
   * the other breaks the link between them. Because this value reads shipmentSelections while the
   * object is being initialized, it must stay declared after it.
   */
  public val rootSelections: List<CompiledSelection> = listOf(
    Field(
      name = "einzelsendung",
      type = AuthenticatedSendungType.type,
      directives = listOf(),
      arguments = listOf(
        CompiledArgument("sendungsnummer", CompiledNamedType("sendungsnummer"))
      ),
      selections = shipmentSelections
    )
  )
}
