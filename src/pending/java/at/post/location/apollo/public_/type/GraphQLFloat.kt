package at.post.location.apollo.public_.type

import graphql.GraphQLScalarType

/**
 * Built-in Float
 */
class GraphQLFloat {
  /**
   * Maps the GraphQL Float scalar to the Kotlin type kotlin.Float.
   */
  companion object {
    /**
     * the custom scalar type definition
     */
    public val type: GraphQLScalarType = GraphQLScalarType("Float", "kotlin.Float")
  }
}
