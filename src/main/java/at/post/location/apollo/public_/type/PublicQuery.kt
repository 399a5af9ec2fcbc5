package at.post.location.apollo.public_.type

import com.apollographql.apollo3.api.ObjectType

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
    public val type: ObjectType = ObjectType.Builder(name = "PublicQuery").build()
  }
}
