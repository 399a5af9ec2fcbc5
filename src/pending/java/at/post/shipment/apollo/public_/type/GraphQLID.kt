package at.post.shipment.apollo.public_.type

import schema.GraphQLScalarType

public class GraphQLID {
  public companion object {
    /**
     * "ID" maps to kotlin.String, so IDs are handled as plain text.
     */
    public val type: GraphQLScalarType = GraphQLScalarType("ID", "kotlin.String") }
}
