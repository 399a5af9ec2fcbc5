package at.post.shipment.apollo.public_.type

import schema.GraphQLScalarType

public class GraphQLString {
  public companion object {
    /**
     * Maps the schema scalar "String" to kotlin.String.
     */
    public val type: GraphQLScalarType = GraphQLScalarType("String", "kotlin.String") }
}
