package com.jallelor.sdk.utils

/** Log tags of the SDK's objects: each call gives the simple class name of what it is handed. */
object Logger {
    @JvmStatic fun tag(owner: Any?): String = owner?.let { it::class.java.simpleName.ifEmpty { it::class.java.name } } ?: "null"
    @JvmStatic fun getTag(owner: Any?): String = tag(owner)
    @JvmStatic fun tagOf(owner: Any?): String = tag(owner)
    @JvmStatic fun logTag(owner: Any?): String = tag(owner)
    @JvmStatic fun log(owner: Any?): String = tag(owner)
    @JvmStatic fun logScope(owner: Any?): String = tag(owner)
    @JvmStatic fun logState(owner: Any?): String = tag(owner)
    @JvmStatic fun checkScope(owner: Any?): String = tag(owner)
    @JvmStatic fun cancelScope(owner: Any?): String = tag(owner)
    @JvmStatic fun trace(owner: Any?): String = tag(owner)
}

/** The log tag of this object. */
fun Any.logTag(): String = Logger.tag(this)

object LogTag {
    @JvmStatic fun of(owner: Any?): String = Logger.tag(owner)
}
