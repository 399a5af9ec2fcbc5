package app.navigation

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavType
import app.deeplink.ConfigHolder
import app.deeplink.deepLinks
import java.io.Serializable

/**
 * This object provides some convenience methods for identifying destinations using a [Uri] (instead of [Int]-based
 * IDs) and simplifies the creation and modification of argument maps.
 */
object NavigationHelper {
    /**
     * Recursively checks if the given [uri] can be matched to any [NavDeepLink] (we ignore any arguments) for the
     * current [destination].
     */
    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun findMatchingDestination(destination: NavDestination, uri: Uri): NavDestination.DeepLinkMatch? {
        // This destination's own deep links are checked first. Only without a match is a NavGraph
        // searched, depth-first in child order, and the first hit wins. The match carries no
        // arguments, and callers here read only its destination.
        return destination.deepLinks?.firstNotNullOfOrNull { deepLink ->
            NavDestination.DeepLinkMatch(destination, null, false, 0, false, -1)
                .takeIf { ConfigHolder.deepLinkMatcher.invoke(deepLink, uri) as Boolean }
        } ?: (destination as? NavGraph)?.firstNotNullOfOrNull { node ->
            findMatchingDestination(node, uri)
        }
    }

    /**
     * Adds the values from the given [args] as default arguments to the destination matching [uri] and returns a
     * copy of its arguments from before the change.
     * The result can then be passed to [applyArguments] to restore the previous arguments.
     */
    @JvmStatic
    fun collectArguments(controller: NavController, uri: Uri, vararg args: Pair<String, Any?>): Map<String, NavArgument> {
        val destination = requireDestination(controller, uri).destination
        val currentArguments = destination.arguments

        // Null values are skipped, so an existing argument under that key stays as it was.
        args.forEach { (key, value) ->
            if (value != null) {
                // Parcelable is tested before Serializable, so a value implementing both gets
                // ParcelableNavType. A value matching no branch throws IllegalStateException.
                val type = when (value) {
                    is Int -> NavType.IntType
                    is Float -> NavType.FloatType
                    is Long -> NavType.LongType
                    is Boolean -> NavType.BoolType
                    is Parcelable -> ParcelableNavType(value)
                    is Serializable -> SerializableNavType(value)
                    else -> error("Unsupported type ${value::class.java}")
                }

                // The cast is unchecked. The type always comes from the same value's branch above.
                @Suppress("UNCHECKED_CAST")
                destination.addArgument(key, NavArgument.Builder().setType(type as NavType<Any?>).setIsNullable(false).setDefaultValue(value).build())
            }
        }

        return currentArguments
    }

    /**
     * Replaces the arguments of the destination matching the given [uri] with the [originalArgs].
     */
    @JvmStatic
    fun applyArguments(controller: NavController, uri: Uri, originalArgs: Map<String, NavArgument>) {
        // All current arguments are removed first, so keys added only by collectArguments do not
        // remain.
        requireDestination(controller, uri).destination.apply {
            arguments.forEach { argument ->
                removeArgument(argument.key)
            }

            originalArgs.forEach { (key, value) ->
                addArgument(key, value)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun requireDestination(controller: NavController, uri: Uri): NavDestination.DeepLinkMatch {
        // Throws IllegalStateException when nothing in the graph matches uri.
        return findMatchingDestination(controller.graph, uri) ?: error("Couldn't find $uri")
    }

    /**
     * parseValue ignores the string and returns the captured value. A deep-link string can
     * therefore only yield the default passed to collectArguments.
     */
    class SerializableNavType<T : Serializable>(
        val value: T,
    ) : NavType<T>(isNullableAllowed = true) {
        /**
         * The cast is unchecked. A stored value of another type fails only where the result is
         * used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(bundle: Bundle, key: String): T? = bundle.getSerializable(key) as T?
        override fun parseValue(value: String): T = this.value
        override fun put(bundle: Bundle, key: String, value: T) = bundle.putSerializable(key, value)
    }

    class ParcelableNavType<T : Parcelable>(
        val value: T,
    ) : NavType<T>(isNullableAllowed = true) {
        override fun get(bundle: Bundle, key: String): T? = bundle.getParcelable(key)
        override fun parseValue(value: String): T = this.value
        override fun put(bundle: Bundle, key: String, value: T) = bundle.putParcelable(key, value)
    }
}
