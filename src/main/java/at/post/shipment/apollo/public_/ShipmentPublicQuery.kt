/*
 * Defines an Apollo GraphQL query that fetches one shipment by its number. The id goes out as the
 * only variable, and the reply is read into Data through SingleShipmentAdapter. OPERATION_DOCUMENT
 * holds the query text, and rootField builds its selections from ShipmentFieldDefinitions. The
 * nested data classes follow the same field tree as the query text.
 */
package at.post.shipment.apollo.public_

import com.apollographql.apollo3.api.StringAdapter
import app.shipment.adapters.SingleShipmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import at.post.shipment.apollo.public_.type.PublicQuery
import com.apollographql.apollo3.api.json.JsonWriter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import app.shipment.query.ShipmentFieldDefinitions
import com.apollographql.apollo3.api.obj

data class ShipmentPublicQuery(
    val id: String
) : Query<ShipmentPublicQuery.Data> {
    override fun name(): String = "ShipmentPublic"

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Writes only the "id" key, whose name matches the $id variable declared in
     * OPERATION_DOCUMENT.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = SingleShipmentAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", PublicQuery.type)
        .selections(ShipmentFieldDefinitions.singleShipmentFields).build()

    /**
     * Returns a fixed string rather than deriving it from the document text, so editing
     * OPERATION_DOCUMENT leaves this value unchanged.
     */
    override fun id(): String =
        "d7956d60e32fbe0325d90294f6fb5c09725362c726d9f26293ebccb7d2832b24"

    companion object {
        /**
         * The \$ escapes make $id literal GraphQL variable text instead of Kotlin string
         * interpolation.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ShipmentPublic(\$id: String!) { einzelsendung(sendungsnummer: \$id) { activeIdentityCode originalIdentityCode productType produktkategorie status weight estimatedDelivery { startDate startTime endDate endTime } dimensions { height length width } sendungsEvents { eventcountry eventpostalcode reasontypecode text textEn timestamp } customsInformation { customsDocumentAvailable userDocumentNeeded } } }"
    }

    data class Data(
        val einzelsendung: Einzelsendung?,
    ) : Query.Data

    /**
     * Every field is nullable. In sendungsEvents, both the list and each of its elements may be
     * null.
     */
    data class Einzelsendung(
        val activeIdentityCode: String?,
        val originalIdentityCode: String?,
        val productType: String?,
        val produktkategorie: String?,
        val status: String?,
        val weight: Double?,
        val estimatedDelivery: EstimatedDelivery?,
        val dimensions: Dimensions?,
        val sendungsEvents: List<SendungsEvent?>?,
        val customsInformation: CustomsInformation?,
    )

    data class EstimatedDelivery(
        val startDate: LocalDateTime?,
        val startTime: OffsetDateTime?,
        val endDate: LocalDateTime?,
        val endTime: OffsetDateTime?,
    )

    data class Dimensions(
        val height: Int?,
        val length: Int?,
        val width: Int?,
    )

    /**
     * timestamp is the only non-nullable field here, so every event is expected to carry one.
     */
    data class SendungsEvent(
        val eventcountry: String?,
        val eventpostalcode: String?,
        val reasontypecode: String?,
        val text: String?,
        val textEn: String?,
        val timestamp: OffsetDateTime,
    )

    /**
     * Both flags are non-null, although Einzelsendung holds this object as nullable.
     */
    data class CustomsInformation(
        val customsDocumentAvailable: Boolean,
        val userDocumentNeeded: Boolean,
    )
}
