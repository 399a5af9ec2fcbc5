/*
 * Converts the customs part of a shipment result between JSON and CustomsInformation, reading two
 * required booleans and writing them back under the same names. The when indices in fromJson stand
 * for positions in RESPONSE_NAMES.
 */
package app.shipment.adapters

import at.post.shipment.apollo.public_.ShipmentPublicQuery.CustomsInformation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomsInformationAdapter : Adapter<CustomsInformation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomsInformation {
      var customsDocumentAvailable: Boolean? = null
      var userDocumentNeeded: Boolean? = null
      // Fields may arrive in any order because selectName reports the index of each one. The loop
      // stops on any other result, and a repeated field overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customsDocumentAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> userDocumentNeeded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both flags are required: a field that was never read is still null here, so !! throws
      // NullPointerException.
      return CustomsInformation(
        customsDocumentAvailable = customsDocumentAvailable!!,
        userDocumentNeeded = userDocumentNeeded!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomsInformation) {
      writer.name("customsDocumentAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.customsDocumentAvailable)
      writer.name("userDocumentNeeded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.userDocumentNeeded)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "customsDocumentAvailable",
      "userDocumentNeeded"
    )
}
