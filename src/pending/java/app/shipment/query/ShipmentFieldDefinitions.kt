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

import gd.h_2
import gd.j_2
import gd.l_2
import gd.p_2
import gd.r_2

/**
 * Concrete field definitions for shipment queries.
 */
object ShipmentFieldDefinitions {
    /**
     * Sub-selection for "estimatedDelivery": date parts use DateTime, time parts DateTimeOffset.
     */
    @JvmField
    val dateTimeFields: List<p_2> = listOf(
        j_2("startDate", DateTime.type, null, emptyList(), emptyList(), emptyList()),
        j_2("startTime", DateTimeOffset.type, null, emptyList(), emptyList(), emptyList()),
        j_2("endDate", DateTime.type, null, emptyList(), emptyList(), emptyList()),
        j_2("endTime", DateTimeOffset.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Sub-selection for "dimensions"; each side is read as GraphQLInt, so fractional values cannot
     * be selected here.
     */
    @JvmField
    val dimensionFields: List<p_2> = listOf(
        j_2("height", GraphQLInt.type, null, emptyList(), emptyList(), emptyList()),
        j_2("length", GraphQLInt.type, null, emptyList(), emptyList(), emptyList()),
        j_2("width", GraphQLInt.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * "sendungsEvents" uses l_2.a on its type while scalar wrappers below use l_2.b. The two must
     * not be swapped.
     */
    @JvmField
    val eventFields: List<p_2> = listOf(
        j_2("eventcountry", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        j_2("eventpostalcode", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        j_2("reasontypecode", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        j_2("text", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        j_2("textEn", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        j_2("timestamp", l_2.b(DateTimeOffset.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Both flags are wrapped with l_2.b, unlike the plain scalars in the other lists.
     */
    @JvmField
    val customsDocumentFields: List<p_2> = listOf(
        j_2("customsDocumentAvailable", l_2.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()),
        j_2("userDocumentNeeded", l_2.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Order matters: dateTimeFields, dimensionFields, eventFields and customsDocumentFields are
     * declared above, so they are already set when this list is built. Moving this list up would
     * embed nulls.
     */
    @JvmField
    val shipmentFields: List<p_2> = listOf(
        j_2("activeIdentityCode", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        j_2("originalIdentityCode", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        j_2("productType", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        j_2("produktkategorie", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        j_2("status", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        j_2("weight", GraphQLFloat.type, null, emptyList(), emptyList(), emptyList()),
        j_2(
            "estimatedDelivery",
            DateTimeRangeType.type,
            null,
            emptyList(),
            emptyList(),
            dateTimeFields
        ),
        j_2("dimensions", DimensionsType.type, null, emptyList(), emptyList(), dimensionFields),
        j_2("sendungsEvents", l_2.a(SendungsEventType.type), null, emptyList(), emptyList(), eventFields),
        j_2(
            "customsInformation",
            CustomsInformationType.type,
            null,
            emptyList(),
            emptyList(),
            customsDocumentFields
        )
    )

    /**
     * The only field that takes an argument: "sendungsnummer" is bound to r_2("id"), so the query
     * must supply a value under that name. All nested selections hang off this entry.
     */
    @JvmField
    val singleShipmentFields: List<p_2> = listOf(
        j_2(
            "einzelsendung",
            PublicSendungType.type,
            null,
            emptyList(),
            listOf(h_2("sendungsnummer", r_2("id"))),
            shipmentFields
        )
    )
}
