package app.logging2

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord

public object LogcatHandler : Handler() {

    public override fun publish(record: LogRecord) {
        val tag = record.getLoggerName()
        val level = when {
            // Maps to android.util.Log priorities: above INFO is WARN (5), INFO is INFO (4),
            // anything below is DEBUG (3).
            record.getLevel().intValue() > Level.INFO.intValue() -> 5 // WARNING
            record.getLevel().intValue() == Level.INFO.intValue() -> 4 // INFO
            else -> 3 // DEBUG
        }
        var message = record.getMessage()
        val thrown = record.getThrown()

        // Loggers without an entry in tagsByLogger get the first 23 characters of the logger name.
        val adjustedTag = LoggerTags.tagsByLogger.get(tag) ?: tag.take(23)

        // Checked before the stack trace is appended, so nothing is formatted when logcat would
        // drop it.
        if (Log.isLoggable(adjustedTag, level)) {
            if (thrown != null) {
                message += "\n" + Log.getStackTraceString(thrown)
            }
            // Each line is logged in chunks of at most 4000 characters.
            var i = 0
            val length = message.length
            while (i < length) {
                var newLine = message.indexOf('\n', i)
                if (newLine == -1) {
                    newLine = length
                }
                while (true) {
                    // A 9000-character line at i = 0 prints 0..4000, 4000..8000, then 8000..9000.
                    val chunkLength = Math.min(newLine, i + 4000)
                    val chunk = message.substring(i, chunkLength)
                    Log.println(level, adjustedTag, chunk)
                    i = chunkLength
                    if (i >= newLine) {
                        break
                    }
                }
                // A trailing newline yields no extra empty line, since i then reaches length.
                i++ // Move past the newline character
            }
        }
    }

    public override fun close() {}

    public override fun flush() {}
}
