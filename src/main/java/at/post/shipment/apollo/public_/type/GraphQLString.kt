/*
 * Maps the standard GraphQL String scalar onto kotlin.String through a companion constant.
 */
package at.post.shipment.apollo.public_.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String") }
}
