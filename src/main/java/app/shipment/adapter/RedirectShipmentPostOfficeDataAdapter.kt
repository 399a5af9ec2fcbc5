/*
 * Converts the post office redirection mutation's data between JSON and
 * RedirectShipmentPostOfficeMutation.Data2, holding one nullable setPostOfficeRedirection flag.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.RedirectShipmentPostOfficeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RedirectShipmentPostOfficeDataAdapter : Adapter<RedirectShipmentPostOfficeMutation.Data2> {
  val RESPONSE_FIELDS = listOf(
        "setPostOfficeRedirection"
      )
  /**
   * Reads names until selectName ends the loop, then wraps whatever flag was seen; a missing or
   * null flag gives null, and a duplicate name keeps the last value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedirectShipmentPostOfficeMutation.Data2 {
        var _0_setPostOfficeRedirection:Boolean? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> _0_setPostOfficeRedirection = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return RedirectShipmentPostOfficeMutation.Data2(
        setPostOfficeRedirection = _0_setPostOfficeRedirection)
      }

  /**
   * Writes the single pair even for a null flag and does not open or close the object itself.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedirectShipmentPostOfficeMutation.Data2) {
        writer.name("setPostOfficeRedirection")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.setPostOfficeRedirection)
      }
}
