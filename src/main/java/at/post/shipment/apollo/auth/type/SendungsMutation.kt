/*
 * Holds the GraphQL object type descriptor "SendungsMutation" in a companion-level type property.
 */
package at.post.shipment.apollo.auth.type

import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType

class SendungsMutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("SendungsMutation").build()
  }
}
