package at.post.location.apollo.public_.type

import com.apollographql.apollo3.api.CustomScalarType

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
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
