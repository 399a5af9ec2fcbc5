package at.post.location.apollo.public_.type

import graphql.CompiledObjectType

/**
 *  Is a holder of coordinate data
 */
class CoordinatesType {
  /**
   * The type carries only its schema name, with all three lists left empty.
   */
  companion object {
    /**
     * the object type
     */
    public val type: CompiledObjectType = CompiledObjectType(
      name = "CoordinatesType",
    emptyList(), emptyList(), emptyList())
  }
}
