package at.post.shipment.apollo.auth.type

import gd.t_2

class Decimal
{
  companion object
  {
    // Named as kotlin.Any, so no concrete numeric class is fixed here.
    val type = t_2("Decimal", "kotlin.Any")
}
}
