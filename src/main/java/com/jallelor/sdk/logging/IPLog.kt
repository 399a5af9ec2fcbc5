package com.jallelor.sdk.logging

import android.util.Log

/** The SDK's log: each level writes to Android's log under the given tag. */
object IPLog {
    @JvmStatic fun log(tag: String, message: String?) { Log.d(tag, message.toString()) }
    @JvmStatic fun w(tag: String, message: String?) { Log.w(tag, message.toString()) }
    @JvmStatic fun warn(tag: String, message: String?) { Log.w(tag, message.toString()) }
    @JvmStatic fun e(tag: String, message: String?) { Log.e(tag, message.toString()) }
    @JvmStatic fun error(tag: String, message: String?) { Log.e(tag, message.toString()) }
}
