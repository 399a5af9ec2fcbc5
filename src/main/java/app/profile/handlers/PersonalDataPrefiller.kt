/*
 * Prefills the personal-data selectors once a UserDataViewModel state arrives. Salutation, both
 * titles and the phone and mobile country codes from userData are matched against the state's
 * lists and pushed to userDataViewModel. Missing values or matches leave a field untouched.
 */
package app.profile.handlers

import at.post.profile.ui.EditPersonalDataFragment
import at.post.shared.viewmodel.UserDataViewModel

class PersonalDataPrefiller(private val fragment: EditPersonalDataFragment) : (
	UserDataViewModel.State) -> Unit {
	override fun invoke(p1: UserDataViewModel.State) {
		fragment.apply {
			userData?.salutation?.let { salutation ->
				p1.genders.firstOrNull { it == salutation }?.let(userDataViewModel::setGender)
			}
			userData?.titleBeforeName?.let { titleBefore ->
				p1.titlesBefore.firstOrNull { it == titleBefore }
					?.let(userDataViewModel::setTitlePrefix)
			}
			userData?.titleAfterName?.let { titleAfter ->
				p1.titlesAfter.firstOrNull { it == titleAfter }
					?.let(userDataViewModel::setTitlePostfix)
			}
			// Phone and mobile both match on countryCode, but they feed different setters:
			// setCountry for phone and setSelectedCountry for mobile.
			userData?.phone?.countryCode?.let { countryCode ->
				p1.countries.firstOrNull { it.countryCode == countryCode }
					?.let(userDataViewModel::setCountry)
			}
			userData?.mobile?.countryCode?.let { countryCode ->
				p1.countries.firstOrNull { it.countryCode == countryCode }
					?.let(userDataViewModel::setSelectedCountry)
			}
		}
	}
}
