package at.post.shipment.apollo.auth.type

import gd.t_2

class GraphQLInt
{
  companion object
  {
    // The schema name "Int" is paired with kotlin.Int, given as a string.
    val type = t_2("Int", "kotlin.Int")
}
}
