package at.post.location.apollo.public_.type

import graphql.GraphQLScalarType

/**
 * Built-in ID
 */
class GraphQLID {
  /**
   * ID values are carried as Kotlin strings, not as numbers.
   */
  companion object {
    /**
     * the custom scalar type definition
     */
    public val type: GraphQLScalarType = GraphQLScalarType("ID", "kotlin.String")
  }
}
