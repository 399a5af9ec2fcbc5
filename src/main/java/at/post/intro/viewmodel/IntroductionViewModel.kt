package at.post.intro.viewmodel

import androidx.lifecycle.viewModelScope
import at.post.authentication.AuthenticationHandler
import at.post.intro.WhatIsNewHandler
import kotlinx.coroutines.launch
import app.preferences.AppPreferences
import app.viewmodel.LiveDataViewModel
import app.intro.WhatIsNewVersionSetter
import app.intro.login.OnLoginClickedCoroutine

class IntroductionViewModel(
    private val preferencesContent: AppPreferences,
    val authenticationHandler: AuthenticationHandler,
    private val whatIsNewHandler: WhatIsNewHandler
) : LiveDataViewModel<IntroductionViewModel.IntroState>() {

    sealed class IntroState {
        object LoginRequired : IntroState()
        object Closed : IntroState()
        object RegistrationRequested : IntroState()
        object WhatIsNewShown : IntroState()
    }

    /** Whether the introduction is done here (closed, signed in, or gone to the registration). */
    class IntroductionProgress {
        var completed = false
            internal set

        fun isCompleted() = completed
    }

    /** The introduction's progress on this screen; the close button does nothing once it is done. */
    val introductionRepository = IntroductionProgress()

    init {
        viewModelScope.launch {
            // A null flag counts as not shown, so a first launch always asks for login before any
            // what's-new check.
            if (preferencesContent.introductionShown2.get() != true) {
                setValue(IntroState.LoginRequired)
            } else {
                // What's-new is only considered once the introduction has been shown.
                setValue(
                    if (whatIsNewHandler.showWhatIsNew()) {
                        IntroState.WhatIsNewShown
                    } else {
                        IntroState.Closed
                    }
                )
            }
        }
    }

    fun onCloseClicked() {
        viewModelScope.launch {
            introductionRepository.completed = true
            preferencesContent.introductionShown2.set(true)
            setValue(IntroState.Closed)
        }
    }

    /**
     * Logging in marks the introduction as shown, like closing it, so it is not asked for again.
     */
    fun onLoggedIn() {
        viewModelScope.launch {
            introductionRepository.completed = true
            preferencesContent.introductionShown2.set(true)
            setValue(IntroState.Closed)
        }
    }

    /**
     * Registration also marks the introduction as shown before the request is emitted.
     */
    fun onRegistrationClicked() {
        viewModelScope.launch {
            introductionRepository.completed = true
            preferencesContent.introductionShown2.set(true)
            setValue(IntroState.RegistrationRequested)
        }
    }

    /** The login button: signs the user in; the sign-in's outcome arrives through the authentication handler. */
    fun onLoginClicked() {
        viewModelScope.launch { OnLoginClickedCoroutine(this@IntroductionViewModel).invoke() }
    }

    /**
     * What's new was seen: its version is stored in the handler's own scope, and the introduction closes without
     * waiting for the write.
     */
    fun setWhatIsNewVersion() {
        viewModelScope.launch {
            whatIsNewHandler.handlerScope.launch { WhatIsNewVersionSetter(whatIsNewHandler).invokeSuspend() }
            setValue(IntroState.Closed)
        }
    }
}
