package at.post.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.network.ApiResult
import app.observers.AuthService
import app.observers.UserDataStore
import app.account.api.UserDataApi
import at.post.user.api.model.UserData
import app.common.AnalyticsHandler
import errors.ApiError
import errors.ErrorMapper
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import app.livedata.event.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AuthenticationHandler(
    internal val authenticationService: AuthService,
    private val userDataApi: UserDataApi,
    private val preferences: UserDataStore,
    dispatcher: CoroutineDispatcher,
) : AnalyticsHandler(dispatcher) {

    internal val eventSource = MutableStateFlow<AuthEvent?>(null)
    /** Each event once per observer class ([Event.tags]); one [Event] per emission, shared by all observers. */
    val events: LiveData<Event<AuthEvent>> =
        eventSource.filterNotNull().map { Event(it) }.stateIn(handlerScope, SharingStarted.Eagerly, null).filterNotNull().asLiveData()

    @Volatile
    var currentAuthState: AuthState = AuthState.LoggedOut
        private set
    private val authStateLiveData = MutableLiveData<AuthState>()
    /**
     * distinctUntilChanged compares with equals, so an identical LoggedIn data class posted again
     * does not notify observers.
     */
    val authenticationState: LiveData<AuthState> = authStateLiveData.distinctUntilChanged()

    /** The sign-in state, as the screens observe it. */
    val authStateView: LiveData<AuthState>
        get() = authenticationState

    /** The current sign-in state (as [currentAuthState]). */
    val authState: AuthState
        get() = currentAuthState

    /** Whether the user is signed in, as it changes. */
    val isUserAuthenticated: LiveData<Boolean> = authenticationState.map { it is AuthState.LoggedIn }

    private val authUserEventListeners = ArrayList<Pair<Lifecycle?, WeakReference<out AuthenticationCallback>>>()

    sealed class AuthState {
        data class LoggedIn(val token: TokenState, val userData: UserData) : AuthState()
        object LoggedOut : AuthState()
    }

    sealed class AuthEvent {
        object Cancelled : AuthEvent()
        object Finished : AuthEvent()
        object Started : AuthEvent()
        object Refreshed : AuthEvent()
    }

    sealed class TokenState {
        data class Available(val token: String) : TokenState()
        object Unavailable : TokenState()
    }

    sealed class SignInResult {
        data class SignIn(val success: Boolean) : SignInResult()
        object SignInFailure : SignInResult()
    }

    internal val mutex = Mutex()


    internal fun updateAuthState(state: AuthState) {
        // currentAuthState is written first so code inside the mutex sees the new state at once;
        // postValue allows calls from handler threads but delivers later.
        this.currentAuthState = state
        authStateLiveData.postValue(state)
    }

    fun addAuthenticationCallback2(authUserEventListener: WeakReference<AuthenticationCallback2>, owner: LifecycleOwner?) {
        this.authUserEventListeners.add(owner?.lifecycle to authUserEventListener)
    }

    /**
     * Tells [authenticationCallback] each sign-in and sign-out while [owner] (when given) is at least created.
     */
    fun addAuthUserEventListener(authenticationCallback: WeakReference<out AuthenticationCallback>, owner: LifecycleOwner?) {
        this.authUserEventListeners.add(owner?.lifecycle to authenticationCallback)
    }

    /** Starts the sign-in from a screen. */
    fun login() {
        handlerScope.launch { signIn() }
    }

    /** Signs out from a screen. */
    fun logout() {
        handlerScope.launch { signOut() }
    }

    /**
     * Ends a sign-in that the user left (for the registration in the browser): tells whether the user is signed in.
     */
    suspend fun abortSignIn(): Boolean = mutex.withLock {
        val isLoggedIn = authenticationService.isLoggedIn() == true
        eventSource.emit(AuthEvent.Finished)
        isLoggedIn
    }

    fun getCurrentUserData(): UserData? {
        // This reads the LiveData value, which postValue updates later on the main thread, so it
        // can lag behind currentAuthState right after a state change.
        return (this.authenticationState.value as? AuthState.LoggedIn)?.userData
    }

    fun isLoading(): Boolean {
        return this.eventSource.value == AuthEvent.Started
    }

    suspend fun signOutAndNotify() {
        authUserEventListeners.forEach { (lifecycle, fragment) ->
            if (lifecycle == null || lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                fragment.get()?.handleAuthentication(SignInResult.SignInFailure)
            }
        }
        // Listeners hear of the failure before the cache is cleared and the service signs out.
        this.preferences.userData.set(null) // clears user data from cache
        this.authenticationService.signOut()
        handleAuthenticationResult(AuthenticationResult.Unavailable)
    }

    suspend fun signIn() {
        mutex.withLock {
            // Only one sign-in runs at a time, and it is skipped while a sign-in is loading or a
            // user is already logged in.
            if (!this.isLoading() && currentAuthState !is AuthState.LoggedIn) {
                eventSource.value = AuthEvent.Started

                withContext(handlerContext) {
                    // Passes false for the same reason: signIn already holds the mutex, and asking
                    // getToken to lock again would deadlock.
                    this@AuthenticationHandler.tryGetToken()
                }

                authUserEventListeners.forEach { (lifecycle, fragment) ->
                    if (lifecycle == null || lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        fragment.get()?.handleAuthentication(
                            SignInResult.SignIn(this.currentAuthState is AuthState.LoggedIn)
                        )
                    }
                }
            }
        }
    }

    suspend fun signOut() {
        withContext(handlerContext) {
            mutex.withLock {
                signOutAndNotify()
            }
        }
    }

    internal suspend fun handleAuthenticationResult(result: AuthenticationResult?) {
        if (result is AuthenticationResult.Success) {
            val userData = retrieveUserData()
            // A successful sign-in without user data, from cache or network, still counts as
            // LoggedOut.
            if (userData != null) {
                updateAuthState(AuthState.LoggedIn(TokenState.Available(result.authorizationHeader), userData))
            } else {
                updateAuthState(AuthState.LoggedOut)
            }
        } else {
            updateAuthState(AuthState.LoggedOut)
        }
    }

    private suspend fun retrieveUserData(): UserData? {
        // The cache wins; the network is asked only on a miss, and only a successful response is
        // cached.
        preferences.userData.get()?.let { cachedUserData ->
            return@retrieveUserData cachedUserData
        }
        return when (val userDataResponse = userDataApi.getUser()) {
            is ApiResult.Success<*> -> (userDataResponse.getBody() as UserData?).also {
                preferences.userData.set(it)
            }

            else -> null
        }
    }

    suspend fun getUserScopedToken(): String {
        return withContext(handlerContext) {
            mutex.withLock {
                // Stays empty when the service reports Unavailable or throws, so an empty string
                // means no token.
                var accessToken = ""
                try {
                    when (val signInResult = this@AuthenticationHandler.authenticationService.getUser()) {
                        is AuthenticationResult.Success -> {
                            accessToken = signInResult.accessToken
                        }
                        AuthenticationResult.Unavailable, null -> {}
                    }
                } catch (authException: AuthenticationException) {
                    // no token available, an empty string is returned
                }
                accessToken
            }
        }
    }

    suspend fun forceUserDataRefresh(): UserData? {
        return withContext(handlerContext) {
            mutex.withLock {
                when (val apiResult = this@AuthenticationHandler.userDataApi.getUser()) {
                    is ApiResult.Success<*> -> {
                        // The cache is written before getToken runs because fetch reads user data
                        // only from the cache; reversing the order would build the state from the
                        // previous user data.
                        preferences.userData.set(apiResult.getBody() as UserData?)
                        // The mutex is already held here, and a kotlinx Mutex is not reentrant, so
                        // this must pass false; passing true would suspend forever waiting on
                        // itself.
                        this@AuthenticationHandler.getToken(false)
                        apiResult.getBody() as UserData?
                    }
                    is ApiResult.ApiError<*> -> {
                        // Only the listed error types sign the user out; other errors just return
                        // null and keep the session.
                        if (ErrorMapper.map(apiResult.code) in AUTH_FAILURE_TYPES) {
                            signOutAndNotify()
                        }
                        null
                    }
                    else -> null
                }
            }
        }
    }


    // signs in the user and returns the authorization token if successful
    suspend fun getToken(mutexLock: Boolean): TokenState {
        return withContext(handlerContext) {

            suspend fun unavailable(): TokenState {
                val userDataResponse = preferences.userData.get()
                if (userDataResponse != null) {
                    // A cached user is kept logged in with an Unavailable token, so a failed token
                    // fetch alone does not log out a known user.
                    updateAuthState(AuthState.LoggedIn(TokenState.Unavailable, userDataResponse))
                } else {
                    updateAuthState(AuthState.LoggedOut)
                }
                return TokenState.Unavailable
            }

            suspend fun fetch(): TokenState {
                return try {
                    when (val authResult = this@AuthenticationHandler.authenticationService.signIn()) {
                        is AuthenticationResult.Success -> {
                            val userDataResponse = this@AuthenticationHandler.preferences.userData.get()

                            if (userDataResponse != null) {
                                updateAuthState(AuthState.LoggedIn(TokenState.Available(authResult.authorizationHeader), userDataResponse))
                            } else {
                                updateAuthState(AuthState.LoggedOut)
                            }

                            // The token is returned even when no cached user data exists and the
                            // state was set to LoggedOut, so callers may get Available while the
                            // handler reports LoggedOut.
                            TokenState.Available(authResult.authorizationHeader)
                        }

                        is AuthenticationResult.Unavailable, null -> {
                            updateAuthState(AuthState.LoggedOut)
                            TokenState.Unavailable
                        }
                    }
                } catch (authException: AuthenticationException) {
                    unavailable()
                }
            }

            if (mutexLock) {
                mutex.withLock { fetch() }
            } else {
                fetch()
            }
        }
    }

    init {
        this.handlerScope.launch {
            mutex.withLock {
                // Started is set inside the lock, so isLoading reports true until the first
                // sign-in attempt ends with Finished.
                eventSource.value = AuthEvent.Started
                val result = try {
                    authenticationService.signIn()
                } catch (authException: AuthenticationException) {
                    // A failing sign-in is treated like Unavailable, which leaves the state
                    // LoggedOut.
                    AuthenticationResult.Unavailable
                }
                handleAuthenticationResult(result ?: AuthenticationResult.Unavailable)
                eventSource.value = AuthEvent.Finished
            }
        }
    }

    companion object {
        // API error types after which the user is signed out
        private val AUTH_FAILURE_TYPES = listOf(
            ApiError.ApiErrorDetail.AUTHORIZED_ERROR,
            ApiError.ApiErrorDetail.UNAUTHORIZED,
            ApiError.ApiErrorDetail.NOT_FOUND,
            ApiError.ApiErrorDetail.GONE
        )
    }
}
