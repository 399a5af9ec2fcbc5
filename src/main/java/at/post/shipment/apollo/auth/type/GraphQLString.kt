/*
 * Declares the built-in GraphQL scalar String, mapped to kotlin.String.
 */
package at.post.shipment.apollo.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString
{
  companion object
  {
    val type = CustomScalarType("String", "kotlin.String")
}
}
