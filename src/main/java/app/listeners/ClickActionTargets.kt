package app.listeners

import at.post.addressselection.model.AddressKeyObserver
import at.post.addressselection.ui.AddressFragment
import at.post.addressselection.ui.AddressFuzzySearchFragment
import at.post.profile.ui.PersonalDataFragment
import at.post.shared.viewmodel.UserDataViewModel
import at.post.user.api.model.UserData
import identification.ConsentBinding

/*
 * The members that ClickActionListener's cases call on its targets, under the names the cases use; each stands for
 * the member of the screen (or its binding, or view model) that does the same step in this version.
 */

/** Case 0: before the invoice title dialog opens, the submit button follows the fields the user typed. */
internal fun AddressFragment.saveInput() = updateSubmitEnabled()

/** Case 0: the address screen's view model, which the invoice title dialog shares. */
internal val AddressFragment.viewModel: UserDataViewModel
    get() = userDataViewModel

/**
 * Case 0: which list the title dialog opens with; false (as set before the invoice title dialog opens) lists the
 * titles before the name. The view model keeps this as initialLoad, the other way round (true: titles before).
 */
internal var UserDataViewModel.invoiceTitleConfirmed: Boolean
    get() = !initialLoad
    set(confirmed) {
        initialLoad = !confirmed
    }

/** Case 1: the address key this search sheet was opened for. */
internal val AddressFuzzySearchFragment.addressKeyObserver: AddressKeyObserver
    get() = keyObserver

/** Case 1: closes the search sheet and, unless it was opened from inside the address flow, that flow too. */
internal fun AddressFuzzySearchFragment.navigateBack() = dismissAndRedirect()

/** Case 14: the user data the personal data screen shows, handed on to the edit screen. */
internal val PersonalDataFragment.personalData: UserData?
    get() = userData

/** Case 20: the declaration's consent checkbox, the first of the consent screen's three. */
internal val ConsentBinding.consentChecked: Boolean
    get() = firstChecked

/** Case 20: checks or clears the declaration's consent checkbox (the first one). */
internal fun ConsentBinding.setConsentChecked(checked: Boolean) = setFirstChecked(checked)
