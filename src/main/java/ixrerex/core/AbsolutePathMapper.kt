/*
 * Maps a File to its absolute path, as a (File) -> String function.
 */
package ixrerex.core

import java.io.File

internal object AbsolutePathMapper : Function1<File, String> {
    override operator fun invoke(file: File) = file.absolutePath
}
