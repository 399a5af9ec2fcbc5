/*
 * Holds Apollo schema metadata for the object type NeighborType, declaring no key fields,
 * interfaces or embedded fields.
 */
package at.post.shipment.apollo.auth.type

import com.apollographql.apollo3.api.ObjectType

class NeighborType
{
  companion object
  {
            val type = ObjectType.Builder("NeighborType")
                .keyFields(listOf())
                .interfaces(listOf())
                .embeddedFields(listOf()).build()
}
}
