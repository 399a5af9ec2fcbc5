package at.post.shipment.apollo.auth.type

import gd.t_2

class GraphQLBoolean
{
  companion object
  {
    // The schema name is the bare "Boolean", not the Kotlin class name.
    val type = t_2("Boolean", "kotlin.Boolean")
}
}
