/*
 * Forwards the scanner SDK's log calls to android.util.Log at the same level, using the tag
 * Ixrerex when none is given. The overloads that take a Throwable pass it on, so Android's log
 * prints its stack trace. JvmStatic lets Java callers write Log.d(...) without going through
 * INSTANCE.
 */
package com.ixrerex.commons.log

/** The scanner SDK's log: messages with or without a tag, and thrown exceptions, written to Android's log. */
object Log {
    private const val DEFAULT_TAG = "Ixrerex"

    @JvmStatic fun v(message: String) { android.util.Log.v(DEFAULT_TAG, message) }
    @JvmStatic fun v(tag: String, message: String) { android.util.Log.v(tag, message) }
    @JvmStatic fun d(message: String) { android.util.Log.d(DEFAULT_TAG, message) }
    @JvmStatic fun d(tag: String, message: String) { android.util.Log.d(tag, message) }
    /**
     * With only a throwable, its toString, the class name and message, serves as the message.
     */
    @JvmStatic fun d(tag: String, throwable: Throwable) { android.util.Log.d(tag, throwable.toString(), throwable) }
    @JvmStatic fun i(message: String) { android.util.Log.i(DEFAULT_TAG, message) }
    @JvmStatic fun i(tag: String, message: String) { android.util.Log.i(tag, message) }
    @JvmStatic fun w(message: String) { android.util.Log.w(DEFAULT_TAG, message) }
    @JvmStatic fun w(tag: String, message: String) { android.util.Log.w(tag, message) }
    /**
     * throwable may be null here; android.util.Log then writes only the message.
     */
    @JvmStatic fun w(tag: String, message: String, throwable: Throwable?) { android.util.Log.w(tag, message, throwable) }
    @JvmStatic fun e(message: String) { android.util.Log.e(DEFAULT_TAG, message) }
    @JvmStatic fun e(tag: String, message: String) { android.util.Log.e(tag, message) }
    @JvmStatic fun e(tag: String, throwable: Throwable) { android.util.Log.e(tag, throwable.toString(), throwable) }
    @JvmStatic fun e(tag: String, message: String, throwable: Throwable?) { android.util.Log.e(tag, message, throwable) }
    /** A verbose message built only when it is written. */
    @JvmStatic fun v(message: () -> String) { android.util.Log.v(DEFAULT_TAG, message()) }
    /**
     * Writes the throwable at error level under the default tag, into Android's log rather than
     * standard error.
     */
    @JvmStatic fun printStackTrace(throwable: Throwable) { android.util.Log.e(DEFAULT_TAG, throwable.toString(), throwable) }
}
