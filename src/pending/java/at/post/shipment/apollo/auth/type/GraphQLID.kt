package at.post.shipment.apollo.auth.type

import gd.t_2

class GraphQLID
{
  companion object
  {
    // The schema name "ID" is paired with kotlin.String, given as a string.
    val type = t_2("ID", "kotlin.String")
}
}
