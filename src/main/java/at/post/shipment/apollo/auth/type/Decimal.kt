/*
 * Declares the GraphQL scalar Decimal, mapped to the untyped kotlin.Any.
 */
package at.post.shipment.apollo.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class Decimal
{
  companion object
  {
    val type = CustomScalarType("Decimal", "kotlin.Any")
}
}
