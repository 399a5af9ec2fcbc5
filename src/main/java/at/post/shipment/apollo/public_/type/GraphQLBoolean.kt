/*
 * Maps the standard GraphQL Boolean scalar onto the Kotlin class kotlin.Boolean by name.
 */
package at.post.shipment.apollo.public_.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
        "Boolean", "kotlin.Boolean") }
}
