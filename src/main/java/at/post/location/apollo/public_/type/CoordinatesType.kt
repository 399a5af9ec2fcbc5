package at.post.location.apollo.public_.type

import com.apollographql.apollo3.api.ObjectType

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
    public val type: ObjectType = ObjectType.Builder(name = "CoordinatesType").build()
  }
}
