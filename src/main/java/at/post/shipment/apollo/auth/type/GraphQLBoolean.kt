/*
 * Declares the built-in GraphQL scalar Boolean, mapped to kotlin.Boolean.
 */
package at.post.shipment.apollo.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean
{
  companion object
  {
    val type = CustomScalarType("Boolean", "kotlin.Boolean")
}
}
