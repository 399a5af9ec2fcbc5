/*
 * Converts the data of the date redirection mutation between JSON and
 * RedirectShipmentDateMutation.Data2, which holds a single nullable setDateRedirection flag.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.RedirectShipmentDateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RedirectShipmentDateDataAdapter : Adapter<RedirectShipmentDateMutation.Data2> {
  val RESPONSE_FIELDS = listOf(
        "setDateRedirection"
      )
  /**
   * Reads the flag from an object the reader is already inside; if the name never appears the flag
   * stays null, since no !! is applied here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedirectShipmentDateMutation.Data2 {
        var _0_setDateRedirection:Boolean? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> _0_setDateRedirection = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return RedirectShipmentDateMutation.Data2(
        setDateRedirection = _0_setDateRedirection)
      }

  /**
   * Writes the name even when the value is null, leaving the object braces to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedirectShipmentDateMutation.Data2) {
        writer.name("setDateRedirection")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.setDateRedirection)
      }
}
