/*
 * Stores the date picked in a DatePickerDialog as midnight of that day in selectedBirthdate, shows
 * it in long format, and then refreshes the save button.
 */
package app.profile.handlers

import android.app.DatePickerDialog
import android.widget.DatePicker
import dates.DateFormatStyle
import dates.DateFormatter
import at.post.profile.ui.EditPersonalDataFragment
import org.threeten.bp.LocalDateTime

class PersonalDataDateSetListener(private val fragment: EditPersonalDataFragment) : DatePickerDialog.OnDateSetListener {
	override fun onDateSet(p0: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
		fragment.apply {
			// DatePicker months run 0–11 while LocalDateTime expects 1–12, so picker month 0
			// becomes January.
			selectedBirthdate = LocalDateTime.of(year, month + 1, dayOfMonth, 0, 0)
			binding.mBirthdateField.setText(selectedBirthdate?.let {
				DateFormatter.format(it, requireContext(), DateFormatStyle.LONG) } ?: "")
			updateSaveButtonState()
		}
	}
}
