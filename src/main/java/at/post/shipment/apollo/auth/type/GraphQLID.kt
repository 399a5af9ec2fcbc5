/*
 * Declares the built-in GraphQL scalar ID, mapped to kotlin.String.
 */
package at.post.shipment.apollo.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID
{
  companion object
  {
    val type = CustomScalarType("ID", "kotlin.String")
}
}
