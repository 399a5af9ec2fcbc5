package at.post.shared.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.user.repository.AddressRepository
import app.viewmodel.StateViewModel
import at.post.core.util.Resource
import at.post.shared.AddressPreferences
import at.post.user.api.model.Country
import country.CountryItem
import gender.Gender
import java.text.Collator
import java.util.Locale
import kotlinx.coroutines.launch
import languages.LanguagesProvider
import org.threeten.bp.Clock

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
    }

    sealed class Status2 {
        object Loading : Status2()
        object Ready : Status2()
    }
}
