package at.post.shared.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.user.repository.AddressRepository
import app.livedata.event.Event
import app.viewmodel.StateViewModel
import at.post.core.util.Resource
import at.post.shared.AddressPreferences
import at.post.user.api.model.Country
import at.post.user.api.model.Phone
import at.post.user.api.model.UserData
import at.post.user.api.model.UserValidationError
import country.CountryItem
import gender.Gender
import java.text.Collator
import java.util.Locale
import kotlinx.coroutines.launch
import languages.LanguagesProvider
import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime

class UserDataViewModel(
    val userRepository: AddressRepository,
    val preferences: AddressPreferences,
    val clock: Clock,
    languagesProvider: LanguagesProvider
) : StateViewModel<UserDataViewModel.State, UserDataViewModel.Status2>() {
    val genderInput = MutableLiveData<Gender?>()
    /**
     * distinctUntilChanged drops repeated equal values, so posting the same input twice notifies
     * observers once.
     */
    val genders = genderInput.distinctUntilChanged()
    val titlePrefixInput = MutableLiveData<String>()
    val titlePrefixes = titlePrefixInput.distinctUntilChanged()
    val titlePostfixInput = MutableLiveData<String>()
    val titlePostfixes = titlePostfixInput.distinctUntilChanged()
    val countryInput = MutableLiveData<CountryItem?>()
    val countries = countryInput.distinctUntilChanged()
    val selectedCountryInput = MutableLiveData<CountryItem?>()
    val selectedCountry = selectedCountryInput.distinctUntilChanged()
    /**
     * first() throws if the provider has no locales.
     */
    private val locale: Locale = languagesProvider.locales.first()

    /** True while the title dialog picks the title before the name, false for the one after it. */
    var initialLoad = true

    init {
        viewModelScope.launch {
            var genderList: List<Gender> = preferences.editOptions.get()?.genders.orEmpty()
            var titlePrefixList: List<String> = preferences.editOptions.get()?.titlePrefixes.orEmpty()
            var titlePostfixList: List<String> = preferences.editOptions.get()?.titlePostfixes.orEmpty()
            var countryList: List<Country> = preferences.editOptions.get()?.countries.orEmpty()
            // A missing timestamp counts as epoch zero, which is always older than ten days and
            // forces a fetch.
            val editOptionsLastUpdate = preferences.timestampEditOptions.get() ?: 0L
            val currentTime = clock.instant().toEpochMilli()
            // Cached edit options are refreshed after ten days or when any list is empty
            if (editOptionsLastUpdate < currentTime - 864_000_000L || genderList.isEmpty() || titlePrefixList.isEmpty() || titlePostfixList.isEmpty() || countryList.isEmpty()) {
                setValue(Status2.Loading)
                val response = userRepository.getUserDataEditOptions()
                // On failure the cached lists and timestamp are kept, so the state is built from
                // whatever was cached, possibly empty lists.
                if (response is Resource.Success) {
                    val editOptions = response.value
                    genderList = editOptions.genders.orEmpty()
                    titlePrefixList = editOptions.titlePrefixes.orEmpty()
                    titlePostfixList = editOptions.titlePostfixes.orEmpty()
                    countryList = editOptions.countries.orEmpty()
                    // The timestamp is written only on success, so a failed fetch is retried on
                    // the next start.
                    preferences.timestampEditOptions.set(currentTime)
                    preferences.editOptions.set(response.value)
                }
            }
            // Only a German UI locale gets German collation; every other locale sorts by English
            // rules.
            val collator = Collator.getInstance(if (locale.language == Locale.GERMAN.language) Locale.GERMAN else Locale.ENGLISH)
            // Countries without a phone prefix are dropped before sorting, so they never reach the
            // state.
            val filteredCountries = countryList.filter { !it.phoneNumberPrefix.isNullOrBlank() }
            val countryItemMap = filteredCountries.map { CountryItem(it, locale) }

            val countriesList = countryItemMap
                .sortedWith(compareBy(collator) { it.countryName })
                .toMutableList()

            // LinkedHashSet keeps insertion order, so Austria stays first and the rest keep the
            // collator order.
            val preSelectableCountries = LinkedHashSet<CountryItem>()

            // Austria comes from the unfiltered list, so it is pinned first even when it has no
            // phone prefix.
            val austria = countryList.firstOrNull { it.isAustria() }?.let { CountryItem(it, locale) }
            austria?.let { preSelectableCountries.add(it) }
            // Removing Austria from the sorted list keeps it from appearing twice; the set would
            // ignore the duplicate anyway, but not its position.
            austria?.let { countriesList.remove(it) }
            preSelectableCountries.addAll(countriesList)

            postState(
                State(
                    genders = genderList,
                    titlesBefore = titlePrefixList,
                    titlesAfter = titlePostfixList,
                    countries = preSelectableCountries
                )
            )

            setValue(Status2.Ready)
        }
    }

    fun setCountry(country: CountryItem?) {
        countryInput.postValue(country)
    }

    fun setSelectedCountry(country: CountryItem?) {
        selectedCountryInput.postValue(country)
    }

    fun setGender(gender: Gender?) {
        genderInput.postValue(gender)
    }

    fun setTitlePrefix(titlePrefix: String?) {
        titlePrefixInput.postValue(titlePrefix)
    }

    fun setTitlePostfix(titlePostfix: String?) {
        titlePostfixInput.postValue(titlePostfix)
    }

    // The personal-data form (EditPersonalDataFragment): the values the user typed or picked, which
    // saveEditedUserData lays over the user the form was opened with, and the error of each field.

    /** The salutation picked in the salutation dialog (as [genders]). */
    val gender: LiveData<Gender?> get() = genders

    private var editedFirstname: String? = null
    private var editedLastname: String? = null
    private var editedBirthdate: LocalDateTime? = null
    private var editedPhoneAreaCode: String? = null
    private var editedPhoneNumber: String? = null
    private var editedMobileAreaCode: String? = null
    private var editedMobileNumber: String? = null

    val firstnameError = MutableLiveData<UserValidationError.Code?>()
    val lastnameError = MutableLiveData<UserValidationError.Code?>()
    val birthdateError = MutableLiveData<UserValidationError.Code?>()
    /** The error of the landline (area code and number), shown at the number. */
    val phoneError = MutableLiveData<UserValidationError.Code?>()
    /** The error of the mobile number (area code and number), shown at the number. */
    val mobileError = MutableLiveData<UserValidationError.Code?>()

    /** A picker the personal-data form asks its screen to open. */
    enum class PersonalDataDialog { SALUTATION, TITLE_BEFORE, TITLE_AFTER, PHONE_COUNTRY_CODE, MOBILE_COUNTRY_CODE }

    private val dialogRequestInput = MutableLiveData<Event<PersonalDataDialog>>()
    /** Each request is handed on once; the screen opens the picker. */
    val dialogRequest: LiveData<Event<PersonalDataDialog>> = dialogRequestInput

    fun onSalutationClicked() {
        dialogRequestInput.value = Event(PersonalDataDialog.SALUTATION)
    }

    /** The title dialog then picks the title before the name ([initialLoad] true). */
    fun onTitleBeforeClicked() {
        dialogRequestInput.value = Event(PersonalDataDialog.TITLE_BEFORE)
    }

    /** The title dialog then picks the title after the name ([initialLoad] false). */
    fun onTitleAfterClicked() {
        dialogRequestInput.value = Event(PersonalDataDialog.TITLE_AFTER)
    }

    /** The phone dialog picks the landline country into [countries] (setCountry). */
    fun onPhoneCountryCodeClicked() {
        dialogRequestInput.value = Event(PersonalDataDialog.PHONE_COUNTRY_CODE)
    }

    /** The phone dialog picks the mobile country into [selectedCountry] (setSelectedCountry). */
    fun onMobileCountryCodeClicked() {
        dialogRequestInput.value = Event(PersonalDataDialog.MOBILE_COUNTRY_CODE)
    }

    /**
     * Typing into a field takes back the error the back end gave for it; an empty field keeps the
     * error its own empty check shows.
     */
    fun onFirstNameChanged(firstname: String) {
        editedFirstname = firstname
        if (firstname.isNotBlank()) clearError(firstnameError)
    }

    fun onLastNameChanged(lastname: String) {
        editedLastname = lastname
        if (lastname.isNotBlank()) clearError(lastnameError)
    }

    fun onBirthdateChanged(birthdate: LocalDateTime) {
        editedBirthdate = birthdate
        clearError(birthdateError)
    }

    /** The phone parts are checked when their field loses the focus. */
    fun onPhoneAreaCodeChanged(areaCode: String) {
        editedPhoneAreaCode = areaCode
        setError(phoneError, checkPhone(areaCode, editedPhoneNumber))
    }

    fun onPhoneNumberChanged(number: String) {
        editedPhoneNumber = number
        setError(phoneError, checkPhone(editedPhoneAreaCode, number))
    }

    fun onMobileAreaCodeChanged(areaCode: String) {
        editedMobileAreaCode = areaCode
        setError(mobileError, checkPhone(areaCode, editedMobileNumber))
    }

    fun onMobileNumberChanged(number: String) {
        editedMobileNumber = number
        setError(mobileError, checkPhone(editedMobileAreaCode, number))
    }

    /**
     * [userData] with what was typed and picked laid over it; null without a user. A phone is sent
     * only when its country code, area code and number are all filled in; the [form] shows its parts.
     */
    fun saveEditedUserData(userData: UserData?, form: Boolean = false): UserData? = userData?.let { user ->
        user.copy(
            salutation = gender.value ?: user.salutation,
            titleBeforeName = titlePrefixes.value ?: user.titleBeforeName,
            titleAfterName = titlePostfixes.value ?: user.titleAfterName,
            firstname = editedFirstname ?: user.firstname,
            lastname = editedLastname ?: user.lastname,
            birthdate = editedBirthdate ?: user.birthdate,
            phone = phoneOf(
                countries.value?.countryCode ?: user.phone?.countryCode,
                editedPhoneAreaCode ?: user.phone?.areaCode,
                editedPhoneNumber ?: user.phone?.number,
                form
            ),
            mobile = phoneOf(
                selectedCountry.value?.countryCode ?: user.mobile?.countryCode,
                editedMobileAreaCode ?: user.mobile?.areaCode,
                editedMobileNumber ?: user.mobile?.number,
                form
            )
        )
    }

    /**
     * The form's user: [userData] with the edits laid over it, sent again each time a picker
     * (salutation, titles, country codes) sets a value.
     */
    fun editedUserData(userData: UserData?): LiveData<UserData?> = MediatorLiveData<UserData?>().apply {
        val update = { value = saveEditedUserData(userData, form = true) }
        addSource(genders) { update() }
        addSource(titlePrefixes) { update() }
        addSource(titlePostfixes) { update() }
        addSource(countries) { update() }
        addSource(selectedCountry) { update() }
    }

    private fun clearError(error: MutableLiveData<UserValidationError.Code?>) = setError(error, null)

    /** Sets the error only when it changes, so an observer does not wipe what the field shows. */
    private fun setError(error: MutableLiveData<UserValidationError.Code?>, code: UserValidationError.Code?) {
        if (error.value != code) error.value = code
    }

    /**
     * Area code and number are digits; one of them alone is not a number. Both empty is no number
     * and fine.
     */
    private fun checkPhone(areaCode: String?, number: String?): UserValidationError.Code? {
        val parts = listOf(areaCode.orEmpty().trim(), number.orEmpty().trim())
        return when {
            parts.all { it.isEmpty() } -> null
            parts.any { it.isEmpty() } -> UserValidationError.Code.ERROR_CODE_REQUIRED
            parts.any { part -> !part.all { it.isDigit() } } -> UserValidationError.Code.ERROR_CODE_INVALID
            else -> null
        }
    }

    private fun phoneOf(countryCode: String?, areaCode: String?, number: String?, form: Boolean): Phone? =
        if (form || !countryCode.isNullOrBlank() && !areaCode.isNullOrBlank() && !number.isNullOrBlank()) {
            Phone(areaCode, countryCode, number)
        } else {
            null
        }

    data class State(
        val genders: List<Gender>,
        val titlesBefore: List<String>,
        val titlesAfter: List<String>,
        val countries: LinkedHashSet<CountryItem>
    )

    /**
     * Status goes back to Ready and every input is cleared; postValue applies the nulls later on
     * the main thread.
     */
    fun reset() {
        setValue(Status2.Ready)
        setGender(null)
        setTitlePrefix(null)
        setTitlePostfix(null)
        setCountry(null)
        setSelectedCountry(null)
        // The personal-data form starts empty the next time it opens: no edits, no errors.
        editedFirstname = null
        editedLastname = null
        editedBirthdate = null
        editedPhoneAreaCode = null
        editedPhoneNumber = null
        editedMobileAreaCode = null
        editedMobileNumber = null
        listOf(firstnameError, lastnameError, birthdateError, phoneError, mobileError).forEach { it.value = null }
    }

    sealed class Status2 {
        object Loading : Status2()
        object Ready : Status2()
    }
}
