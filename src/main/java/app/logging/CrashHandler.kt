/*
 * Records an uncaught exception through PagLogger, with the thread name and stack trace, then
 * passes it on to the previous handler; with no previous handler, the process exits with status 1.
 */
package app.logging

import kotlin.system.exitProcess

class CrashHandler(val defaultHandler : Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler
{
    override fun uncaughtException(thread : Thread, e : Throwable)
    {
        val handler = defaultHandler
        // Logging comes first, so the record is written before any handler ends the process.
        PagLogger.log(PagLogger.formatRecord("", e, false, thread))
        if (handler != null)
        {
            handler.uncaughtException(thread, e)
        }
        else
        {
            exitProcess(1)
        }
    }
}
