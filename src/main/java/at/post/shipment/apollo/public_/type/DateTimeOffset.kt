/*
 * Maps the GraphQL scalar DateTimeOffset to org.threeten.bp.OffsetDateTime, which keeps the offset
 * with the time.
 */
package at.post.shipment.apollo.public_.type

import com.apollographql.apollo3.api.CustomScalarType

public class DateTimeOffset {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
        "DateTimeOffset", "org.threeten.bp.OffsetDateTime") }
}
