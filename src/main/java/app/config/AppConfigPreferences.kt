/*
 * Keeps the cached app config and its last ETag in a preferences store named
 * appconfig_preferences. Each value is exposed as a suspend delegate whose key is derived from the
 * property name.
 */
package app.config

import android.content.Context
import app.preferences.PropertySuspendDelegate
import at.post.appconfig.model.Config
import at.post.preferences.PagPreferencesServiceImpl

class AppConfigPreferences(context: Context) {

    private val impl = PagPreferencesServiceImpl(context, "appconfig_preferences")

    val config: PropertySuspendDelegate<Config> by ConfigDelegateFactory(impl)
    val lastETag: PropertySuspendDelegate<String> by StringDelegateFactory(impl)
}
