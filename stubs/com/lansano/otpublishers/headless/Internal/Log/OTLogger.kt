// Stand-in for the consent SDK's internal logger: writes to the Android log.
package com.lansano.otpublishers.headless.Internal.Log

import android.util.Log

object OTLogger {
    @JvmStatic
    fun a(tag: String, level: Int, message: String?) {
        Log.println(level, tag, message ?: "")
    }
}
