package at.post.shipment.apollo.public_.type

import schema.GraphQLScalarType

public class DateTimeOffset {
  public companion object {
    /**
     * Maps the schema scalar "DateTimeOffset" to the threetenbp OffsetDateTime class.
     */
    public val type: GraphQLScalarType = GraphQLScalarType(
        "DateTimeOffset", "org.threeten.bp.OffsetDateTime") }
}
