/*
 * Shows the observed Gender's localized name in the salutation field, or clears the field when the
 * value is null.
 */
package app.profile.handlers

import gender.Gender
import at.post.profile.ui.EditPersonalDataFragment

class SalutationTextHandler(private val fragment: EditPersonalDataFragment) : (
	Gender?) -> Unit {
	override fun invoke(p1: Gender?) {
		fragment.apply {
			binding.mSalutationField.setText(p1?.getLocalizedName(requireContext()) ?: "")
		}
	}
}
