/*
 * Wraps a headless consent SDK. It sets the SDK's theme and log level, starts it with a fixed
 * country code and the first preferred language, and keeps a map of which ConsentType is granted
 * in a StateFlow. One-shot UI events go out separately through LiveData. The SDK's event listener
 * turns accept-all, reject-all and confirm clicks into new map values, and it is attached again
 * each time the activity holder reports an activity. awaitConsent runs SDK starts one at a time
 * behind a mutex and throws if no group data arrives; the banner and preference center calls wait
 * on it before showing anything.
 */
package at.post.consent

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import app.preferences.AppPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.observer.AlwaysFalsePredicate
import app.observer.AlwaysTruePredicate
import org.json.JSONObject
import java.util.function.Predicate
import app.base.ActivityHolder
import app.consent.ConsentType
import app.common.AnalyticsHandler
import languages.LanguagesProvider
import app.livedata.event.Event

internal class ConsentHandler(
    internal val sdk: OTPublishersHeadlessSDK,
    private val languagesProvider: LanguagesProvider,
    private val activityContainer: ActivityHolder,
    private val preferencesContent: AppPreferences,
    private val oneTrustThemeJsonObject: JSONObject,
    dispatcher: CoroutineDispatcher
) : AnalyticsHandler(dispatcher) {

    /**
     * Lets only one SDK start run at a time, whether from awaitConsent or from the init path when
     * no group data is cached yet. Once a start fills the group data, later awaitConsent calls
     * skip starting.
     */
    private val mutex = Mutex()

    // A purpose counts as granted only when the SDK reports status 1 for its group.
    private val sdkStatePredicate = Predicate<ConsentType> { type -> sdk.getConsentStatusForGroupId(type.groupId) == 1 }

    /**
     * Carries one-shot UI events wrapped in Event; states exposes the same stream read-only.
     */
    private val stateLiveData = MutableLiveData<Event<ConsentEvent>>()
    internal val states: LiveData<Event<ConsentEvent>> = stateLiveData

    /** The consent SDK (as the consent screens call it). */
    internal val otSdk: OTPublishersHeadlessSDK get() = sdk

    /**
     * Only the accept-all, reject-all and preference-center confirm callbacks change the consent
     * map, and view dismissal posts an event; every other callback does nothing.
     */
    internal val eventListener: OTEventListener = object : OTEventListener() {

        override fun allSDKViewsDismissed(pCategory: String?) {
            postState(ConsentEvent.AllViewsDismissedEvent)
        }

        override fun onBannerClickedAcceptAll() {
            updateStates(AlwaysTruePredicate)
        }

        override fun onBannerClickedRejectAll() {
            updateStates(AlwaysFalsePredicate)
        }

        override fun onHideBanner() {
        }

        override fun onHidePreferenceCenter() {
        }

        override fun onHideVendorList() {
        }

        override fun onPreferenceCenterAcceptAll() {
            updateStates(AlwaysTruePredicate)
        }

        // The user may have mixed choices, so each purpose's status is read back from the SDK
        // instead of being set to a single value.
        override fun onPreferenceCenterConfirmChoices() {
            updateStates(sdkStatePredicate)
        }

        override fun onPreferenceCenterPurposeConsentChanged(categoryId: String?, status: Int) {
        }

        override fun onPreferenceCenterPurposeLegitimateInterestChanged(
            categoryId: String?,
            status: Int
        ) {
        }

        override fun onPreferenceCenterRejectAll() {
            updateStates(AlwaysFalsePredicate)
        }

        override fun onShowBanner(otUIDisplayReason: OTUIDisplayReason?) {
        }

        override fun onShowPreferenceCenter(otUIDisplayReason: OTUIDisplayReason?) {
        }

        override fun onShowVendorList() {
        }

        override fun onVendorConfirmChoices() {
        }

        override fun onVendorListVendorConsentChanged(id: String?, status: Int) {
        }

        override fun onVendorListVendorLegitimateInterestChanged(id: String?, status: Int) {
        }

        // Emitting needs a coroutine and these callbacks are not suspending, so a coroutine is
        // launched. The cast holds because stateFlow is built as a MutableStateFlow.
        private fun updateStates(predicate: Predicate<ConsentType>) {
            handlerScope.launch {
                (stateFlow as MutableStateFlow).emit(mapStates(predicate))
            }
        }
    }

    /**
     * Built once and shared by setOTUXParams in init and by every startSdk builder.
     */
    private val uxParams by lazy {
        OTUXParams.OTUXParamsBuilder
            .newInstance()
            .setOTSDKTheme(OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR)
            .setUXParams(oneTrustThemeJsonObject)
            .build()
    }

    /**
     * On first access this reads the SDK status for every ConsentType. For example, with two types
     * where only the first has status 1, the value is {first=true, second=false}.
     */
    val stateFlow: StateFlow<Map<ConsentType, Boolean>> by lazy {
        MutableStateFlow(mapStates(sdkStatePredicate))
    }
    internal val mutableStateFlow by lazy { stateFlow as MutableStateFlow }

    /**
     * The listener is attached now and again on each activity reported by the holder, so it is
     * bound to the current FragmentActivity when one is available.
     */
    init {
        OTPublishersHeadlessSDK.enableOTSDKLog(OT_PUBLISHERS_LOG_LEVEL)
        sdk.setOTUXParams(uxParams)
        attachListener()
        activityContainer.listeners.add { _: Activity -> attachListener() }

        // With group data already cached, the start runs without the lock. Otherwise it holds the
        // mutex, so an awaitConsent arriving meanwhile waits for this start instead of beginning
        // another.
        handlerScope.launch {
            if (sdk.domainGroupData.length() != 0) {
                startSdk()
            } else {
                mutex.withLock {
                    startSdk()
                }
            }
        }

        // If the SDK still wants the banner shown, the stored consentGiven flag is reset to false
        // in the background.
        if (sdk.shouldShowBanner()) {
            handlerScope.launch { preferencesContent.consentGiven.set(false) }
        }
    }

    /**
     * Gives one entry per ConsentType value, each set by predicate.test. With AlwaysTruePredicate
     * every entry is true.
     */
    private fun mapStates(predicate: Predicate<ConsentType>): Map<ConsentType, Boolean> =
        ConsentType.values().associateWith(predicate::test)

    fun showBanner() {
        runUIAction(ConsentEvent.ShowBannerEvent) {
            (activityContainer.activity as? FragmentActivity)?.let(sdk::showBannerUI)
        }
    }

    fun showPreferenceCenter() {
        runUIAction(ConsentEvent.ShowPreferenceCenterEvent) {
            (activityContainer.activity as? FragmentActivity)?.let(sdk::showPreferenceCenterUI)
        }
    }

    /**
     * If awaitConsent throws, neither the event nor the action happens. SDK UI calls show views,
     * so they are switched to the main thread.
     */
    private fun runUIAction(event: ConsentEvent, action: () -> Unit) {
        handlerScope.launch {
            awaitConsent()
            postState(event)
            withContext(Dispatchers.Main) { action() }
        }
    }

    /**
     * Grants the one purpose [type] (the consent gate's button): the SDK keeps the choice and the states are read again.
     */
    suspend fun givenConsent(type: ConsentType) {
        // The choice is updated first, then saved, then the whole map is re-read, so the emitted
        // map reflects what the SDK stored.
        sdk.updatePurposeConsent(type.groupId, true)
        sdk.saveConsent("PC - Confirm")
        (stateFlow as MutableStateFlow).emit(mapStates(sdkStatePredicate))
    }

    /**
     * A FragmentActivity found by the holder is passed along with the listener; without one, only
     * the listener is registered.
     */
    fun attachListener() {
        (activityContainer.findActivity() as? FragmentActivity)?.let {
            sdk.addEventListener(it, eventListener)
        } ?: sdk.addEventListener(eventListener)
    }

    /**
     * If the group data is empty, the SDK is started and the data checked again. If it is still
     * empty, response code 3 throws ErrorResponseException and any other code throws
     * FailedResponseException. If the data is already there, the call returns at once.
     */
    suspend fun awaitConsent() {
        mutex.withLock {
            if (sdk.domainGroupData.length() == 0) {
                val response = startSdk()
                if (sdk.domainGroupData.length() == 0) {
                    if (response.responseCode == 3) {
                        throw ErrorResponseException("OneTrust response wasn't successful. ${response.responseMessage}")
                    } else {
                        throw FailedResponseException("OneTrust response wasn't successful. ${response.responseMessage}")
                    }
                }
            }
        }
    }

    /**
     * Suspends until ConsentCallback resumes it, on success and on failure alike, so callers must
     * check the SDK data themselves. languages.first() throws if the provider's list is empty.
     */
    private suspend fun startSdk() = suspendCoroutine<OTResponse> { continuation ->
        val language = languagesProvider.languages.first().language
        OTSdkParams.SdkParamsBuilder.newInstance().apply {
            setOTCountryCode(OT_COUNTRY_CODE_AT)
            setOTUXParams(uxParams)
        }.also { builder ->
            sdk.startSDK(
                OT_STORAGE_ACCOUNT,
                OT_HASH_ID,
                language,
                builder.build(),
                ConsentCallback(continuation, this)
            )
        }
    }

    /**
     * A null event posts null. postValue may be called from any thread, and posts made before the
     * main thread dispatches collapse into the last one.
     */
    internal fun postState(event: ConsentEvent?) {
        stateLiveData.postValue(event?.let(::Event))
    }

    /**
     * Each callback resumes the continuation with the response whichever way the start ended, so
     * startSdk never fails through the callback itself.
     */
    private class ConsentCallback(
        private val continuation: Continuation<OTResponse>,
        private val handler: ConsentHandler
    ) : OTCallback {
        override fun onSuccess(response: OTResponse) {
            continuation.resume(response)
            handler.sdk.bannerData
        }

        @SuppressLint("RestrictedApi")
        override fun onFailure(response: OTResponse) {
            continuation.resume(response)
            Log.i("PackageManagerCompat", response.toString())
        }
    }

    sealed class ConsentEvent {
        object AllViewsDismissedEvent : ConsentEvent()
        object ShowVendorListEvent : ConsentEvent()
        object ConfirmChoicesEvent : ConsentEvent()
        object ShowBannerEvent : ConsentEvent()
        object ShowPreferenceCenterEvent : ConsentEvent()
    }

    /**
     * Thrown by awaitConsent for response codes other than 3 when the SDK still has no group data.
     */
    class FailedResponseException(message: String) : RuntimeException(message)

    /**
     * Thrown by awaitConsent when the SDK still has no group data and the response code is 3.
     */
    class ErrorResponseException(message: String) : RuntimeException(message)

    /**
     * Passed to the SDK when it starts and when its UX params are built.
     */
    companion object {
        private const val OT_COUNTRY_CODE_AT = "AT"
        private const val OT_PUBLISHERS_LOG_LEVEL = 5
        private const val OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR = "OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR"
        private const val OT_STORAGE_ACCOUNT = "cdn.cookielaw.org"
        private const val OT_HASH_ID = "YOUR_ONETRUST_DOMAIN_ID"
    }
}
