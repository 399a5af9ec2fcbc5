/*
 * Converts the place redirection mutation's data between JSON and
 * RedirectShipmentPlaceMutation.Data2, a wrapper around one nullable setPlaceRedirection flag.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.RedirectShipmentPlaceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RedirectShipmentPlaceDataAdapter : Adapter<RedirectShipmentPlaceMutation.Data2> {
  val RESPONSE_FIELDS = listOf(
        "setPlaceRedirection"
      )
  /**
   * Keeps the flag null unless its name is found, so a missing field yields a Data2 with a null
   * result instead of an error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedirectShipmentPlaceMutation.Data2 {
        var _0_setPlaceRedirection:Boolean? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> _0_setPlaceRedirection = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return RedirectShipmentPlaceMutation.Data2(
        setPlaceRedirection = _0_setPlaceRedirection)
      }

  /**
   * Writes the name and its possibly null value only; the surrounding object is handled by the
   * caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedirectShipmentPlaceMutation.Data2) {
        writer.name("setPlaceRedirection")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.setPlaceRedirection)
      }
}
