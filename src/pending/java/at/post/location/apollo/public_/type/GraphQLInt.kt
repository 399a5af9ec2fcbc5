package at.post.location.apollo.public_.type

import graphql.GraphQLScalarType

/**
 * Built-in Int
 */
class GraphQLInt {
  /**
   * Maps the GraphQL Int scalar to the Kotlin type kotlin.Int.
   */
  companion object {
    /**
     * the custom scalar type definition
     */
    public val type: GraphQLScalarType = GraphQLScalarType("Int", "kotlin.Int")
  }
}
