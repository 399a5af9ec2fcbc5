/*
 * Exposes a GraphQL object type descriptor named PublicQuery as one companion value.
 */
package at.post.shipment.apollo.public_.type

import com.apollographql.apollo3.api.ObjectType

public class PublicQuery {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PublicQuery").build()  }
}
