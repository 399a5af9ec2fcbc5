/*
 * Shows salutation choices in a bottom sheet. SalutationListBuilder builds its list from this
 * fragment, and a handler observing the activity-scoped UserDataViewModel keeps it up to date.
 */
package at.post.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import at.post.shared.viewmodel.UserDataViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.binding3.SalutationDialogBinding
import app.listeners.DispatchingClickListener2
import app.profile.handlers.SalutationDialogHiltBase as BaseSalutationDialogFragment
import app.profile.handlers.SalutationItemsCallback as SalutationChangeHandler
import app.profile.handlers.SalutationListBuilder
import gender.Gender

class SalutationDialogFragment :
	BaseSalutationDialogFragment<SalutationDialogBinding>() {
	/**
	 * Scoped to the activity, so this dialog shares one instance with the other fragments of that
	 * activity.
	 */
	val viewModel: UserDataViewModel by activityViewModels()
	/** The salutations shown, each with its display name (filled from the user data's state). */
	val items = LinkedHashMap<Gender, String>()

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)
		binding.recyclerView.withModels(SalutationListBuilder(this))
		// Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed.
		viewModel.stateLiveData.observe(viewLifecycleOwner, SalutationChangeHandler(this))
		val bottomSheet = behavior
		// With skipCollapsed and hideable both set, the sheet opens fully expanded, and a downward
		// drag hides it rather than stopping at the peek height.
		bottomSheet.skipCollapsed = true
		bottomSheet.isHideable = true
		bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
		binding.closeBtn.setOnClickListener(
			DispatchingClickListener2(this, 15))
	}

	override fun inflateBinding(
		inflater: LayoutInflater,
		container: ViewGroup?,
	): SalutationDialogBinding = SalutationDialogBinding.inflate(inflater, container, false)
}
