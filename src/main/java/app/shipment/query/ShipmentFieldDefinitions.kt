/*
 * Builds fixed Apollo selection trees for a query that fetches one shipment by number. The lists
 * nest into each other: the date-time, dimension, event and customs lists become the children of
 * object fields in shipmentFields, and shipmentFields becomes the children of the single root
 * field in singleShipmentFields. A property in a Kotlin object is set up in the order it is
 * declared, so each child list must stay above any list that uses it. Otherwise the parent would
 * read a list that is not yet set. @JvmField exposes each list to Java as a plain static field,
 * with no getter.
 */
package app.shipment.query

import at.post.shipment.apollo.public_.type.CustomsInformationType
import at.post.shipment.apollo.public_.type.DateTime
import at.post.shipment.apollo.public_.type.DateTimeOffset
import at.post.shipment.apollo.public_.type.DateTimeRangeType
import at.post.shipment.apollo.public_.type.DimensionsType
import at.post.shipment.apollo.public_.type.GraphQLBoolean
import at.post.shipment.apollo.public_.type.GraphQLFloat
import at.post.shipment.apollo.public_.type.GraphQLInt
import at.post.shipment.apollo.public_.type.GraphQLString
import at.post.shipment.apollo.public_.type.PublicSendungType
import at.post.shipment.apollo.public_.type.SendungsEventType

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Concrete field definitions for shipment queries.
 */
object ShipmentFieldDefinitions {
    /**
     * These are the children of "estimatedDelivery". The dates use DateTime and the times use
     * DateTimeOffset. None of the four is wrapped with notNull(), so each one may be absent in a
     * response.
     */
    @JvmField
    val dateTimeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("startDate", DateTime.type).build(),
        CompiledField.Builder("startTime", DateTimeOffset.type).build(),
        CompiledField.Builder("endDate", DateTime.type).build(),
        CompiledField.Builder("endTime", DateTimeOffset.type).build()
    )

    /**
     * These are the children of "dimensions". All three are nullable integers, and they hold no
     * unit or further selection.
     */
    @JvmField
    val dimensionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("height", GraphQLInt.type).build(),
        CompiledField.Builder("length", GraphQLInt.type).build(),
        CompiledField.Builder("width", GraphQLInt.type).build()
    )

    /**
     * "sendungsEvents" uses list() on its type while scalar wrappers below use notNull(). The two must
     * not be swapped.
     */
    @JvmField
    val eventFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("eventcountry", GraphQLString.type).build(),
        CompiledField.Builder("eventpostalcode", GraphQLString.type).build(),
        CompiledField.Builder("reasontypecode", GraphQLString.type).build(),
        CompiledField.Builder("text", GraphQLString.type).build(),
        CompiledField.Builder("textEn", GraphQLString.type).build(),
        CompiledField.Builder("timestamp", DateTimeOffset.type.notNull()).build()
    )

    /**
     * Both flags are wrapped with notNull(), unlike the plain scalars in the other lists.
     */
    @JvmField
    val customsDocumentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("customsDocumentAvailable", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("userDocumentNeeded", GraphQLBoolean.type.notNull()).build()
    )

    /**
     * Six plain scalars are followed by four object fields whose selections point to the lists
     * declared above. A full response therefore nests three levels deep, for example
     * einzelsendung, then estimatedDelivery, then startDate. Because "sendungsEvents" is typed
     * with list(), each element of the returned array is read with eventFields.
     */
    @JvmField
    val shipmentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("activeIdentityCode", GraphQLString.type).build(),
        CompiledField.Builder("originalIdentityCode", GraphQLString.type).build(),
        CompiledField.Builder("productType", GraphQLString.type).build(),
        CompiledField.Builder("produktkategorie", GraphQLString.type).build(),
        CompiledField.Builder("status", GraphQLString.type).build(),
        CompiledField.Builder("weight", GraphQLFloat.type).build(),
        CompiledField.Builder("estimatedDelivery", DateTimeRangeType.type)
            .selections(dateTimeFields).build(),
        CompiledField.Builder("dimensions", DimensionsType.type).selections(dimensionFields).build(),
        CompiledField.Builder("sendungsEvents", SendungsEventType.type.list()).selections(eventFields).build(),
        CompiledField.Builder("customsInformation", CustomsInformationType.type)
            .selections(customsDocumentFields).build()
    )

    /**
     * The only field that takes an argument: "sendungsnummer" is bound to CompiledVariable("id"), so the query
     * must supply a value under that name. All nested selections hang off this entry.
     */
    @JvmField
    val singleShipmentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("einzelsendung", PublicSendungType.type)
            .arguments(listOf(CompiledArgument("sendungsnummer", CompiledVariable("id"))))
            .selections(shipmentFields).build()
    )
}
