/*
 * Wraps an MSAL single-account client so callers can sign in, get access tokens for three scope
 * sets and sign out through suspend calls. Construction reads the raw auth config for the
 * end-session URI and starts a job that builds the MSAL client. Every use of that client first
 * waits for the job through withSingleAccountApplication. The public token methods run inside
 * withLockAndContext, which serializes them on the handler context, and each keeps its own cached
 * result that is reused until its expiry time passes. createAuthenticationCallback bridges MSAL
 * callbacks to coroutines, turning cancellation and some errors into null and passing the rest
 * through mapException.
 */
package at.post.user.authentication

import app.base.ActivityHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import at.post.app.R
import at.post.authentication.AuthenticationException
import at.post.authentication.AuthenticationResult
import app.observers.AuthService
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.Prompt
import com.microsoft.identity.client.exception.MsalClientException
import com.microsoft.identity.client.exception.MsalException
import app.common.AnalyticsHandler
import app.logging.PagLogger
import app.preferences.AppPreferences
import analytics.AnalyticsTracker
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MSALAuthenticationService(
    private val context: Context,
    private val container: ActivityHolder,
    private val analytics: AnalyticsTracker,
    private val preferencesContent: AppPreferences,
    dispatcher: CoroutineDispatcher,
) : AnalyticsHandler(dispatcher), AuthService {

    /**
     * Assigned only inside initJob, so reading it before that job finishes throws
     * UninitializedPropertyAccessException; all access goes through withSingleAccountApplication
     * for that reason.
     */
    private lateinit var singleAccountApplication: ISingleAccountPublicClientApplication
    /**
     * One cache per scope set: signIn and register fill signInResult, getUser fills
     * userScopedResult and refreshUser fills idAustriaResult, and signOut clears all three.
     */
    private var signInResult: IAuthenticationResult? = null
    private var userScopedResult: IAuthenticationResult? = null
    private var idAustriaResult: IAuthenticationResult? = null
    /**
     * Parsed synchronously in init, so it is ready as soon as the constructor returns, unlike the
     * MSAL client.
     */
    val endSessionUri: Uri
    /**
     * Mutex is not reentrant, so a block already running under withLockAndContext must not call
     * another locked method such as getUser, or it suspends forever.
     */
    private val mutex = Mutex()

    private val initJob: Job

    init {
        val config =
            context.resources.openRawResource(R.raw.auth_config).bufferedReader().use {
                it.readText()
            }
        endSessionUri = Uri.parse(JSONObject(config).getString("end_session_endpoint"))
        initJob =
            handlerScope.launch {
                singleAccountApplication =
                    PublicClientApplication.createSingleAccountPublicClientApplication(
                        context,
                        R.raw.auth_config,
                    )

                singleAccountApplication.getCurrentAccount()
                // Each time the container's observers fire, the current account is read again in a
                // new coroutine, through the wrapper that waits for initJob.
                container.observers.add {
                    handlerScope.launch {
                        withSingleAccountApplication { application -> application.getCurrentAccount() }
                    }
                }
            }
    }

    /**
     * Holds the class of the activity that started a running interactive sign-in, or null when
     * none is running; it is volatile because register writes it on the handler context while
     * isLoggedIn reads it without the lock.
     */
    @Volatile
    private var signInActivity: Class<out Activity>? = null

    /**
     * Aborts a running sign in by relaunching the activity that started it.
     * Returns true if a sign in process got aborted.
     */
    override suspend fun isLoggedIn(): Boolean {
        // Non-null only while register is suspended in the MSAL signIn call, so the relaunch
        // happens only during an interactive sign-in.
        signInActivity?.let { signinActivity ->
            val activity = container.activity
            PagLogger.logError("abort sign in, launching $signinActivity", null)
            activity.startActivity(Intent(activity, signinActivity))
            return true
        }

        return false
    }

    override suspend fun signOut() {
        // The lock covers the whole sign-out, so no token getter can run between the MSAL sign-out
        // and the clearing of the caches.
        withLockAndContext {
            withSingleAccountApplication {
                PagLogger.logError("sign out", null)
                // Both callbacks resume with Unit, so a failed MSAL sign-out is only logged and
                // the local state is still cleared and LogoutActivity still starts.
                suspendCoroutine<Unit> { continuation ->
                    it.signOut(object : ISingleAccountPublicClientApplication.SignOutCallback {
                        override fun onSignOut() {
                            continuation.resume(Unit)
                        }

                        override fun onError(exception: MsalException) {
                            PagLogger.logWarning("failed to signOut", exception)
                            continuation.resume(Unit)
                        }
                    })
                }
                // Makes the next register use Prompt.LOGIN instead of WHEN_REQUIRED, until a
                // sign-in succeeds.
                preferencesContent.forceUserInteractiveLogin.set(true)
                signInResult = null
                userScopedResult = null
                idAustriaResult = null
                container.activity.startActivity(Intent(container.activity, LogoutActivity::class.java))
            }
        }
    }

    /**
     * Waits until the MSAL application has been created before running [block] with it.
     */
    internal suspend fun <T> withSingleAccountApplication(
        block: suspend (
            ISingleAccountPublicClientApplication,
        ) -> T,
    ): T {
        initJob.join()
        return block(singleAccountApplication)
    }

    /**
     * Silent calls pass false, so a failed browser tab launch resolves to null with no warning or
     * analytics event, while interactive calls pass true and record
     * ACQUIRE_TOKEN_FAILED_MISSING_BROWSER before also resolving to null.
     */
    private fun createAuthenticationCallback(
        allowBrowserFallback: Boolean,
        continuation: Continuation<IAuthenticationResult?>,
    ): AuthenticationCallback {
        return object : AuthenticationCallback {
            override fun onSuccess(authenticationResult: IAuthenticationResult) {
                continuation.resume(authenticationResult)
            }

            override fun onError(exception: MsalException) {
                // Checked before mapException, so this error code is never mapped or logged there.
                if (exception is MsalClientException && exception.errorCode == "browser_tab_launch_fail") {
                    if (allowBrowserFallback) {
                        PagLogger.logWarning("failed to acquire token interactively", exception)
                        analytics.trackEvent(AnalyticsTracker.AnalyticsEvent.ACQUIRE_TOKEN_FAILED_MISSING_BROWSER)
                    }
                    continuation.resume(null)
                    return
                }

                // For example, no_current_account maps to null and the caller sees Unavailable,
                // while io_error becomes a GenericErrorException thrown from the suspended call.
                val mappedException = mapException(exception)
                if (mappedException == null) {
                    continuation.resume(null)
                } else {
                    continuation.resumeWithException(mappedException)
                }
            }

            override fun onCancel() {
                // A cancelled flow resumes with null, the same as a token that cannot be obtained.
                continuation.resume(null)
            }
        }
    }

    /**
     * Silent request against the configured default authority; it shows no UI and passes false for
     * the browser fallback.
     */
    private suspend fun acquireTokenForScopes(scopes: Array<out String>): IAuthenticationResult? {
        return withSingleAccountApplication { singleAccountPublicClientApplication ->
            suspendCoroutine {
                singleAccountPublicClientApplication.acquireTokenSilentAsync(
                    scopes,
                    singleAccountPublicClientApplication.configuration.defaultAuthority.authorityURL.toString(),
                    createAuthenticationCallback(false, it),
                )
            }
        }
    }

    /**
     * Interactive request for USER_CONTEXT_SCOPES; it needs an activity from findActivity and
     * returns null without one.
     */
    internal suspend fun acquireToken(): IAuthenticationResult? {
        val activity = container.findActivity()
        if (activity == null) {
            PagLogger.logError("acquire token but activity is null", null)
            return null
        }
        return withSingleAccountApplication { singleAccountPublicClientApplication ->
            suspendCoroutine {
                singleAccountPublicClientApplication.acquireToken(
                    activity,
                    USER_CONTEXT_SCOPES,
                    createAuthenticationCallback(true, it),
                )
            }
        } ?: run {
            PagLogger.logError("acquire token but activity is null", null)
            return null
        }
    }

    /**
     * Switches to handlerContext before locking, and the finally block releases the mutex even
     * when block throws.
     */
    internal suspend fun <T> withLockAndContext(block: suspend () -> T): T {
        return withContext(handlerContext) {
            mutex.lock()
            try {
                block()
            } finally {
                mutex.unlock()
            }
        }
    }

    /**
     * For example, if the cached token expired at 10:00 and it is now 10:05, takeIf yields null,
     * the elvis operator falls through to silent acquisition, and the new result replaces the
     * cache.
     */
    override suspend fun getUser(): AuthenticationResult {
        return withLockAndContext {
            userScopedResult?.let {
                AuthenticationResult.Success(
                    it.authorizationHeader,
                    it.accessToken,
                ).takeIf { _ -> it.expiresOn.after(Date()) }
            } ?: run {
                // The also stores the result before the null check, so a null from silent
                // acquisition clears the cache and the next call tries again.
                acquireTokenForScopes(USER_CONTEXT_SCOPES).also {
                    userScopedResult = it
                }?.let {
                    AuthenticationResult.Success(it.authorizationHeader, it.accessToken)
                } ?: AuthenticationResult.Unavailable
            }
        }
    }

    /**
     * Same cache-then-silent-acquire steps as getUser, but with ID_AUSTRIA_SCOPES and
     * idAustriaResult.
     */
    override suspend fun refreshUser(): AuthenticationResult {
        return withLockAndContext {
            idAustriaResult?.let {
                AuthenticationResult.Success(
                    it.authorizationHeader,
                    it.accessToken,
                ).takeIf { _ -> it.expiresOn.after(Date()) }
            } ?: run {
                acquireTokenForScopes(ID_AUSTRIA_SCOPES).also {
                    idAustriaResult = it
                }?.let {
                    AuthenticationResult.Success(it.authorizationHeader, it.accessToken)
                } ?: AuthenticationResult.Unavailable
            }
        }
    }

    /**
     * Silent only, reusing signInResult while it has not expired; the interactive flow lives in
     * register.
     */
    override suspend fun signIn(): AuthenticationResult {
        return withLockAndContext {
            signInResult?.let {
                AuthenticationResult.Success(
                    it.authorizationHeader,
                    it.accessToken,
                ).takeIf { _ -> it.expiresOn.after(Date()) }
            } ?: run {
                acquireTokenForScopes(SIGN_IN_SCOPES).also {
                    signInResult = it
                }?.let {
                    AuthenticationResult.Success(it.authorizationHeader, it.accessToken)
                } ?: AuthenticationResult.Unavailable
            }
        }
    }

    /**
     * Interactive sign-in that holds the lock for the whole UI flow, so token getters wait until
     * it finishes.
     */
    override suspend fun register(): AuthenticationResult {
        return withLockAndContext {
            withSingleAccountApplication { singleAccountPublicClientApplication ->
                val activity = container.activity
                PagLogger.logError("sign in from ${activity.javaClass}", null)

                // The intent's component can be null; then the launch-mode check is skipped and
                // only an info line is logged.
                activity.intent.component?.let { componentName ->
                    val activityInfo =
                        activity.packageManager.getActivityInfo(
                            componentName,
                            PackageManager.GET_META_DATA,
                        )
                    // Only logs: any launch mode is accepted, but the relaunch in isLoggedIn
                    // depends on single task to abort the flow.
                    if (activityInfo.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
                        PagLogger.logInfo("activities launching sign in with MSAL should use single task as launch mode, this is important for aborting the sign in process")
                    }
                } ?: run {
                    PagLogger.logInfo("couldn't read component name from ${activity.javaClass}")
                }

                // Set before the MSAL call so isLoggedIn can relaunch this activity while the
                // sign-in UI is showing.
                signInActivity = activity.javaClass
                // get() is compared with true, so both null and false give WHEN_REQUIRED.
                val prompt = if (preferencesContent.forceUserInteractiveLogin.get() == true) Prompt.LOGIN else Prompt.WHEN_REQUIRED
                val result: IAuthenticationResult? =
                    try {
                        suspendCoroutine {
                            singleAccountPublicClientApplication.signIn(
                                activity,
                                null,
                                SIGN_IN_SCOPES,
                                prompt,
                                createAuthenticationCallback(true, it),
                            )
                        }
                    } finally {
                        // Runs on success, cancellation and exception alike.
                        signInActivity = null
                    }
                // Stored even when null, which drops any earlier sign-in token.
                signInResult = result
                // Cleared on every outcome, including an exception from the interactive flow, so a
                // later isLoggedIn does not relaunch the activity.
                signInActivity = null

                // Only a successful result clears the forced-login flag, so after signOut every
                // cancelled attempt keeps prompting with LOGIN.
                result?.let {
                    analytics.trackEvent(AnalyticsTracker.AnalyticsEvent.LOGIN)
                    preferencesContent.forceUserInteractiveLogin.set(false)
                    AuthenticationResult.Success(it.authorizationHeader, it.accessToken)
                } ?: AuthenticationResult.Unavailable
            }
        }
    }

    companion object {
        /**
         * Error codes not listed here fall back to a WrappedException of the original exception in
         * mapException.
         */
        private val exceptionMappers =
            mapOf<String, (Exception) -> AuthenticationException>(
                "device_network_not_available" to { AuthenticationException.WrappedException(it) },
                "io_error" to { AuthenticationException.GenericErrorException(it.message ?: "generic_error", it) },
            )
        /**
         * These codes make mapException return null, so the callbacks resume with null instead of
         * throwing.
         */
        private val noRetryErrorCodes =
            setOf(
                "no_current_account",
                "auth_cancelled_by_sdk",
            )
        internal val SIGN_IN_SCOPES = arrayOf("https://login.example/tenant/App.AllAccess")
        private val ID_AUSTRIA_SCOPES = arrayOf("https://identity.example/identity-api/Identifications.IdAustria.Create")
        private val USER_CONTEXT_SCOPES = arrayOf("https://identity.example/identity-api/Service.UserContext.All")

        /**
         * Returns null for error codes that should not be reported as an error.
         */
        internal fun mapException(exception: MsalException): AuthenticationException? {
            // errorCode is matched exactly against the set.
            return if (noRetryErrorCodes.contains(exception.errorCode)) {
                null
            } else {
                exceptionMappers.getOrDefault(
                    exception.errorCode,
                    { AuthenticationException.WrappedException(exception) },
                ).invoke(exception).also {
                    // Logged only for codes that produce an exception, never for the codes that
                    // map to null.
                    PagLogger.logError("mapping exception", exception)
                }
            }
        }

        /**
         * The callback of the older suspend helpers (auth.msal): a required UI, where allowed, falls back to acquireToken.
         */
        fun createAuthenticationCallback(
            service: MSALAuthenticationService,
            allowUiRequired: Boolean,
            continuation: Continuation<IAuthenticationResult?>,
        ): AuthenticationCallback = MsalAuthCallback(continuation, allowUiRequired, service)
    }
}
