// Part of the back-end stand-in (BackendServer): the ID scanner's server, under /api/v1/ (a session's settings, its upload).
package backend

import java.util.Collections

/**
 * The scanner's server. A session is a token that the app's back end issued ([RestBackend]'s scanner tokens); a call
 * with another token, or none, is answered 401. A session's settings are the data file's "scanner" entry, with the
 * server's time; an upload's parts (name, content type, bytes) are kept under the session's token in [uploads].
 */
class ScannerBackend(private val settings: Map<String, Any?>, private val tokens: Set<String>) {

    class Part(val name: String, val type: String, val data: ByteArray)

    /** The parts of each session's upload, by token. */
    val uploads: MutableMap<String, List<Part>> = Collections.synchronizedMap(linkedMapOf())

    /** The answer to a call under /api/v1/ ([path] without it), or null when no endpoint has this path. */
    fun handle(method: String, path: String, authorization: String?, contentType: String?, body: ByteArray): Reply? {
        val token = authorization?.removePrefix("Bearer ")?.takeIf { it in tokens } ?: return Reply(401, mapOf("error" to "Unknown session"))
        return when {
            method == "POST" && path == "settings" -> Reply(200, settings + ("timestamp" to System.currentTimeMillis()))
            method == "POST" && path == "upload" -> {
                val parts = contentType?.substringAfter("boundary=", "")?.takeIf { it.isNotEmpty() }?.let { multipart(body, it) }.orEmpty()
                if (parts.none { it.type.startsWith("image/") && it.data.isNotEmpty() }) Reply(400, mapOf("error" to "No pictures"))
                else {
                    uploads[token] = parts
                    Reply(200, mapOf("status" to "DONE", "files" to parts.count { it.type.startsWith("image/") }))
                }
            }
            else -> null
        }
    }

    /** The parts of a multipart body: each has header lines, an empty line and its data, between boundary lines. */
    private fun multipart(body: ByteArray, boundary: String): List<Part> =
        String(body, Charsets.ISO_8859_1).split("--$boundary").drop(1).filterNot { it.startsWith("--") }.mapNotNull { chunk ->
            val part = chunk.removePrefix("\r\n").removeSuffix("\r\n")
            val headers = part.substringBefore("\r\n\r\n").lines()
                .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
            val name = Regex("name=\"([^\"]*)\"").find(headers["content-disposition"].orEmpty())?.groupValues?.get(1)
            name?.let { Part(it, headers["content-type"].orEmpty(), part.substringAfter("\r\n\r\n").toByteArray(Charsets.ISO_8859_1)) }
        }
}
