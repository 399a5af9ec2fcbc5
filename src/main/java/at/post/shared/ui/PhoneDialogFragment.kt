/*
 * Bottom sheet that lists countries from the activity-scoped UserDataViewModel, starting from an
 * item chosen by the isMobile argument. onViewCreated passes that starting value to
 * PhoneModelsBuilder for the recycler view. It also registers PhoneScrollAction as an observer of
 * stateLiveData, opens the sheet and wires the close button. languagesProvider must be assigned
 * before onViewCreated runs, because it is read there. The class is open, but both overrides are
 * final, so subclasses cannot change view setup or binding inflation.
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
import country.CountryItem
import app.dialog.hilt.PhoneDialogHiltFragment
import app.dialog.hilt.PhoneModelsBuilder
import app.dialog.hilt.PhoneScrollAction
import languages.LanguagesProvider
import profile.DialogBinding
import java.util.LinkedHashSet

open class PhoneDialogFragment: PhoneDialogHiltFragment<DialogBinding>() {
    companion object{
        const val UNSET_FLAG = 0
    }

    /**
     * Scoped to the activity, so every fragment of the same activity gets the same view model
     * instance.
     */
    private val viewModelLazy = activityViewModels<UserDataViewModel>()
    val userDataViewModel: UserDataViewModel get() = viewModelLazy.value


    lateinit var languagesProvider: LanguagesProvider
    /**
     * Reads false when the argument is absent, which matches the default in
     * PhoneDialogFragmentArgs.
     */
    val isMobileLazy by lazy { requireArguments().getBoolean("isMobile") }

    var selectedItems = LinkedHashSet<CountryItem>()

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The result is not used
        val currentLocale = languagesProvider.languages().first()
        // When isMobile is true the list starts from selectedCountry, and when false from
        // countries; only the value current at this moment is taken.
        val startingItem = (if (isMobileLazy) userDataViewModel.selectedCountry else userDataViewModel.countries).value

        (binding as DialogBinding).recyclerView.withModels(PhoneModelsBuilder(this, startingItem))


        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // recreated views do not stack observers.
        userDataViewModel.stateLiveData.observe(viewLifecycleOwner, Observer(PhoneScrollAction(this)))

        behavior.apply {
            skipCollapsed = true
            isHideable = true
            state = 3
        }


        (binding as DialogBinding).closeButton.setOnClickListener { dismiss() }

    }

    final override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBinding {
        return DialogBinding.inflate(inflater, container, false)
    }


    }
