/*
 * Writes log records to Logcat and, once logDir is set, to log.txt. formatRecord builds each
 * record from the thread name, an optional caller frame, the message and a stack trace. logInfo,
 * logError and logWarning format and write while holding the object's lock, and CrashHandler
 * formats and writes directly.
 */
package app.logging

import android.util.Log
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.min

object PagLogger
{
    /** The logger itself, as the callers that reach it through `PagLogger.instance` expect. */
    @JvmStatic
    val instance: PagLogger get() = this

    @JvmField
    var logDir : File? = null
    private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")

    // Index 0 names log.txt and any other index adds a suffix, so 2 gives log.txt.2; the result is
    // null until logDir is set.
    fun getLogFile(i: Int): File? = logDir?.let { File(it, "log.txt" + (if (i == 0) "" else ".$i")) }

    // Each record goes to Logcat and, once logDir is set, to the end of log.txt under its time (the logs screen reads it).
    fun log(record: String) {
        Log.i("PagLog", record)
        // runCatching drops any write failure, so a missing directory or a full disk never makes
        // logging throw.
        runCatching { getLogFile(0)?.appendText(formatter.format(Date()) + " " + record + "\n") }
    }

    @JvmStatic
    fun logInfo(message: String)
    {
        synchronized(this) {
            log(formatRecord(message, null, true, Thread.currentThread()))
        }
    }

    @Synchronized
    fun logError(message : String, e : Throwable?)
    {
        log(formatRecord(message, e, true, Thread.currentThread()))
    }

    @Synchronized
    fun logWarning(message : String, e : Throwable?)
    {
        log(formatRecord(message, e, true, Thread.currentThread()))
    }

    @Synchronized
    fun formatRecord(message : String, e : Throwable?, includeCaller : Boolean, thread : Thread) : String
    {
        val stackTrace : Array<StackTraceElement> = thread.stackTrace
        // Frame 5 is taken as the caller, or the last frame when the stack is shorter.
        val element : StackTraceElement = stackTrace[min(5, stackTrace.size - 1)]
        val builder = StringBuilder()
        builder.append("[" + thread.name + "]")
        if (includeCaller)
        {
            builder.append(" [" + element.className + "." + element.methodName + "(" + element.fileName + ":" + element.lineNumber + ")]")
        }
        // Blank messages, such as the one CrashHandler sends, are left out. A full record looks
        // like "[main] [Foo.bar(Foo.kt:12)] text Throwable:" followed by the trace.
        if (!message.isBlank())
        {
            builder.append(" " + message)
        }
        if (e != null)
        {
            val writer = StringWriter()
            // use closes the PrintWriter, which flushes the trace into the StringWriter before it
            // is appended.
            PrintWriter(writer).use {
                e.printStackTrace(it)
            }
            builder.append(" Throwable:\n$writer")
        }
        return builder.toString()
    }
}
