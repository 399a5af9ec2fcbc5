package at.post.location.apollo.public_.type

import graphql.GraphQLScalarType

/**
 * Built-in Boolean
 */
class GraphQLBoolean {
  /**
   * Maps the GraphQL Boolean scalar to the Kotlin type name kotlin.Boolean.
   */
  companion object {
    /**
     * the custom scalar type definition
     */
    public val type: GraphQLScalarType = GraphQLScalarType("Boolean", "kotlin.Boolean")
  }
}
