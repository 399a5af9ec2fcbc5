package at.post.location.apollo.public_.type

import graphql.GraphQLScalarType

/**
 * Built-in String
 */
class GraphQLString {
  /**
   * Maps the GraphQL String scalar to the Kotlin type name kotlin.String.
   */
  companion object {
    /**
     * the custom scalar type definition
     */
    public val type: GraphQLScalarType = GraphQLScalarType("String", "kotlin.String")
  }
}
