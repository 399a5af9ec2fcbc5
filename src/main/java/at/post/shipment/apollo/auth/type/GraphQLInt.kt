/*
 * Declares the built-in GraphQL scalar Int, mapped to kotlin.Int.
 */
package at.post.shipment.apollo.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt
{
  companion object
  {
    val type = CustomScalarType("Int", "kotlin.Int")
}
}
