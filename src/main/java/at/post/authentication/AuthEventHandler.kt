package at.post.authentication

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.livedata.event.LiveDataObserver

/**
 * Hands each authentication event to [handler] while [owner] is active, once for this screen's class.
 */
fun <T> T.addAuthEventHandler(owner: LifecycleOwner, handler: (AuthenticationHandler.AuthEvent) -> Unit)
    where T : Fragment, T : AuthenticationHost {
    authenticationHandler.events.observe(owner, LiveDataObserver(this::class, Observer { handler(it) }))
}

/** Whether a user is signed in now. */
fun AuthenticationHandler.isLoggedIn(): Boolean = currentAuthState is AuthenticationHandler.AuthState.LoggedIn

/** The sign-in state, each change once. */
val AuthenticationHandler.loginState: LiveData<AuthenticationHandler.AuthState>
    get() = authenticationState
