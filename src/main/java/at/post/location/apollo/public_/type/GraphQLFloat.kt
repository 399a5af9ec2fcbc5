package at.post.location.apollo.public_.type

import com.apollographql.apollo3.api.CustomScalarType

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
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
