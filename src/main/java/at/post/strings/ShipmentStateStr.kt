package at.post.strings

import androidx.annotation.StringRes

/** A parcel status's text in the shipment timeline (reasoncode.ReasonCodeMapper picks the key and resource). */
class ShipmentStateStr(stringId: String, @StringRes resId: Int) : PagStr(stringId, resId, true)
