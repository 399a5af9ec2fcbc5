package at.post.shipment.apollo.public_.type

import schema.GraphQLScalarType

public class DateTime {
  public companion object {
    /**
     * Maps the schema scalar "DateTime" to the threetenbp LocalDateTime class.
     */
    public val type: GraphQLScalarType = GraphQLScalarType(
        "DateTime", "org.threeten.bp.LocalDateTime") }
}
