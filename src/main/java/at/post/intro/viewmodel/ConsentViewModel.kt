/*
 * Publishes whether consent was given: on creation it reads the stored flag and emits Accepted or
 * Declined, and dismissing the consent screen stores the flag and emits Accepted.
 */
package at.post.intro.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.preferences.AppPreferences
import app.viewmodel.LiveDataViewModel

class ConsentViewModel(
    private val preferencesContent: AppPreferences
) : LiveDataViewModel<ConsentViewModel.ConsentState>() {

    sealed class ConsentState {
        object Accepted : ConsentState()
        object Declined : ConsentState()
    }

    init {
        viewModelScope.launch {
            // A flag that was never written reads as null and counts as declined.
            val consentGiven = preferencesContent.consentGiven.get() ?: false
            if (consentGiven) {
                setValue(ConsentState.Accepted)
            } else {
                setValue(ConsentState.Declined)
            }
        }
    }

    /** The consent step's outcome, each once. */
    val consentState get() = publicLiveData

    fun consentScreenDismissed() {
        viewModelScope.launch {
            // Stored before the state is set, so a later instance reads true and starts Accepted.
            preferencesContent.consentGiven.set(true)
            setValue(ConsentState.Accepted)
        }
    }
}
