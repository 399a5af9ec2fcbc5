/*
 * Click handler for EditPersonalDataFragment whose behaviour is chosen by the action code passed
 * at construction. Action 0 opens a fixed contact-form URI. Any other value hides the keyboard,
 * updates the save button state and then navigates to the phone dialog.
 */
package app.profile.handlers

import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import at.post.profile.ui.EditPersonalDataFragment
import at.post.profile.ui.EditPersonalDataFragmentDirections
import app.navigation.options.FragmentUtils
import app.navigation.options.KeyboardAndViewUtils
import app.navigation.options.NavigationUtils

class PersonalDataClickListener(private val fragment: EditPersonalDataFragment, private val action: Int) : View.OnClickListener {
	override fun onClick(p0: View) {
		fragment.apply {
			when (action) {
				0 -> {
					FragmentUtils.openUri(this, Uri.parse(
						"https://www.contact-portal.example/k/f/kontaktformular?problem=ServiceangebotStammdatenaendern&pagemode=app&apptheme=light"))
				}
				else -> {
					KeyboardAndViewUtils.hideKeyboard(p0)
					updateSaveButtonState()
					NavigationUtils.navigateWithDefaults(findNavController(),
						EditPersonalDataFragmentDirections.toPhoneDialog(false))
				}
			}
		}
	}
}
