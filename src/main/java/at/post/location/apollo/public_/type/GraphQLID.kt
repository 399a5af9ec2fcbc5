package at.post.location.apollo.public_.type

import com.apollographql.apollo3.api.CustomScalarType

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
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
