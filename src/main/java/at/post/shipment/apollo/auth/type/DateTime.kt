/*
 * Declares the GraphQL scalar DateTime, mapped to threeten's LocalDateTime.
 */
package at.post.shipment.apollo.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime
{
  companion object
  {
    val type = CustomScalarType("DateTime", "org.threeten.bp.LocalDateTime")
}
}
