package at.post.shipment.apollo.auth.type

import gd.t_2

class GraphQLString
{
  companion object
  {
    // The schema name "String" is paired with kotlin.String, given as a string.
    val type = t_2("String", "kotlin.String")
}
}
