package ixrerex.core

import java.io.File

/** File helpers of the model cache. */
object FileTree {
    /** Deletes the file or the folder with all it holds; true when nothing is left. */
    fun deleteRecursive(file: File): Boolean = file.deleteRecursively()
}
