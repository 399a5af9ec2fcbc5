package at.post.shipment.apollo.auth.type

import gd.i0_2

class AuthenticatedSendungType
{
  companion object
  {
            // Only the first list holds an entry, activeIdentityCode; the other two stay empty.
            val type = i0_2(
        "AuthenticatedSendungType",
        listOf(
      "activeIdentityCode"
    ),
        listOf(),
        listOf()
      )
}
}
