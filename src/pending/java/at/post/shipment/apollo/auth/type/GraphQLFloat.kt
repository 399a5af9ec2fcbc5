package at.post.shipment.apollo.auth.type

import gd.t_2

class GraphQLFloat
{
  companion object
  {
    // The schema name "Float" is paired with kotlin.Float, given as a string.
    val type = t_2("Float", "kotlin.Float")
}
}
