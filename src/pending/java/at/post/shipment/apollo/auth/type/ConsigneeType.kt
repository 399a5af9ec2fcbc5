package at.post.shipment.apollo.auth.type

import gd.i0_2

class ConsigneeType
{
  companion object
  {
            // All three lists are empty; only the schema name is given.
            val type = i0_2(
        "ConsigneeType",
        listOf(),
        listOf(),
        listOf()
      )
}
}
