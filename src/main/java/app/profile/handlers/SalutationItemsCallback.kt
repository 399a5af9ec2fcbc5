/*
 * Refills the salutation dialog's items from the user data state, mapping each gender to its
 * localized display name, then refreshes the list.
 */
package app.profile.handlers

import app.navigation.options.refreshIfAdapterSet
import at.post.profile.ui.SalutationDialogFragment
import at.post.shared.viewmodel.UserDataViewModel

class SalutationItemsCallback(
    private val fragment: SalutationDialogFragment,
) : (UserDataViewModel.State) -> Unit {
    override fun invoke(state: UserDataViewModel.State) {
        // Clearing first drops genders absent from the new state.
        fragment.items.clear()
        fragment.items.putAll(state.genders.associateWith { it.getDisplayName(fragment.requireContext()) })

        fragment.binding.recyclerView.refreshIfAdapterSet()
    }
}
