/*
 * Holds a file's path and descriptive fields, derives the file name and presence from the path,
 * and can delete the file and reset itself.
 */
package ixrerex.core

import com.ixrerex.core.util.FileDataInterface
import java.io.File
import java.io.Serializable

open class FileData : FileDataInterface, Serializable {

    override var path: String = ""
    override var mimeType = ""
    override var fileType = ""
    override var timestamp: Long? = null

    /**
     * For example, "/a/b/c.jpg" gives "c.jpg", and a path with no slash is returned whole.
     */
    override val fileName: String
        get() = path.substringAfterLast("/")

    override val hasPath: Boolean
        get() = path.isNotEmpty()

    override fun clear() {
        // Remove the stored file, if any
        if (hasPath)
            File(path).delete()

        // Reset all fields
        path = ""
        mimeType = ""
        fileType = ""
        timestamp = null
    }
}
