/*
 * Holds the optional "ids" navigation argument of the consent location destination and rebuilds it
 * from a Bundle or a SavedStateHandle. Both factories read the same "ids" key and fall back to
 * null when it is absent, so an absent key and a stored null give equal instances, since equality
 * and hashing go only by ids.
 */
package at.post.location.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the consent location destination.
 */
public class ConsentLocationFragmentArgs(public val ids: String? = null) : NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConsentLocationFragmentArgs

        if (ids != other.ids) return false

        return true
    }

    /**
     * Null ids hash to 0, matching equals, where two null ids count as equal.
     */
    public override fun hashCode(): Int = ids?.hashCode() ?: 0

    public override fun toString(): String =
        "ConsentLocationFragmentArgs(ids=$ids)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ConsentLocationFragmentArgs {
            // The class loader is set before reading so the bundle unparcels its values with this
            // class's loader.
            bundle.classLoader = ConsentLocationFragmentArgs::class.java.classLoader
            val __ids : String?
            if (bundle.containsKey("ids")) {
                __ids = bundle.getString("ids")
            } else {
                __ids = null
            }
            return ConsentLocationFragmentArgs(
                __ids
            )
        }

        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ConsentLocationFragmentArgs {
            val __ids : String?
            if (savedStateHandle.contains("ids")) {
                __ids = savedStateHandle.get<String?>("ids")
            } else {
                __ids = null
            }
            return ConsentLocationFragmentArgs(
                __ids
            )
        }
    }
}
