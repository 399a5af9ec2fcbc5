/*
 * Holds the profile screen's one optional argument, deliveryId, and reads it from either a Bundle
 * or a SavedStateHandle. Equality and hashing look only at that id.
 */
package at.post.profile.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

class ProfileFragmentArgs(
	val deliveryId: String? = null
) : NavArgs {
	override fun toString(): String {
		return "ProfileFragmentArgs(deliveryId=$deliveryId)"
	}

	override fun hashCode(): Int {
		// A null id hashes to 0, so two argument sets without an id are equal and hash alike.
		var result = deliveryId?.hashCode() ?: 0
		return result
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProfileFragmentArgs) return false

		if (deliveryId != other.deliveryId) return false

		return true
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
			bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
			val __deliveryId : String?
			if (bundle.containsKey("deliveryId")) {
				__deliveryId = bundle.getString("deliveryId")
			} else {
				__deliveryId = null
			}
			return ProfileFragmentArgs(deliveryId = __deliveryId)
		}

		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFragmentArgs {
			val __deliveryId : String?
			if (savedStateHandle.contains("deliveryId")) {
				__deliveryId = savedStateHandle["deliveryId"]
			} else {
				__deliveryId = null
			}
			return ProfileFragmentArgs(deliveryId = __deliveryId)
		}

	}

}
