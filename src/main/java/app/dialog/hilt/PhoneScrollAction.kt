/*
 * Reacts to each new UserDataViewModel state by storing its countries as the fragment's list,
 * refreshing the recycler view and scrolling to the current choice. The choice is read from
 * selectedCountry or countries, depending on isMobileLazy. It is matched by id against the new
 * list, and nothing scrolls when no item matches.
 */
package app.dialog.hilt

import at.post.shared.ui.PhoneDialogFragment
import at.post.shared.viewmodel.UserDataViewModel
import country.CountryItem
import app.navigation.options.refreshIfAdapterSet
import profile.DialogBinding

class PhoneScrollAction(val fragment : PhoneDialogFragment) : Function1<UserDataViewModel.State, Unit>
{
    override fun invoke(p1 : UserDataViewModel.State)
    {
        p1.run {
            fragment.selectedItems = countries
            (fragment.binding as DialogBinding).run {
                recyclerView.run {
                    refreshIfAdapterSet()
                    val selectedItem = (if (fragment.isMobileLazy) fragment.userDataViewModel.selectedCountry else fragment.userDataViewModel.countries).value as CountryItem?
                    var matchingItem : CountryItem? = null
                    // Matching is by id, so the equal entry in the new list is found even when the
                    // stored choice is a different object.
                    for (countryItem in fragment.selectedItems)
                    {
                        if (countryItem.id == selectedItem?.id)
                        {
                            matchingItem = countryItem
                            break
                        }
                    }
                    if (matchingItem != null)
                    {
                        matchingItem.let {
                            fragment.run {
                                // indexOf gives the matched entry's position in the new list. The
                                // scroll is posted to the view's queue, so it runs on the main
                                // thread after the refresh above instead of inside it.
                                selectedItems.indexOf(it).let {
                                    if (it in 0..this.selectedItems.size)
                                    {
                                        (binding as DialogBinding).recyclerView.let { rv -> rv.post { rv.scrollToPosition(it) } }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
