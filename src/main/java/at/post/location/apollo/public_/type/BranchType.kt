/*
 * Declares the GraphQL object type named BranchType for generated Apollo code.
 */
package at.post.location.apollo.public_.type

import com.apollographql.apollo3.api.ObjectType

/**
 *  a branch
 */
class BranchType {
  companion object {
    /**
     * the object type
     */
    public val type: ObjectType = ObjectType.Builder(name = "BranchType").build()
  }
}
