/*
 * Maps the GraphQL scalar DateTime to org.threeten.bp.LocalDateTime, a date-time without any
 * offset.
 */
package at.post.shipment.apollo.public_.type

import com.apollographql.apollo3.api.CustomScalarType

public class DateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
        "DateTime", "org.threeten.bp.LocalDateTime") }
}
