/*
 * Provides one class that serves as a registry filter, a task completion listener, a cursor
 * function, a device-type extractor and a registrar processor. Seven shared instances differ only
 * in their index. Only apply depends on that index: index 3 turns cursor rows into event contexts,
 * and every other index just advances the cursor.
 */
package app.callbacks

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.util.Base64

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

import components.RegistrarProcessor
import events.DefaultEventContext
import events.EventContext
import eventstore.EventStore
import levels.LevelMapping
import app.logging.PagLogger
import platform.VersionInfo
import registry.StateRegistry
import tasks.CompletedTask
import tasks.CompletionListener

/**
 * Shared instance implementing several single-method callbacks; only [apply] depends on [index].
 */
class SharedHandlers(val index: Int) : StateRegistry.Filter, CompletionListener<Any?>,
    EventStore.Function<Any?, Any?>, VersionInfo.Extractor<Context>, RegistrarProcessor {

    /**
     * Indices 0 to 6 map to fixed instances; cursorMapper is the only one whose apply reads rows.
     */
    companion object {
        @JvmField
        val firstHandler = SharedHandlers(0)
        @JvmField
        val secondHandler = SharedHandlers(1)
        @JvmField
        val thirdHandler = SharedHandlers(2)
        @JvmField
        val cursorMapper = SharedHandlers(3)
        @JvmField
        val fourthHandler = SharedHandlers(4)
        @JvmField
        val fifthHandler = SharedHandlers(5)
        @JvmField
        val sixthHandler = SharedHandlers(6)
    }

    override fun apply(value: Any?): Any? {
        // Any index other than 3 moves the cursor one row forward and returns whether that row
        // exists.
        when (index) {
            3 -> {
                // Each row: name in column 1, level code in column 2, Base64 payload in column 3
                val cursor = value as Cursor
                val clientList: MutableList<Any?> = mutableListOf()

                // Rows are read from the cursor's current position until it is exhausted, so rows
                // already passed are skipped.
                while (cursor.moveToNext()) {
                    val authentication: EventContext.Builder = EventContext.builder()
                    authentication.setName(cursor.getString(1))
                    // The builder from EventContext.builder() must be a
                    // DefaultEventContext.Builder, or this cast throws.
                    val builder = authentication as DefaultEventContext.Builder
                    builder.level = LevelMapping.fromInt(cursor.getInt(2))
                    // A null payload column leaves the payload null instead of decoding it.
                    builder.payload = cursor.getString(3)?.run { Base64.decode(this, Base64.DEFAULT) }
                    clientList.add(builder.build())
                }
                return clientList
            }
            else -> return (value as Cursor).moveToNext()
        }
    }

    override fun matches(threshold: StateRegistry.Entry): Boolean {
        // An entry passes only when it is both enabled and ready.
        return if (threshold.enabled && threshold.ready) {
            true
        } else {
            return false
        }
    }

    override fun onComplete(task: CompletedTask<Any?>) {
        PagLogger.instance.logError("inAppReview finished ", null)
    }

    override fun process(p0: ComponentRegistrar): MutableList<Component<*>> {
        // The registrar's own component list is returned unchanged.
        return p0.components
    }

    override fun extract(input: Context): String {
        // Features are checked in order and the first match wins, so a device reporting both
        // television and watch gives "tv"; with no match, an empty string is returned.
        return when {
            input.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
            input.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH) -> "watch"
            input.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) -> "auto"
            input.packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED) -> "embedded"
            else -> ""
        }
    }
}
