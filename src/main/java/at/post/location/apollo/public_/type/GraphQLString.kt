package at.post.location.apollo.public_.type

import com.apollographql.apollo3.api.CustomScalarType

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
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
