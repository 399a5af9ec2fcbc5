package at.post.shipment.apollo.public_.type

import schema.GraphQLScalarType

public class GraphQLInt {
  public companion object {
    /**
     * Maps the schema scalar "Int" to kotlin.Int.
     */
    public val type: GraphQLScalarType = GraphQLScalarType("Int", "kotlin.Int") }
}
