package app.intent

/**
 * The deep-link routes of the navigation destinations: for each destination id the routes it accepts, and for a
 * route's name the navigation id that opens it (app.di.NavigationRoutes holds the app's).
 */
interface NavigationRouteProvider {
    val fragmentRoutes: Map<Int, Set<NavigationRoute>>
    val navigationIds: Map<String, Int>

    /** A destination's name and a URL pattern; braces ({ids}) mark placeholder segments. */
    data class NavigationRoute(val name: String, val pattern: String)
}
