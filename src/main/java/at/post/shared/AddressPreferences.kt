/*
 * Exposes three persisted values as properties: a Long timestamp, the user-data edit options and
 * the last booked collection address. Each property's getter returns a PropertySuspendDelegate
 * bound to a preferences store and keyed by a name taken from the property itself. Only the
 * address goes through the encrypted view.
 */
package at.post.shared

import android.content.Context

import at.post.preferences.PagPreferencesServiceImpl
import app.preferences.PropertySuspendDelegate
import at.post.shared.model.UserAddressModel
import at.post.user.api.model.UserDataEditOptions

import app.preferences.getPreferences

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class AddressPreferences(
	context: Context
) {

	private val preferences = PagPreferencesServiceImpl(
		context = context,
		preferencesName = "address_preferences"
	)

	// Encrypted view of the same store, used for the collection address only
	private val encryptedPreferences = preferences.getPreferences(
		context = context
	)

	/**
	 * Each read of these properties calls the delegate's getValue again, so callers get a new
	 * PropertySuspendDelegate every time rather than a shared one.
	 */
	val timestampEditOptions by TimestampEditOptionsPreferenceDelegate()
	val editOptions by EditOptionsPreferenceDelegate()
	val lastBookedCollectionAddress by LastBookedCollectionAddressPreferenceDelegate()

	// Keys are the property names converted from camelCase to snake_case
	private inner class TimestampEditOptionsPreferenceDelegate : ReadOnlyProperty<Any?, PropertySuspendDelegate<Long>> {
		// For timestampEditOptions the key becomes timestamp_edit_options, so renaming the
		// property changes the key it reads and writes.
		override fun getValue(obj: Any?, property: KProperty<*>): PropertySuspendDelegate<Long> {
			return PropertySuspendDelegate(
				cacheService = preferences,
				clazz = Long::class,
				key = property.name.map { if (it.isUpperCase()) listOf('_', it.lowercaseChar()) else listOf(it) }.flatten()
					.joinToString(""),
			)
		}
	}

	private inner class EditOptionsPreferenceDelegate : ReadOnlyProperty<Any?, PropertySuspendDelegate<UserDataEditOptions>> {
		override fun getValue(obj: Any?, property: KProperty<*>): PropertySuspendDelegate<UserDataEditOptions> {
			return PropertySuspendDelegate(
				cacheService = preferences,
				clazz = UserDataEditOptions::class,
				key = property.name.map { if (it.isUpperCase()) listOf('_', it.lowercaseChar()) else listOf(it) }.flatten()
					.joinToString(""),
			)
		}
	}

	private inner class LastBookedCollectionAddressPreferenceDelegate : ReadOnlyProperty<Any?, PropertySuspendDelegate<UserAddressModel>> {
		override fun getValue(obj: Any?, property: KProperty<*>): PropertySuspendDelegate<UserAddressModel> {
			// Here the key is last_booked_collection_address, and it is stored through
			// encryptedPreferences instead of the plain preferences used by the other two
			// delegates.
			return PropertySuspendDelegate(
				cacheService = encryptedPreferences,
				clazz = UserAddressModel::class,
				key = property.name.map { if (it.isUpperCase()) listOf('_', it.lowercaseChar()) else listOf(it) }.flatten()
					.joinToString(""),
			)
		}
	}

	companion object
}
