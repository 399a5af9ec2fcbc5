/*
 * Reads and writes the set of delivery options for a shipment. Each option is a nested object
 * parsed by its own adapter: ShipmentAuthDeliveryAdapter for customdeliveryday, PersonAdapter for
 * neighbor, and the parcel locker, place and post office adapters of this package. Every option is
 * optional, so the result can hold any combination of them, including none.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter used for handling fetching of delivery options
 */

object ShipmentAuthDeliveryOptionsAdapter : Adapter<ShipmentAuthQuery.PackageRedirection2> {
  /**
   * The index order drives the when branches, from 0 for customdeliveryday to 4 for postoffice.
   */
  val RESPONSE_NAMES = listOf("customdeliveryday", "neighbor", "parcellocker", "place", "postoffice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShipmentAuthQuery.PackageRedirection2 {
    var customdeliveryday: ShipmentAuthQuery.Customdeliveryday? = null
    var neighbor: ShipmentAuthQuery.Neighbor2? = null
    var parcellocker: ShipmentAuthQuery.Parcellocker? = null
    var place: ShipmentAuthQuery.Place? = null
    var postoffice: ShipmentAuthQuery.Postoffice? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each option goes through obj(), which opens and closes that option's JSON object around
        // the nested adapter. It then goes through nullable(), which maps a JSON null to a null
        // option without calling that adapter.
        0 -> customdeliveryday = ShipmentAuthDeliveryAdapter.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        1 -> neighbor = PersonAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> parcellocker = ShipmentAuthParcelLockerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> place = ShipmentAuthPlaceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> postoffice = ShipmentAuthPostOfficeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ShipmentAuthQuery.PackageRedirection2(
      customdeliveryday = customdeliveryday,
      neighbor = neighbor,
      parcellocker = parcellocker,
      place = place,
      postoffice = postoffice
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ShipmentAuthQuery.PackageRedirection2
  ) {
    // toJson writes all five keys in list order and emits null for any option that is absent.
    writer.name("customdeliveryday")
    ShipmentAuthDeliveryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customdeliveryday)
    writer.name("neighbor")
    PersonAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.neighbor)
    writer.name("parcellocker")
    ShipmentAuthParcelLockerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.parcellocker)
    writer.name("place")
    ShipmentAuthPlaceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.place)
    writer.name("postoffice")
    ShipmentAuthPostOfficeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.postoffice)
  }
}
