/*
 * Exposes each stored app setting as a suspendable handle over one shared CacheStore. Every
 * property delegates to a small ReadOnlyProperty class whose getValue builds a
 * PropertySuspendDelegate from that store, the value's class and the snake_case form of the
 * property's own name. Callers read, write or observe a setting through the returned handle, not
 * through the property itself. Since the key is derived from the name, renaming a property points
 * it at a different stored entry.
 */
package app.preferences

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Every handle this class returns uses this one store, so all the settings below share it.
 */
class AppPreferences(val preferencesService: CacheStore) {

    class ConsentGivenDelegate(private val preferencesService: CacheStore) :
        ReadOnlyProperty<Any?, PropertySuspendDelegate<Boolean>> {

        /**
         * Called on each read of consentGiven, building a new handle every time; since a handle
         * holds only the store, class and key, any two of them reach the same entry, here
         * "consent_given".
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): PropertySuspendDelegate<Boolean> {
            return PropertySuspendDelegate(
                preferencesService,
                Boolean::class,
                property.name.snakeCase()
            )
        }
    }

    val consentGiven by ConsentGivenDelegate(preferencesService)

    class IntroductionShownDelegate(private val preferencesService: CacheStore) :
        ReadOnlyProperty<Any?, PropertySuspendDelegate<Boolean>> {

        override fun getValue(thisRef: Any?, property: KProperty<*>): PropertySuspendDelegate<Boolean> {
            return PropertySuspendDelegate(
                preferencesService,
                Boolean::class,
                property.name.snakeCase()
            )
        }
    }

    /**
     * Key "introduction_shown"; introductionShown2 just reads this property, so both names give
     * handles on that same entry.
     */
    val introductionShown by IntroductionShownDelegate(preferencesService)

    /** The name the splash screen and the introduction read it by. */
    val introductionShown2 get() = introductionShown


    /**
     * Only the property name feeds the key, so the delegate class's own name, like this one, has
     * no effect on what is stored.
     */
    class ForceUserInteractiveLoginDelegate(private val preferencesService: CacheStore) :
        ReadOnlyProperty<Any?, PropertySuspendDelegate<Boolean>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): PropertySuspendDelegate<Boolean> {
            return PropertySuspendDelegate(
                preferencesService,
                Boolean::class,
                property.name.snakeCase()
            )
        }
    }

    /**
     * Key "force_user_interactive_login": each capital letter becomes an underscore followed by
     * its lowercase form.
     */
    val forceUserInteractiveLogin by ForceUserInteractiveLoginDelegate(preferencesService)

    /**
     * String settings pass String::class, which the store is given on every get, set and observe
     * for this key.
     */
    class PushRegistrationKeyDelegate(private val preferencesService: CacheStore) :
        ReadOnlyProperty<Any?, PropertySuspendDelegate<String>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): PropertySuspendDelegate<String> {
            return PropertySuspendDelegate(
                preferencesService,
                String::class,
                property.name.snakeCase()
            )
        }
    }

     /**
      * Key "push_registration_key".
      */
     val pushRegistrationKey by PushRegistrationKeyDelegate(preferencesService)


    class RegisteredPushTokenDelegate(private val preferencesService: CacheStore) :
        ReadOnlyProperty<Any?, PropertySuspendDelegate<String>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): PropertySuspendDelegate<String> {
            return PropertySuspendDelegate(
                preferencesService,
                String::class,
                property.name.snakeCase()
            )
        }
    }

    val registeredPushToken by RegisteredPushTokenDelegate(preferencesService)


    class PushNotificationEnabledDelegate(private val preferencesService: CacheStore) :
        ReadOnlyProperty<Any?, PropertySuspendDelegate<Boolean>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): PropertySuspendDelegate<Boolean> {
            return PropertySuspendDelegate(
                preferencesService,
                Boolean::class,
                property.name.snakeCase()
            )
        }
    }

    /**
     * The "is" prefix stays in the key, "is_push_notification_enabled", so dropping it from the
     * name would read a different entry.
     */
    val isPushNotificationEnabled by PushNotificationEnabledDelegate(
        preferencesService
    )


    class PushTokenDelegate(private val preferencesService: CacheStore) :
        ReadOnlyProperty<Any?, PropertySuspendDelegate<String>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): PropertySuspendDelegate<String> {
            return PropertySuspendDelegate(
                preferencesService,
                String::class,
                property.name.snakeCase()
            )
        }
    }

    /**
     * Key "push_token", a separate entry from registeredPushToken's "registered_push_token".
     */
    val pushToken by PushTokenDelegate(
        preferencesService
    )

    class MyShipmentsCompactViewDelegate(private val preferencesService: CacheStore) :
        ReadOnlyProperty<Any?, PropertySuspendDelegate<Boolean>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): PropertySuspendDelegate<Boolean> {
            return PropertySuspendDelegate(
                preferencesService,
                Boolean::class,
                property.name.snakeCase()
            )
        }
    }

    /**
     * Key "my_shipments_compact_view_enabled"; the word "Enabled" is part of the key though it is
     * missing from the delegate class name.
     */
    val myShipmentsCompactViewEnabled by MyShipmentsCompactViewDelegate(
        preferencesService
    )


    class InstallationIdDelegate(private val preferencesService: CacheStore) :
        ReadOnlyProperty<Any?, PropertySuspendDelegate<String>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): PropertySuspendDelegate<String> {
            return PropertySuspendDelegate(
                preferencesService,
                String::class,
                property.name.snakeCase()
            )
        }
    }

    val installationId by InstallationIdDelegate(
        preferencesService
    )


    class ClientIdDelegate(private val preferencesService: CacheStore) :
        ReadOnlyProperty<Any?, PropertySuspendDelegate<String>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): PropertySuspendDelegate<String> {
            return PropertySuspendDelegate(
                preferencesService,
                String::class,
                property.name.snakeCase()
            )
        }
    }

    val clientId by ClientIdDelegate(
        preferencesService
    )

    class WhatIsNewVersionDelegate(private val preferencesService: CacheStore) :
        ReadOnlyProperty<Any?, PropertySuspendDelegate<String>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): PropertySuspendDelegate<String> {
            return PropertySuspendDelegate(
                preferencesService,
                String::class,
                property.name.snakeCase()
            )
        }
    }

    /**
     * Key "what_is_new_version", held as a String through String::class.
     */
    val whatIsNewVersion by WhatIsNewVersionDelegate(
        preferencesService
    )
}

// Turns a camelCase property name into its snake_case preference key
private inline fun String.snakeCase(): String =
    flatMap { if (it.isUpperCase()) listOf('_', it.lowercaseChar()) else listOf(it) }.joinToString("")
