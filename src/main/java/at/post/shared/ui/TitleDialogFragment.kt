/*
 * Bottom sheet that shows a list of title strings built from the activity-scoped
 * UserDataViewModel. itemSet is the state shared with the list. Each stateLiveData emission clears
 * it, adds the localized no-title entry first, then adds either titlesBefore or titlesAfter, and
 * refreshes the recycler view. initialLoad both selects which list is used and sets the expanded
 * state of the binding.
 */
package at.post.shared.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import at.post.shared.viewmodel.UserDataViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import app.dialog.hilt.TitleDialogHiltFragment
import app.dialog.hilt.TitleModelsBuilder
import profile.ProfileScreenBinding
import app.navigation.options.refreshIfAdapterSet
import java.util.LinkedHashSet

class TitleDialogFragment: TitleDialogHiltFragment<ProfileScreenBinding>() {

    companion object{ val NO_TITLE = PagStr.ProfileUserNoTitle }

    private val viewModelLazy = activityViewModels<UserDataViewModel>()
    val userDataViewModel: UserDataViewModel get() = viewModelLazy.value

    /**
     * LinkedHashSet keeps insertion order and drops duplicates. If titlesBefore is [Dr, Dr, Mag],
     * the set holds the no-title entry, Dr, Mag in that order.
     */
    val itemSet = LinkedHashSet<String>()
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (binding as ProfileScreenBinding).recyclerView.withModels(TitleModelsBuilder(this))


        // Rebuild the title list whenever the user data changes
        userDataViewModel.stateLiveData.observe(viewLifecycleOwner,
            Observer { userData ->
                itemSet.clear()
                itemSet.add(pagStr(NO_TITLE))
                // When initialLoad is true titlesBefore is used, and when false titlesAfter; the
                // flag is read again on each emission.
                if (userDataViewModel.initialLoad) itemSet.addAll(userData.titlesBefore) else itemSet.addAll(userData.titlesAfter)

                (binding as ProfileScreenBinding).recyclerView.refreshIfAdapterSet()
            }
        )

        behavior.apply {
            skipCollapsed = true
            isHideable = true
            state = 3
        }

        (binding as ProfileScreenBinding).apply {
            // Read only once when the view is created, so later changes to initialLoad do not
            // change the expanded state.
            setExpanded(userDataViewModel.initialLoad)
            closeBtn.setOnClickListener { dismiss() }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileScreenBinding {
        return ProfileScreenBinding.inflate(inflater, container, false)
    }


}
