package app.shipment.ui2

import android.view.View
import app.parcel.model.RadioButtonId

data class RadioButtonAttribute(
	val id: RadioButtonId,
	val icon: Int,
	val title: String,
	val description: String,
	val isAvailable: Boolean,
	val isIdentificationNeeded: Boolean = false,
	val isLockShown: Boolean = false
) {
	/**
	 * Kept out of the constructor, so equality and copy ignore the listener and copies start
	 * without one.
	 */
	var clickListener: View.OnClickListener? = null
}
