/*
 * Keeps this device's push registration with the backend in step with the Firebase token, the
 * Firebase installation id and the login state, and wraps the notification and settings endpoints
 * of PushApi as Resource or ApiResult values. The registration key, the registered token and the
 * enabled flag live in AppPreferences. The Firebase token and the installation id are fetched
 * lazily and cached. Registering, updating, key lookup and unregistering each run under one mutex,
 * so they never overlap. A failed register or update can fall back to a re-register and then to a
 * lookup by token.
 */
package push.handler

import app.common.AnalyticsHandler
import languages.LanguagesProvider
import app.error.toErrorDetails
import app.logging.PagLogger
import app.network.ApiResult
import app.preferences.AppPreferences
import at.post.authentication.AuthenticationCallback
import at.post.authentication.AuthenticationHandler
import at.post.core.util.Resource
import at.post.messaging.api.model.PushNotifications
import at.post.messaging.api.model.PushRequest
import at.post.messaging.api.model.PushResponse
import at.post.messaging.api.model.PushSetting
import at.post.messaging.api.model.PushSettingsResponse
import at.post.network.api.model.BaseResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.messaging.api.PushApi
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PushHandler(
    private val authenticationHandler: AuthenticationHandler,
    private val pushApi: PushApi,
    private val preferencesContent: AppPreferences,
    private val languagesProvider: LanguagesProvider,
    dispatcher: CoroutineDispatcher,
) : AnalyticsHandler(dispatcher), AuthenticationCallback {

    /**
     * Kotlin's Mutex is not reentrant, so nothing called inside a withLock block here may take it
     * again or the coroutine suspends forever. getPushToken, getDeviceIdentifier, setPushSettings
     * and the retry helpers do not lock.
     */
    private val mutex = Mutex()
    /**
     * In-memory cache of the installation id; it holds a value only after a successful lookup.
     */
    private var deviceIdentifier: String? = null

    init {
        // The listener is held through a WeakReference, so the authentication handler does not
        // keep this object alive on its own.
        authenticationHandler.addAuthUserEventListener(WeakReference(this), null)
    }

    /**
     * Every sign-in result leads to unregistering, whatever its outcome; the work is moved onto
     * handlerContext from AnalyticsHandler.
     */
    override suspend fun handleAuthentication(authenticationRequest: AuthenticationHandler.SignInResult) {
        withContext(handlerContext) {
            unregisterDevice()
        }
    }

    /**
     * loggedIn is sent as pushEnabled. The call returns empty without any request when there is no
     * stored registration key or no push token.
     */
    suspend fun updatePushToken(loggedIn: Boolean): Resource<Boolean> {
        mutex.withLock {
            val registrationKey = preferencesContent.pushRegistrationKey.get() ?: return Resource.empty()
            val pushToken = getPushToken() ?: return Resource.empty()
            val deviceIdentifier = getDeviceIdentifier()

            val result = pushApi.updateToken(
                registrationKey,
                PushRequest(
                    pushToken = pushToken,
                    deviceIdentifier = deviceIdentifier,
                    pushEnabled = loggedIn,
                ),
            )

            when (result) {
                is ApiResult.Success -> {
                    // Passing a null registrationKey keeps the stored key. A body without
                    // pushEnabled stores false.
                    setPushSettings(
                        token = pushToken,
                        pushEnabled = result.body?.pushEnabled,
                        registrationKey = null,
                    )
                    return Resource.success(result.body?.pushEnabled)
                }
                is ApiResult.ApiError -> {
                    return Resource.error(null, null)
                }
                else -> {
                    return Resource.empty()
                }
            }
        }
    }

    /**
     * Only an explicit false consent skips the call; a consent that was never stored (null) still
     * sends the settings.
     */
    suspend fun updateUserPushSettings(pushSettingsResponse: PushSettingsResponse): Resource<List<PushSetting>> {
        val consentGiven = preferencesContent.isPushNotificationEnabled.get()
        return if (false == consentGiven) {
            Resource.empty()
        } else {
            val result =
                pushApi.setPushSettings(
                    pushSettingsResponse,
                )

            when (result) {
                is ApiResult.Success -> {
                    Resource.success(result.body?.pushSettings)
                }
                else -> {
                    // Both non-success branches carry the result's code; only the message tells an
                    // ApiError apart from other failures.
                    Resource.error(
                        code = result.code.toErrorDetails(),
                        message = when (result) {
                            is ApiResult.ApiError -> {
                                "Failed to update Push Settings"
                            }
                            else -> {
                                "API Failed"
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Unlike getPushNotifications, this does not register when the key is missing; it fails at
     * once.
     */
    suspend fun deleteAllPushNotifications(): Resource<Unit> {
        val registrationKey = preferencesContent.pushRegistrationKey.get()

        if (registrationKey == null) {
            return Resource.error<Unit>(
                message = "DELETE notifications failed - registration key missing ",
            )
        }

        val result: ApiResult<Unit, BaseResponse> =
            pushApi.deleteAllPushNotifications(registrationKey)

        return when (result) {
            is ApiResult.Success -> {
                Resource.success(
                    data = result.body,
                )
            }
            is ApiResult.ApiError -> {
                Resource.error<Unit>(
                    message = "error deleting all notifications",
                    code = result.code.toErrorDetails(),
                )
            }
            else -> {
                Resource.error<Unit>(
                    message = "DELETE notifications failed ",
                )
            }
        }
    }

    suspend fun deletePushNotification(pushId: String): Resource<Unit> {
        val result: ApiResult<Unit, BaseResponse> = pushApi.deletePushNotification(pushId)

        return when (result) {
            is ApiResult.Success -> {
                Resource.success(
                    data = result.body,
                )
            }
            is ApiResult.ApiError -> {
                Resource.error<Unit>(
                    message = "error deleting notification: $pushId",
                    code = result.code.toErrorDetails(),
                )
            }
            else -> {
                Resource.error<Unit>(
                    message = "DELETE notification failed: $pushId ",
                )
            }
        }
    }

    /**
     * The first successful lookup is cached for the object's lifetime. A failure resumes with null
     * and caches nothing, so the next call asks Firebase again.
     */
    suspend fun getDeviceIdentifier(): String? {
        if (null != deviceIdentifier) {
            return deviceIdentifier
        }

        // suspendCoroutine turns the Firebase Task into a suspend call; exactly one of the two
        // listeners resumes the coroutine.
        deviceIdentifier = suspendCoroutine {
            FirebaseInstallations.getInstance().id.apply {
                this.addOnSuccessListener(OnSuccessListener<String?> { deviceIdentifier -> it.resume(deviceIdentifier) })
                this.addOnFailureListener(OnFailureListener { exception -> it.resume(null) })
            }
        }
        return deviceIdentifier
    }

    /**
     * Goes through getRegistrationKey, so it may register the device first. Without a key it
     * returns UnknownError with code -1 and makes no list request.
     */
    suspend fun getPushNotifications(): ApiResult<PushNotifications, BaseResponse> {
        val registrationKey = getRegistrationKey()
        if (null == registrationKey) {
            return ApiResult.UnknownError(null, -1)
        }
        var result = pushApi.getPushNotifications(registrationKey)
        if (422 == result.code) {
            // an unprocessable-entity response is treated as an empty notification list
            result = ApiResult.Success(
                PushNotifications(),
                200,
            )
        }
        return result
    }

    /**
     * A non-blank stored token is returned without asking Firebase.
     */
    suspend fun getPushToken(): String? {
        val pushToken = preferencesContent.pushToken.get()
        return if (pushToken.isNullOrBlank().not()) {
            pushToken
        } else {
            // The fetched value is written back even when it is null, so a failed fetch clears the
            // stored token.
            suspendCoroutine<String?> {
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { pushToken -> it.resume(pushToken) }
                    .addOnFailureListener(OnFailureListener { exception -> it.resume(null) })
            }.also {
                preferencesContent.pushToken.set(it)
            }
        }
    }

    /**
     * A stored key is returned at once. Otherwise the device is registered, but only when a push
     * token exists and the user is logged in; in any other case the result is null.
     */
    suspend fun getRegistrationKey(): String? {
        mutex.withLock {
            preferencesContent.pushRegistrationKey.get()?.let { return it }

            val pushToken = getPushToken()
                ?.takeIf { authenticationHandler.currentAuthState is AuthenticationHandler.AuthState.LoggedIn }
                ?: return null
            // An enabled flag that was never stored counts as true.
            val pushEnabled = preferencesContent.isPushNotificationEnabled.get() ?: true

            val result = pushApi.registerToken(
                PushRequest(
                    pushToken = pushToken,
                    deviceIdentifier = getDeviceIdentifier(),
                    pushEnabled = pushEnabled,
                ),
            )

            // the stored key is only read back once the registration succeeded
            return preferencesContent.pushRegistrationKey.takeIf {
                // Success branches store the new key through setPushSettings, so the get() that
                // follows reads the key just saved.
                val response = handlePushResponseWithRetry(result, pushEnabled, pushToken)
                response is Resource.Success && response.value
            }?.get()
        }
    }

    /**
     * When logged in, the passed token is ignored in favour of the stored or freshly fetched one.
     * When logged out, a token equal to the one already registered gives null; for example, token
     * "A" with registeredPushToken "A" makes registerToken return success without calling the API.
     */
    suspend fun getTokenToRegister(token: String?, loggedIn: Boolean): String? {
        return if (loggedIn) {
            getPushToken()
        } else {
            if (token == preferencesContent.registeredPushToken.get()) {
                null
            } else {
                token
            }
        }
    }

    suspend fun getUserPushSettings(): Resource<List<PushSetting>> {
        val consentGiven = preferencesContent.isPushNotificationEnabled.get()
        return if (false == consentGiven) {
            Resource.empty()
        } else {
            // The settings are requested in the language of the first system locale.
            val languageCode = languagesProvider.getSystemLocaleCodes().first().language
            val result =
                pushApi.getUserPushSettings(languageCode)

            when (result) {
                is ApiResult.Success -> {
                    Resource.success(result.body?.pushSettings)
                }
                is ApiResult.ApiError -> {
                    Resource.error(
                        message = "error getting User Push Settings",
                        code = result.code.toErrorDetails(),
                    )
                }
                else -> {
                    Resource.error(
                        message = "API Failed",
                        code = result.code.toErrorDetails(),
                    )
                }
            }
        }
    }

    /**
     * The loggedIn parameter is only forwarded as the pushEnabled flag of retry requests. A
     * success stores the returned key, token and flag and yields true.
     */
    private suspend fun handlePushResponseWithRetry(
        result: ApiResult<PushResponse, BaseResponse>,
        loggedIn: Boolean,
        token: String?,
    ): Resource<Boolean> {
        return when (result) {
            is ApiResult.Success -> {
                val response = result.body

                setPushSettings(
                    token = token,
                    pushEnabled = response?.pushEnabled,
                    registrationKey = response?.registrationKey,
                )

                Resource.success(data = true)
            }
            else -> {
                // Only an HTTP 400 ApiError starts the fallback chain; every other failure ends as
                // an error at once.
                if (result is ApiResult.ApiError && result.code == 400) {
                    return retryRegisterToken(
                        loggedIn = loggedIn,
                        token = token,
                    )
                }

                Resource.error(null, false)
            }
        }
    }

    /**
     * A null token to register, or a missing login, both return success(true). Callers therefore
     * cannot tell a skipped registration from a completed one by the result alone.
     */
    suspend fun registerToken(token: String?, loggedIn: Boolean): Resource<Boolean> {
        mutex.withLock {
            PagLogger.logInfo("register token $token $loggedIn")
            val tokenToRegister = getTokenToRegister(token, loggedIn) ?: return Resource.success(data = true)
            PagLogger.logInfo("register token $tokenToRegister")
            if (false == (authenticationHandler.currentAuthState is AuthenticationHandler.AuthState.LoggedIn)) {
                PagLogger.logInfo("not logged in yet for registration")
                return Resource.success(data = true)
            }
            val registrationKey = preferencesContent.pushRegistrationKey.get()
            // The stored enabled flag, defaulting to true, is what gets sent and passed on as
            // loggedIn to the retry chain; the loggedIn argument only steers getTokenToRegister.
            val pushEnabled = preferencesContent.isPushNotificationEnabled.get() ?: true
            val request = PushRequest(
                pushToken = tokenToRegister,
                deviceIdentifier = getDeviceIdentifier(),
                pushEnabled = pushEnabled,
            )
            // without a stored registration key the token is registered, otherwise updated
            val result =
                if (registrationKey.isNullOrBlank()) {
                    pushApi.registerToken(request)
                } else {
                    pushApi.updateToken(registrationKey, request)
                }

            return handlePushResponseWithRetry(
                result = result,
                loggedIn = pushEnabled,
                token = tokenToRegister,
            )
        }
    }

    /**
     * The second step of the chain is always a fresh registration, even when the first attempt was
     * an update with a stored key.
     */
    private suspend fun retryRegisterToken(loggedIn: Boolean, token: String?): Resource<Boolean> {
        val result =
            pushApi.registerToken(
                PushRequest(
                    pushToken = token,
                    deviceIdentifier = getDeviceIdentifier(),
                    pushEnabled = loggedIn,
                ),
            )

        return when (result) {
            is ApiResult.Success -> {
                val response = result.body

                setPushSettings(
                    token = token,
                    pushEnabled = response?.pushEnabled,
                    registrationKey = response?.registrationKey,
                )

                Resource.success(data = true)
            }
            else -> {
                // A second 400 moves on to looking up an existing registration for this token.
                if (result is ApiResult.ApiError && result.code == 400) {
                    retryUpdateToken(loggedIn = loggedIn, token = token)
                } else {
                    Resource.error(null, false)
                }
            }
        }
    }

    /**
     * Last step: it asks the backend for the registration tied to this token and updates it with
     * the returned key. A missing key or a non-success lookup ends as error(null, false).
     */
    private suspend fun retryUpdateToken(loggedIn: Boolean, token: String?): Resource<Boolean> {
        val response = pushApi.getRegistration(token)
        val registrationKey = (response as? ApiResult.Success<PushResponse>)?.body?.registrationKey

        return registrationKey?.let { key ->
            val result = pushApi.updateToken(
                key,
                PushRequest(
                    pushToken = token,
                    deviceIdentifier = getDeviceIdentifier(),
                    pushEnabled = loggedIn,
                ),
            )

            when (result) {
                is ApiResult.Success -> {
                    // Unlike updatePushToken, this stores the key returned by the update, so it
                    // can replace the local key.
                    setPushSettings(
                        token = token,
                        pushEnabled = result.body?.pushEnabled,
                        registrationKey = result.body?.registrationKey,
                    )
                    Resource.success(data = true)
                }
                else -> {
                    Resource.error(null, false)
                }
            }
        } ?: Resource.error(null, false)
    }

    /**
     * A null registrationKey leaves the stored key as it is. The token is always overwritten, even
     * with null, and a null pushEnabled is stored as false.
     */
    suspend fun setPushSettings(token: String?, pushEnabled: Boolean?, registrationKey: String?) {
        registrationKey?.let {
            preferencesContent.pushRegistrationKey.set(
                registrationKey,
            )
        }
        preferencesContent.registeredPushToken.set(token)
        preferencesContent.isPushNotificationEnabled.set(pushEnabled ?: false)
    }

    /**
     * The unregister call's result is not checked. The local key and token are cleared in every
     * case, so the next registerToken or getRegistrationKey registers anew. The enabled flag is
     * kept.
     */
    suspend fun unregisterDevice() {
        mutex.withLock {
            preferencesContent.pushRegistrationKey.get()?.let { registrationKey ->
                pushApi.unregister(registrationKey)
            }
            preferencesContent.registeredPushToken.set(null)
            preferencesContent.pushRegistrationKey.set(null)
        }
    }
}
