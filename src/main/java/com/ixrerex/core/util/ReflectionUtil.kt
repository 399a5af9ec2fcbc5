package com.ixrerex.core.util

/** Looks up classes and fields by name, for the SDK's optional plugins and buffer access. */
object ReflectionUtil {
    fun getClass(className: String): Class<*>? = try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        null
    }

    fun hasClass(className: String): Boolean = getClass(className) != null

    /** The value of the field [name] declared by [owner] on [target]; [force] opens a private field. */
    fun getMember(owner: Class<*>, name: String, target: Any?, force: Boolean): Any? =
        owner.getDeclaredField(name).apply { if (force) isAccessible = true }.get(target)
}
