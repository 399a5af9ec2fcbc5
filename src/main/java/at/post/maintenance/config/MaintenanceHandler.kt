/*
 * Decides whether the app should show a force-update prompt and a maintenance notice, and
 * publishes each decision as LiveData. On creation it applies the cached configuration. refresh
 * fetches a fresh one from the main API and falls back to the second API when that gives nothing.
 * Both paths run on handlerScope under one mutex, so only one applyConfig runs at a time.
 * applyConfig picks the entries for the preferred language, compares app versions and checks
 * dismissals stored in preferences before posting each state.
 */
package at.post.maintenance.config

import app.common.AnalyticsHandler
import languages.LanguagesProvider
import app.maintenance.MaintenanceApi
import app.maintenance.MaintenanceFallbackApi
import app.maintenance.MaintenancePreferences
import app.network.ApiResult
import app.preferences.PropertySuspendDelegate
import app.ui.VersionsProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import at.post.maintenance.config.model.LanguageRetriever.Companion.filterLanguage
import at.post.maintenance.config.model.MaintenanceConfig
import at.post.maintenance.config.model.MaintenanceType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Locale

class MaintenanceHandler(
    internal val preferences: MaintenancePreferences,
    private val maintenanceApi: MaintenanceApi,
    private val maintenanceFallbackApi: MaintenanceFallbackApi,
    private val versionsProvider: VersionsProvider,
    private val languagesProvider: LanguagesProvider,
    dispatcher: CoroutineDispatcher
) : AnalyticsHandler(
    dispatcher
) {

    sealed class UpdateInfo {
        data class Available(
            val text: String,
            val link: String,
            val version: String
        ) : UpdateInfo()
        object ForceUpdateNone : UpdateInfo()
        object Dismissed : UpdateInfo()
    }

    /**
     * Written with postValue from handler coroutines; observers read the read-only updateInfo
     * view.
     */
    internal val mutableUpdateInfo = MutableLiveData<UpdateInfo>()
    val updateInfo: LiveData<UpdateInfo> = mutableUpdateInfo


    sealed class MaintenanceState {
        data class Available(
            val type: MaintenanceType,
            val text: String,
            val dismissable: Boolean,
            val linkText: String?,
            val link: String?,
            val id: String?
        ) : MaintenanceState()
        object MaintenanceNone : MaintenanceState()
        object Dismissed : MaintenanceState()
    }

    internal val mutableMaintenanceState = MutableLiveData<MaintenanceState>()
    val maintenanceState: LiveData<MaintenanceState> = mutableMaintenanceState


    /**
     * Shared by the startup load and every refresh, so posts from two configurations never
     * interleave.
     */
    internal val mutex = Mutex()

    private companion object {
        private val DEFAULT_LANGUAGE = Locale.ENGLISH
    }

    /**
     * Gives observers a state from the cached configuration before any network call finishes; with
     * no cache nothing is posted here.
     */
    init {
        handlerScope.launch {
            mutex.withLock {
                preferences.config.get()?.let { config ->
                    applyConfig(config)
                }
            }
        }

    }


    /** Checks the maintenance state again (the screens call this when they show). */
    fun checkMaintenance() = refresh()

    /**
     * Returns at once; results arrive only through the two LiveData fields.
     */
    fun refresh() {
        handlerScope.launch {
            mutex.withLock {
                // The child job is joined inside withLock, so the lock stays held until fetching
                // and applying finish. Without the join, the lock would be released as soon as the
                // child was launched.
                val maintenanceJob = launch {
                    // The fallback API is tried when the main call yields null: a failure other
                    // than 304, a 304 with no cached copy, or a successful null body.
                    val config = fetchConfig(preferences.config) { maintenanceApi.getConfig() }
                        ?: fetchConfig(preferences.config) { maintenanceFallbackApi.getConfig() }
                    config?.let { applyConfig(it) }
                }
                maintenanceJob.join()
            }
        }
    }


    /** Compares two versions as numbers where both are numbers (9 is below 10), else as text. */
    private fun isBelow(version: String, other: String): Boolean {
        val number = version.toLongOrNull()
        val otherNumber = other.toLongOrNull()
        // For "9" and "10" both parse, so 9 < 10 is true. For "1.9" and "1.10" parsing fails and
        // text comparison gives false, because the character '9' sorts after '1'.
        return if (number != null && otherNumber != null) number < otherNumber else version < other
    }

    private suspend fun applyConfig(config: MaintenanceConfig) {
        // The first language from the provider is the preferred one; filterLanguage gets English
        // as the default.
        val preferredLanguage = languagesProvider.getLanguages().first()
        // find force update config / preferred lang
        val forceUpdateResult = config.forceUpdate
            .takeIf { it.isNotEmpty() }
            ?.filterLanguage(preferredLanguage, DEFAULT_LANGUAGE)
            ?.takeIf { isBelow(versionsProvider.versionCode(), it.minAndroidAppVersion) }
            // skip an update whose version the user already dismissed
            ?.takeIf {
                // With no dismissed version stored, the update is shown. Otherwise it is shown
                // only if the dismissed version is below the required one: dismissed "12" and
                // required "13" shows it again, while required "12" stays hidden.
                val dismissedVersion = preferences.dismissedForceUpdateVersion
                    .get() ?: return@takeIf true
                isBelow(dismissedVersion, it.minAndroidAppVersion)
            }

        // ForceUpdateNone covers four cases: an empty list, no entry for either language, an app
        // not below the minimum, or an already dismissed version.
        if (forceUpdateResult == null) {
            mutableUpdateInfo.postValue(UpdateInfo.ForceUpdateNone)
        } else
            mutableUpdateInfo.postValue(
                forceUpdateResult.let {
                    UpdateInfo.Available(
                        it.text,
                        it.androidStoreLink,
                        it.minAndroidAppVersion
                    )
                }
            )

        // find maintenance config / preferred lang
        val maintenanceConfig = config.maintenance
            ?.takeIf { it.isNotEmpty() }
            ?.filterLanguage(preferredLanguage, DEFAULT_LANGUAGE)
            ?.takeIf { it.isDateValid() }

        if (maintenanceConfig == null) {
            mutableMaintenanceState.postValue(MaintenanceState.MaintenanceNone)
        } else {
            // A dismissed notice is posted as MaintenanceNone, so observers cannot tell it apart
            // from having no maintenance.
            val isDismissed =
                preferences.dismissedMaintenanceIds.get()
                    ?.contains(maintenanceConfig.dismissableIdentifier) ?: false
            if (isDismissed) {
                mutableMaintenanceState.postValue(MaintenanceState.MaintenanceNone)
            } else
                mutableMaintenanceState.postValue(
                    maintenanceConfig.let {
                        // A blank link becomes null, and a missing dismissable flag counts as
                        // false.
                        MaintenanceState.Available(
                            type = it.type,
                            text = it.text,
                            linkText = it.androidLinkText,
                            link = it.androidLink?.ifBlank { null },
                            id = it.dismissableIdentifier,
                            dismissable = it.dismissable ?: false
                        )
                    }
                )
        }
    }


    /**
     * Returns the fresh body and caches it on success. On HTTP 304 it returns the cached copy,
     * which may be null. On any other failure it returns null, which makes refresh try the
     * fallback API. This parameter shadows the class-level preferences.
     */
    private suspend fun fetchConfig(
        preferences: PropertySuspendDelegate<MaintenanceConfig>,
        fetch: suspend () -> ApiResult<MaintenanceConfig?, Any?>
    ): MaintenanceConfig? {
        return when (val result = fetch()) {
            is ApiResult.Success<*> -> {
                // The body, possibly null, is stored in the given cache and returned.
                val body = result.getBody() as MaintenanceConfig?
                preferences.set(body)
                body
            }
            else -> {
                // HTTP 304 (unmodified)
                if (result.code == 304) preferences.get() else null
            }
        }
    }

}
