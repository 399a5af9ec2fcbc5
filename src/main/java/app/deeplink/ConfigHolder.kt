package app.deeplink

import android.net.Uri
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.recyclerview.widget.LinearLayoutManager
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Ways into library state that the libraries keep to themselves: a destination's list of deep links, whether a deep
 * link matches a URI, and a linear layout manager's layout state.
 */
object ConfigHolder {

    private val deepLinksGetter: Method by lazy {
        NavDestination::class.java.getDeclaredMethod("getDeepLinks").apply { isAccessible = true }
    }

    private val matchesMethod: Method by lazy {
        NavDeepLink::class.java.methods.first { it.name.startsWith("matches") && it.parameterTypes.contentEquals(arrayOf(Uri::class.java)) }
    }

    /**
     * The destination's own (mutable) list of deep links.
     */
    val navDestinationDeepLinksRegistry = DeepLinksRegistry

    object DeepLinksRegistry {
        operator fun get(destination: NavDestination): Any? = deepLinksGetter.invoke(destination)
    }

    /**
     * Whether the deep link (first argument) matches the URI (second argument); answers a Boolean.
     */
    val deepLinkMatcher: (NavDeepLink, Uri) -> Any = { deepLink, uri -> matchesMethod.invoke(deepLink, uri) as Boolean }

    val layoutStateField: Field by lazy {
        LinearLayoutManager::class.java.getDeclaredField("mLayoutState").apply { isAccessible = true }
    }
}
