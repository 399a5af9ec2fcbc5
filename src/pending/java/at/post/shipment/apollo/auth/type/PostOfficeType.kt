package at.post.shipment.apollo.auth.type

import gd.c0_2
import gd.i0_2

/**
 * Holds only a type descriptor; its name string must match the schema type name exactly.
 */
class PostOfficeType {
  companion object {
    val type: i0_2 = i0_2(
        "PostOfficeType",
        emptyList<String>(),
        emptyList<c0_2>(),
        emptyList<String>()
    )
  }
}
