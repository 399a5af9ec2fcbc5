package at.post.location.apollo.public_.type

import graphql.CompiledObjectType

/**
 *  the public query type
 */
class PublicQuery {
  /**
   * The root query type carries only its schema name; its three lists are empty.
   */
  companion object {
    /**
     * the object type
     */
    public val type: CompiledObjectType = CompiledObjectType(
      name = "PublicQuery",
    emptyList(), emptyList(), emptyList())
  }
}
