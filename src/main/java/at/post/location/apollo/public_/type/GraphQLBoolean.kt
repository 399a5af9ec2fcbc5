package at.post.location.apollo.public_.type

import com.apollographql.apollo3.api.CustomScalarType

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
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
