package app.network

/**
 * The base URLs of the app's HTTP and GraphQL clients. With the system property `app.backend.url` set (e.g.
 * `http://localhost:8080`, the local back-end stand-in), a URL's scheme and host are replaced by it and its path stays;
 * without it the URL is used as written.
 */
object BackendUrl {
    @JvmStatic
    fun of(url: String): String {
        val backend = System.getProperty("app.backend.url")?.trimEnd('/') ?: return url
        return backend + url.replace(Regex("^[a-z]+://[^/]*"), "")
    }
}
