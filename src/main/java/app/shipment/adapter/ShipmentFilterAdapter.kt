/*
 * Converts the post office filter object of ShipmentListQuery between JSON and
 * ShipmentListQuery.Postoffice. fromJson reads the keys in any order from inside an already opened
 * object, and toJson writes them back in RESPONSE_NAMES order without the braces. Of the three
 * fields, only isSelected is required.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShipmentFilterAdapter : Adapter<ShipmentListQuery.Postoffice> {
  val RESPONSE_NAMES = listOf("isSelected", "selectedBranch", "selectedRedirectionAreaCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShipmentListQuery.Postoffice {
    var isSelected: Boolean? = null
    var selectedBranch: String? = null
    var selectedRedirectionAreaCode: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The non-nullable BooleanAdapter is used because isSelected is mandatory.
        0 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> selectedBranch = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 ->
            selectedRedirectionAreaCode =
                NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the isSelected key is missing, the `!!` throws NullPointerException, whereas the missing
    // string fields simply stay null.
    return ShipmentListQuery.Postoffice(isSelected!!, selectedBranch, selectedRedirectionAreaCode)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShipmentListQuery.Postoffice
  ) {
    writer.name("isSelected")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    writer.name("selectedBranch")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedBranch)
    writer.name("selectedRedirectionAreaCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedRedirectionAreaCode)
  }
}
