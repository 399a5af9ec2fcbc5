/*
 * Declares the GraphQL scalar DateTimeOffset, mapped to threeten's OffsetDateTime.
 */
package at.post.shipment.apollo.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTimeOffset
{
  companion object
  {
    val type = CustomScalarType("DateTimeOffset", "org.threeten.bp.OffsetDateTime")
}
}
