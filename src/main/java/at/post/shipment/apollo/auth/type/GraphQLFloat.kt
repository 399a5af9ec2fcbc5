/*
 * Declares the built-in GraphQL scalar Float, mapped to kotlin.Float.
 */
package at.post.shipment.apollo.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat
{
  companion object
  {
    val type = CustomScalarType("Float", "kotlin.Float")
}
}
