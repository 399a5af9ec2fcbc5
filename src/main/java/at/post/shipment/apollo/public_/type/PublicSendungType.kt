/*
 * Exposes a GraphQL object type descriptor named PublicSendungType, built once in the companion.
 */
package at.post.shipment.apollo.public_.type

import com.apollographql.apollo3.api.ObjectType

public class PublicSendungType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PublicSendungType").build()  }
}
