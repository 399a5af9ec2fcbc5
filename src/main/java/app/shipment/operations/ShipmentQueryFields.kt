/*
 * Builds a fixed tree of Apollo compiled field selections for a paged shipment query. Each shared
 * list holds the fields of one object type, and each parent field attaches the child list through
 * selections(), so PAGED_SENDUNGEN reaches PAGED_SENDUNGEN_FIELDS, then SENDUNG_FIELDS, then the
 * leaf lists down to package redirection details. Kotlin runs an object's property initializers
 * from top to bottom, so every child list is declared above the first list that uses it. The only
 * arguments in the tree are on the root field, where two values are filled from operation
 * variables and two are fixed.
 */
package app.shipment.operations

import at.post.shipment.apollo.auth.type.Amount
import at.post.shipment.apollo.auth.type.AuthenticatedSendungType
import at.post.shipment.apollo.auth.type.AuthenticatedSendungenType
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
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds only immutable lists built once, when the object is first accessed, so any number of
 * callers can share the same selection instances.
 */
object ShipmentQueryFields {

    @JvmField
    val TAG_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "key", type = GraphQLString.type).build(),
    )

    /**
     * Every notification field has a nullable type, since none uses notNull(). This list's amount
     * uses the Amount scalar, while the amount in COD_INFORMATION_FIELDS uses Decimal. The two
     * fields share a name but are decoded by different scalar types.
     */
    @JvmField
    val NOTIFICATION_INFORMATION_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "amount", type = Amount.type).build(),
        CompiledField.Builder(name = "claim", type = Claim.type).build(),
        CompiledField.Builder(name = "endOfStorageDate", type = DateTime.type).build(),
        CompiledField.Builder(name = "notificationIdentifier", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "ssoUserIdList", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "storage", type = Storage.type).build(),
        CompiledField.Builder(name = "storageLimit", type = StorageLimit.type).build()
    )

    /**
     * Pairs a Decimal amount with a currency string. Both are nullable, so a response can carry
     * one without the other.
     */
    @JvmField
    val COD_INFORMATION_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "amount", type = Decimal.type).build(),
        CompiledField.Builder(name = "currency", type = GraphQLString.type).build()
    )

    /**
     * Both customs flags are wrapped in notNull(), so a null value for either one in the response
     * does not match this selection.
     */
    @JvmField
    val CUSTOMS_INFORMATION_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "customsDocumentAvailable", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "userDocumentNeeded", type = GraphQLBoolean.type.notNull()).build(),
    )

    /**
     * Describes the consignee with name, postCode and street. The address list below uses
     * different field names under another type, so the two lists cannot be swapped.
     */
    @JvmField
    val RECIPIENT_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "name", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "postCode", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "street", type = GraphQLString.type).build()
    )

    /**
     * Asks for street number, postal code and street on the consignee address type. Each field
     * name carries the "consignee" prefix.
     */
    @JvmField
    val RECIPIENT_ADDRESS_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "consigneeStreetNr", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "consigneePostalCode", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "consigneeStreet", type = GraphQLString.type).build()
    )

    /**
     * Splits a range into date and time parts. The two dates use the DateTime scalar, and the two
     * times use DateTimeOffset. All four are nullable, so a range can be open at either end.
     */
    @JvmField
    val DATE_TIME_RANGE_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "startDate", type = DateTime.type).build(),
        CompiledField.Builder(name = "startTime", type = DateTimeOffset.type).build(),
        CompiledField.Builder(name = "endDate", type = DateTime.type).build(),
        CompiledField.Builder(name = "endTime", type = DateTimeOffset.type).build()
    )

    /**
     * Asks for height, length and width as nullable GraphQL integers. Any unit these values carry
     * is not encoded here.
     */
    @JvmField
    val DIMENSIONS_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "height", type = GraphQLInt.type).build(),
        CompiledField.Builder(name = "length", type = GraphQLInt.type).build(),
        CompiledField.Builder(name = "width", type = GraphQLInt.type).build()
    )

    /**
     * Describes one tracking event. timestamp is the only non-null field. Country, postal code,
     * reason code and both text variants may each be missing.
     */
    @JvmField
    val SENDUNGS_EVENT_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "eventcountry", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "eventpostalcode", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "reasontypecode", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "text", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "textEn", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "timestamp", type = DateTimeOffset.type.notNull()).build()
    )

    /**
     * Here customDeliveryDates is a nullable list of nullable DateTime values. estimatedDelivery
     * is a single non-null DateTimeOffset. It is a scalar here, whereas the field of the same name
     * in SENDUNG_FIELDS is an object with its own date range selection.
     */
    @JvmField
    val CUSTOM_DELIVERY_DAY_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "customDeliveryDates", type = DateTime.type.list()).build(),
        CompiledField.Builder(name = "estimatedDelivery", type = DateTimeOffset.type.notNull()).build(),
        CompiledField.Builder(name = "isSelected", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "selectedCustomDeliveryDay", type = DateTime.type).build()
    )

    /**
     * isSelected is the only required field. The neighbor's names and street parts are all
     * nullable strings.
     */
    @JvmField
    val NEIGHBOR_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "firstname", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "isSelected", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "lastname", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "street", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "streetNr", type = GraphQLString.type).build(),
    )

    /**
     * Lists the same three fields in the same order as POST_OFFICE_FIELDS. They are kept as
     * separate lists because each hangs under its own parent type.
     */
    @JvmField
    val PARCEL_LOCKER_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "isSelected", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "selectedBranch", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "selectedRedirectionAreaCode", type = GraphQLString.type).build()
    )

    /**
     * Asks for a description string plus the required isSelected flag.
     */
    @JvmField
    val PLACE_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "beschreibung", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "isSelected", type = GraphQLBoolean.type.notNull()).build(),
    )

    /**
     * Mirrors PARCEL_LOCKER_FIELDS for the post office option: a required selection flag plus a
     * nullable branch and area code.
     */
    @JvmField
    val POST_OFFICE_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "isSelected", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "selectedBranch", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "selectedRedirectionAreaCode", type = GraphQLString.type).build(),
    )

    /**
     * Groups the five redirection options into one object. Each option is a nullable object with
     * its own selection list, and every one of those lists has an isSelected flag, which is
     * non-null where it appears. It must come after all five child lists, or it would capture
     * lists that are not yet initialized when the object starts.
     */
    @JvmField
    val PACKAGE_REDIRECTION_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "customdeliveryday",
            type = CustomDeliveryDayType.type
        ).selections(CUSTOM_DELIVERY_DAY_FIELDS).build(),
        CompiledField.Builder(name = "neighbor", type = NeighborType.type).selections(NEIGHBOR_FIELDS).build(),
        CompiledField.Builder(
            name = "parcellocker",
            type = ParcelLockerType.type
        ).selections(PARCEL_LOCKER_FIELDS).build(),
        CompiledField.Builder(name = "place", type = PlaceType.type).selections(PLACE_FIELDS).build(),
        CompiledField.Builder(name = "postoffice", type = PostOfficeType.type).selections(POST_OFFICE_FIELDS).build(),
    )

    /**
     * Describes one shipment. Scalar fields come first, then nested objects that reuse the lists
     * above. tags, sendungsEvents and packageRedirections are list fields, so their child
     * selections apply to each element. Only isMeineSendung, hasNewFlag and __typename are
     * non-null here. __typename appears nowhere else in this tree, so only shipment objects report
     * their concrete type name.
     */
    @JvmField
    val SENDUNG_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "bezeichnung", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "bild", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "branchkey", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "status", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "tags", type = TagType.type.list()).selections(TAG_FIELDS).build(),
        CompiledField.Builder(name = "isMeineSendung", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "isRecipient", type = GraphQLBoolean.type).build(),
        CompiledField.Builder(name = "ssoidmatch", type = GraphQLBoolean.type).build(),
        CompiledField.Builder(name = "parcelStampId", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "parcelStampValidTo", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "weight", type = GraphQLFloat.type).build(),
        CompiledField.Builder(name = "activeIdentityCode", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "originalIdentityCode", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "productType", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "lastEventDate", type = DateTime.type).build(),
        CompiledField.Builder(name = "sender", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "produktkategorie", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "hasNewFlag", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(
            name = "notificationInformation",
            type = NotificationInformationType.type
        ).selections(NOTIFICATION_INFORMATION_FIELDS).build(),
        CompiledField.Builder(
            name = "codInformation",
            type = CodInformationType.type
        ).selections(COD_INFORMATION_FIELDS).build(),
        CompiledField.Builder(
            name = "customsInformation",
            type = CustomsInformationType.type
        ).selections(CUSTOMS_INFORMATION_FIELDS).build(),
        CompiledField.Builder(
            name = "recipient",
            type = ConsigneeType.type
        ).selections(RECIPIENT_FIELDS).build(),
        CompiledField.Builder(
            name = "recipientAddress",
            type = ConsigneeAddressType.type
        ).selections(RECIPIENT_ADDRESS_FIELDS).build(),
        CompiledField.Builder(
            name = "estimatedDelivery",
            type = DateTimeRangeType.type
        ).selections(DATE_TIME_RANGE_FIELDS).build(),
        CompiledField.Builder(name = "dimensions", type = DimensionsType.type).selections(DIMENSIONS_FIELDS).build(),
        CompiledField.Builder(
            name = "sendungsEvents",
            type = SendungsEventType.type.list()
        ).selections(SENDUNGS_EVENT_FIELDS).build(),
        CompiledField.Builder(
            name = "packageRedirections",
            type = PackageRedirectionType.type.list()
        ).selections(PACKAGE_REDIRECTION_FIELDS).build(),
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    )

    /**
     * Wraps a page of shipments. totalSendungen is a required count, and sendungen is a nullable
     * list whose elements each use SENDUNG_FIELDS. For example, with 10 elements per page and 20
     * shipments already loaded, the list would hold the next slice of the sorted result, while
     * totalSendungen would still report the full count. CompiledVariable takes the name of the
     * operation variable ("elementcount", all lowercase), not the argument key "elementCount".
     * Renaming either variable in the operation without changing it here leaves that argument
     * unresolved.
     */
    @JvmField
    val PAGED_SENDUNGEN_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "totalSendungen", type = GraphQLInt.type.notNull()).build(),
        CompiledField.Builder(name = "sendungen", type = AuthenticatedSendungType.type.list()).selections(SENDUNG_FIELDS).build()
    )

    // The "sendungen" field is read under the alias "pagedSendungen"; paging counts come from operation variables.
    @JvmField
    val PAGED_SENDUNGEN: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "sendungen",
            type = AuthenticatedSendungenType.type
        )
            .alias("pagedSendungen")
            .arguments(
                listOf(
                    CompiledArgument(
                        name = "postProcessingOptions",
                        value = mapOf(
                            "elementCount" to CompiledVariable("elementcount"),
                            "previousSendungenCount" to CompiledVariable("previousSendungenCount"),
                            "sortByDate" to "DESCENDING",
                            "paging" to "RECEIVE_AND_SEND",
                        )
                    )
                )
            )
            .selections(PAGED_SENDUNGEN_FIELDS)
            .build()
    )
}
