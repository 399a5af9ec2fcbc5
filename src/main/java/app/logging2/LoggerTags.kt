package app.logging2

/**
 * Short logcat tags for the HTTP client's loggers; LogcatHandler takes the first 23 characters of any other logger's name.
 */
object LoggerTags {
    val tagsByLogger: Map<String, String> = mapOf(
        "okhttp3" to "OkHttp",
        "okhttp3.OkHttpClient" to "okhttp.OkHttpClient",
        "okhttp3.internal.http2.Http2" to "okhttp.Http2",
        "okhttp3.internal.concurrent.TaskRunner" to "okhttp.TaskRunner",
    )
}
