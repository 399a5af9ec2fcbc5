package app.deeplink

import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination

// Yields null when the stored value is not a mutable list of deep links.
val NavDestination.deepLinks: MutableList<NavDeepLink>?
    get() = ConfigHolder.navDestinationDeepLinksRegistry[this] as? MutableList<NavDeepLink>
