/*
 * Builds the path to a DataStore file under the application's files directory; for example, name
 * "user" yields filesDir/datastore/user.preferences_pb.
 */
package app.preferences

import android.content.Context
import java.io.File

class DataStoreFileFactory(val context: Context, val name: String) : () -> File {
    override fun invoke(): File {
        return File(
            context.applicationContext.filesDir,
            "datastore/" + "$name.preferences_pb",
        )
    }
}
