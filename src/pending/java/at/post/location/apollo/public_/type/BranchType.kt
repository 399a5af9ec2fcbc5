package at.post.location.apollo.public_.type

import graphql.CompiledObjectType

/**
 *  a branch
 */
class BranchType {
  /**
   * The type carries only its schema name; its three lists are empty.
   */
  companion object {
    /**
     * the object type
     */
    public val type: CompiledObjectType = CompiledObjectType(
      name = "BranchType",
    emptyList(), emptyList(), emptyList())
  }
}
