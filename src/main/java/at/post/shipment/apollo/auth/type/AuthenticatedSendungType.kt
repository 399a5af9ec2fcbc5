/*
 * Holds Apollo schema metadata for the object type AuthenticatedSendungType, naming
 * activeIdentityCode as its single key field.
 */
package at.post.shipment.apollo.auth.type

import com.apollographql.apollo3.api.ObjectType

class AuthenticatedSendungType
{
  companion object
  {
            val type = ObjectType.Builder("AuthenticatedSendungType")
                .keyFields(listOf(
      "activeIdentityCode"
    ))
                .interfaces(listOf())
                .embeddedFields(listOf()).build()
}
}
