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

	/** Whether a tap on this read-only option is refused (it needs an identified user). */
	var readonlyBlocked: Boolean = false

	/** The planning sheet's form: a read-only option needs identification and shows a lock. */
	constructor(
		drawableRes: Int,
		id: RadioButtonId,
		title: String,
		desc: String,
		isAvailable: Boolean,
		isReadonly: Boolean = false,
		readonlyBlocked: Boolean = false
	) : this(id, drawableRes, title, desc, isAvailable, isIdentificationNeeded = isReadonly, isLockShown = isReadonly) {
		this.readonlyBlocked = readonlyBlocked
	}
}
