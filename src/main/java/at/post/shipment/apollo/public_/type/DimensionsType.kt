/*
 * Exposes a GraphQL object type descriptor named DimensionsType, built once in the companion.
 */
package at.post.shipment.apollo.public_.type

import com.apollographql.apollo3.api.ObjectType

public class DimensionsType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("DimensionsType").build()  }
}
