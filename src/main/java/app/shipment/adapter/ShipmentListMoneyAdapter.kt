/*
 * Converts the ShipmentListQuery.CodInformation object, an amount and a currency, between JSON and
 * Kotlin; both fields are optional.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShipmentListMoneyAdapter : Adapter<ShipmentListQuery.CodInformation> {
  val RESPONSE_FIELDS = listOf(
        "amount",
        "currency"
      )
  /**
   * Builds the result even from an empty object, in which case amount and currency are both null;
   * a repeated name keeps the last value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShipmentListQuery.CodInformation {
        var _0_amount:Any? = null
        var _0_currency:String? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_FIELDS)) {
            // The amount is read as Any?, so its numeric form is whatever NullableAnyAdapter produces and
            // callers must convert it themselves.
            0 -> _0_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            1 -> _0_currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return ShipmentListQuery.CodInformation(
        amount = _0_amount,
        currency = _0_currency)
      }

  /**
   * Writes amount untyped through NullableAnyAdapter, so the JSON produced depends on the runtime
   * type stored in amount; currency follows as a nullable string, and both names are always
   * written.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShipmentListQuery.CodInformation) {
        writer.name("amount")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currency")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      }
}
