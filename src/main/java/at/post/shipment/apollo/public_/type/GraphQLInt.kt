/*
 * Maps the standard GraphQL Int scalar onto kotlin.Int, referenced by its class name.
 */
package at.post.shipment.apollo.public_.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int") }
}
