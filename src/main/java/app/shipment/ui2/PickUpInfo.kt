/*
 * Holds pickup display data; the secondary constructor builds it from notification information and
 * a branch key.
 */
package app.shipment.ui2

import android.content.Context
import app.parcel.model.NotificationInformation
import dates.DateFormatStyle
import dates.DateFormatter

data class PickUpInfo(
	val endOfStorageDate: String?,
	val pickupCode: String?,
	val branchKey: String?
) {
	constructor(
		context: Context,
		info: NotificationInformation,
		branchkey: String?
	): this(
		info.endOfStorageDate?.let {
			// A missing storage end date stays null instead of being formatted.
			DateFormatter.format(
				it,
				context,
				DateFormatStyle.LONG
			)
		},
		info.notificationIdentifier,
		branchkey
	)
}
