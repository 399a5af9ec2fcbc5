/*
 * Decides, once per view model instance, which screen follows the splash, and publishes it as a
 * single SplashState from a coroutine started at construction. The choice rests on two stored
 * preference flags and the result of showWhatIsNew(). A two-second wait happens only when consent
 * has not been given.
 */
package at.post.app.viewmodel

import androidx.lifecycle.viewModelScope
import app.preferences.AppPreferences
import app.viewmodel.LiveDataViewModel
import at.post.intro.WhatIsNewHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class SplashViewModel(
    preferencesContent: AppPreferences,
    private val whatIsNewHandler: WhatIsNewHandler
) : LiveDataViewModel<SplashViewModel.SplashState>() {

    companion object {
        private val splashDelayMillis = TimeUnit.SECONDS.toMillis(2)
    }

    init {
        viewModelScope.launch {
            // Comparing with true treats a missing (null) preference as false.
            val consentAccepted = preferencesContent.consentGiven.get() == true
            val splashShown = preferencesContent.introductionShown2.get() == true
            val whatIsNewAlreadyShown = whatIsNewHandler.showWhatIsNew()

            val newState =
                if (consentAccepted) {
                    // Example: consent true, introductionShown2 true and showWhatIsNew() false
                    // give WhatIsNewState. Any other case with consent gives HomeState at once.
                    if (splashShown && !whatIsNewAlreadyShown) {
                        SplashState.WhatIsNewState
                    } else {
                        SplashState.HomeState
                    }
                } else {
                    delay(splashDelayMillis)
                    SplashState.HomeState
                }
            setValue(newState)
        }
    }

    sealed class SplashState {
        object HomeState : SplashState()

        object WhatIsNewState : SplashState()
    }

}
