package at.post.location.apollo.public_.type

import graphql.CompiledObjectType

/**
 *  Is a holder of store hour date
 */
class StoreHourExceptionType {
  /**
   * The type carries only its schema name; the three lists passed after it are empty.
   */
  companion object {
    /**
     * the object type
     */
    public val type: CompiledObjectType = CompiledObjectType(
      name = "StoreHourExceptionType",
    emptyList(), emptyList(), emptyList())
  }
}
