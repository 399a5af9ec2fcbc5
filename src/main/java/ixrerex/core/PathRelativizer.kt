/*
 * Returns, as Any, whether the path starts with the owner file's text before its last slash.
 */
package ixrerex.core

internal class PathRelativizer(private val owner: DownloadRequest) : (String) -> Any {
    override fun invoke(path: String): Any {
        return path.startsWith(owner.file.substringBeforeLast("/"), false)
    }
}
