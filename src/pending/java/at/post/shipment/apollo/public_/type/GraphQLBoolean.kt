package at.post.shipment.apollo.public_.type

import schema.GraphQLScalarType

public class GraphQLBoolean {
  public companion object {
    /**
     * Maps the schema scalar "Boolean" to kotlin.Boolean.
     */
    public val type: GraphQLScalarType = GraphQLScalarType(
        "Boolean", "kotlin.Boolean") }
}
