package app.api

import app.resource.ResourceResolver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * preferences and paulRepository are public because SendPaulCoroutine reads them.
 */
class PaulViewModel(
    val preferences: PaulPreferences,
    val paulRepository: ResourceResolver
) : ViewModel() {

    /**
     * Sends the app id (a new one on the first call) at most once a day; HomeScreenFragment calls it on each resume.
     */
    fun send() {
        viewModelScope.launch { SendPaulCoroutine(this@PaulViewModel)() }
    }
}
