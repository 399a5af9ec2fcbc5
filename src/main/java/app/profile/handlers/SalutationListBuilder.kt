/*
 * Builds one checkmark row per entry of the dialog's items map, using the key for the id and the
 * value as text. It checks the row whose key equals the current genders value and dispatches
 * clicks with that entry.
 */
package app.profile.handlers

import app.epoxy.OneLineCheckmarkItemBindingModel
import app.listeners.ClickDispatcher3 as ValueClickDispatcher
import at.post.profile.ui.SalutationDialogFragment
import com.airbnb.epoxy.EpoxyController

class SalutationListBuilder(private val fragment: SalutationDialogFragment) : (
	EpoxyController) -> Unit {
	override fun invoke(p1: EpoxyController) {
		fragment.items.forEach { entry ->
			OneLineCheckmarkItemBindingModel().apply {
				this.id("salutation_${entry.key}")
				this.setText(entry.value)
				this.setIsSelected(fragment.viewModel.genders.value == entry.key)
				this.setOnClickListener(ValueClickDispatcher(fragment, entry, 4))
			}.also { p1.add(it) }
		}
	}
}
