package at.post.shipment.apollo.public_.type

import schema.GraphQLScalarType

public class GraphQLFloat {
  public companion object {
    /**
     * Maps the schema scalar "Float" to kotlin.Float.
     */
    public val type: GraphQLScalarType = GraphQLScalarType("Float", "kotlin.Float")
  }
}
