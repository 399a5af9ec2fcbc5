package at.post.shipment.apollo.auth.type

import gd.t_2

class DateTimeOffset
{
  companion object
  {
    // The threeten class is named by a string, so renaming it breaks nothing at compile time.
    val type = t_2("DateTimeOffset", "org.threeten.bp.OffsetDateTime")
}
}
