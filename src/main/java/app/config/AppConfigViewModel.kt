/*
 * Publishes the app config as LiveData state. On creation it posts any cached config.
 * triggerReload asks the data source first and caches a successful result. If that fails, it falls
 * back to the cached config and then to a bundled raw JSON file in the current language. The
 * result is posted as ConfigState, or as ConfigEmpty when nothing could be read.
 */
package app.config

import android.content.res.Resources
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import languages.LanguagesProvider
import at.post.app.R
import at.post.appconfig.model.Config
import at.post.core.util.Resource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.launch

class AppConfigViewModel(
    private val preferences: AppConfigPreferences,
    private val appConfigApi: ConfigDataSource,
    private val languagesProvider: LanguagesProvider,
    private val moshi: Moshi,
) : ViewModel() {

    sealed class AppConfigState {
        data class ConfigState(val config: Config) : AppConfigState()
        object ConfigEmpty : AppConfigState()
    }

    private val _state = MutableLiveData<AppConfigState>()
    val state: LiveData<AppConfigState> = _state

    init {

        // Only a non-null cached config is posted here, so state stays unset rather than
        // ConfigEmpty when the cache is empty.
        viewModelScope.launch {
            // load cache
            preferences.config.get()?.let { localConfig ->
                publishConfig(localConfig)
            }
        }
    }

    private fun publishConfig(config: Config?) {
        // postValue may be called from any thread; a null config becomes ConfigEmpty.
        _state.postValue(
            config?.let { AppConfigState.ConfigState(it) }
                ?: AppConfigState.ConfigEmpty
        )
    }

    fun triggerReload(resources: Resources) {

        viewModelScope.launch {
            val config =
                // start from remote
                when (val response = appConfigApi.getConfig()) {
                    is Resource.Success -> {
                        // Caching the fresh config lets the next init and any failed reload reuse
                        // it.
                        preferences.config.set(response.value)
                        response.value
                    }

                    // if it fails, at least we have config or the raw resource file at first start
                    else -> preferences.config.get() ?: readRawConfig(resources)
                }

            publishConfig(config)
        }
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private fun readRawConfig(resources: Resources) =
        try {
            // Any language other than English selects the German file.
            val fileName =
                if (languagesProvider.isEnglish()) R.raw.app_config_android_en else R.raw.app_config_android_de

            val string = resources.openRawResource(fileName).bufferedReader().use { it.readText() }
            val classAdapter: JsonAdapter<Config> = moshi.adapter(Config::class.java)
            classAdapter.fromJson(string)
        } catch (e: Exception) {
            val TAG = "AppConfigHandler"
            Log.e(TAG, e.message ?: "")
            null
        }
}
