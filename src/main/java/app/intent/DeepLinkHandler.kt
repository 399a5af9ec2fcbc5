package app.intent

/** Deep-link handling: the application component hands out the routes of the navigation destinations. */
object DeepLinkHandler {
    interface EntryPoint {
        fun getAcceptLanguageInterceptor(): NavigationRouteProvider
    }
}
