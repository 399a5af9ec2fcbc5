/*
 * Routes each Carrier message to the handler registered for its exact runtime class, looked up by
 * KClass in the map passed to the constructor. Sentinel messages and classes with no entry end in
 * an Exception reading "Received unknown message". The companion's two counters are shared by
 * every instance and are advanced through dispatch and registeredHandlers. Certain even or odd
 * sums raise an exception instead of continuing.
 */
package com.jallelor.sdk.camera

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass as MessageKey

class MessageDispatcher(
    private val handlers: HashMap<MessageKey<out com.jallelor.sdk.payload.Carrier>, (com.jallelor.sdk.payload.Carrier) -> Unit>
) {
    fun dispatch(message: com.jallelor.sdk.payload.Carrier) {
        try {
            val i = importState or 95
            val i2 = i shl 1
            val i3 = -((importState and 95).inv() and i)
            // This works out to importState+95, so from 0 it gives 95, which is odd, and dispatch
            // proceeds.
            val i4 = (i2 and i3) + (i3 or i2)
            returnState = i4 % 128
            if (i4 % 2 == 0) {
                (message is com.jallelor.sdk.payload.Carrier.Sentinel).let {}
                throw NullPointerException()
            }
        } catch (th: Throwable) {
            throw th
        }
        if (message !is com.jallelor.sdk.payload.Carrier.Sentinel) {
            val i5 = returnState
            val i6 = ((i5 and 14) + (i5 or 14) + (0) - (1))
            importState = i6 % 128
            val z = if (i6 % 2 != 0) {
                // The key is the message's exact runtime class, so a subclass instance finds no
                // handler that is registered only under its parent class.
                handlers.containsKey(Reflection.getOrCreateKotlinClass(message.javaClass))
                throw NullPointerException()
            } else {
                handlers.containsKey(Reflection.getOrCreateKotlinClass(message.javaClass))
            }
            if (z) {
                val r = handlers[Reflection.getOrCreateKotlinClass(message.javaClass)]
                if (r != null) {
                    val i7 = importState
                    val i8 = (i7 xor 91) + ((i7 and 91) shl 1)
                    returnState = i8 % 128
                    if (i8 % 2 == 0) {
                        r.invoke(message)
                        // The handler has already run before this exception escapes, so its side
                        // effects stand.
                        throw ArithmeticException("/ by zero")
                    } else {
                        r.invoke(message)
                    }
                    val i9 = returnState
                    val i10 = (((i9 xor 73) + ((i9 and 73) shl 1)) - 1) + 1
                    importState = i10 % 128
                }
                val i11 = importState
                val i12 = (i11 and 109) + (i11 or 109)
                returnState = i12 % 128
                return
            }
        }
        val message2 = "Received unknown message"
        throw Exception(message2)
    }

    fun registeredHandlers(): HashMap<MessageKey<out com.jallelor.sdk.payload.Carrier>, (com.jallelor.sdk.payload.Carrier) -> Unit> {
        val i = returnState
        val i1 = (i xor 73) + ((i and 73) shl 1)
        importState = i1 % 128
        val i2 = importState
        // This is the very map given to the constructor, so changes a caller makes to it alter
        // later dispatch.
        val map = handlers
        val i4 = i2 + 124 - 1
        returnState = i4 % 128
        if (i4 % 2 != 0) {
            return map
        }
        throw ArithmeticException("/ by zero")
    }

    companion object {
        // Counters advanced on every call; some parities end in a thrown exception.
        private var importState: Int = 0
        private var returnState: Int = 1
    }
}
