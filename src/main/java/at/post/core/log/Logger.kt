package at.post.core.log

import app.logging.PagLogger

/**
 * The app's log under the name the messaging service calls: writes to [PagLogger] (its file and Logcat).
 */
object Logger {
    fun log(message: String) = PagLogger.logInfo(message)
}
