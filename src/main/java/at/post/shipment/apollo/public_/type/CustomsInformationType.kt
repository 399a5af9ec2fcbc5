/*
 * Exposes a GraphQL object type descriptor named CustomsInformationType as a single companion
 * value.
 */
package at.post.shipment.apollo.public_.type

import com.apollographql.apollo3.api.ObjectType

public class CustomsInformationType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CustomsInformationType").build()  }
}
