/*
 * Exposes one suspend-capable Long preference, stored in the "push_settings_preferences" file and
 * keyed by the property's own name.
 */
package at.post.messaging

import android.content.Context
import at.post.preferences.PagPreferencesServiceImpl
import app.preferences.PropertySuspendDelegate
import kotlin.properties.ReadOnlyProperty

internal class PushSettingsPreferences(
    context: Context,
) {
    val timestampPushSettings: PropertySuspendDelegate<Long> by run<ReadOnlyProperty<Any?, PropertySuspendDelegate<Long>>> {
        val preferencesService = PagPreferencesServiceImpl(context, "push_settings_preferences")
        // The preferences service is built once; this getter runs on each read and wraps it in a
        // fresh delegate, so "timestampPushSettings" maps to the key "timestamp_push_settings".
        ReadOnlyProperty<Any?, PropertySuspendDelegate<Long>> { _, property ->
            // the camelCase property name becomes the snake_case preference key
            val key =
                property.name.flatMap { char ->
                    if (char.isUpperCase()) listOf('_', char.lowercaseChar()) else listOf(char)
                }.joinToString("")
            PropertySuspendDelegate(preferencesService, Long::class, key)
        }
    }

    companion object
}
