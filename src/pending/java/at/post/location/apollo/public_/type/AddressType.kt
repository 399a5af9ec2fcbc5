package at.post.location.apollo.public_.type

import graphql.CompiledObjectType

/**
 *  an address
 */
class AddressType {
  /**
   * The type carries only its schema name; its three lists are empty.
   */
  companion object {
    /**
     * the object type
     */
    public val type: CompiledObjectType = CompiledObjectType(
      name = "AddressType",
    emptyList(), emptyList(), emptyList())
  }
}
