/*
 * Acts as a suspending three-argument callback over a Unit and an Android Size. It ignores both
 * and returns Unit at once.
 */
package com.jallelor.sdk.capture

import android.util.Size
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.ResultKt
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function3

internal class SizeAwareSuspendLambda(completion: Continuation<Any?>?) : SuspendLambda(3, completion), Function3<Unit, Size, Continuation<Any?>?, Any?> {
    override fun invokeSuspend(obj: Any?): Any? {
        ResultKt.throwOnFailure(obj)
        return Unit
    }

    override fun invoke(unit: Unit, size: Size, continuation: Continuation<Any?>?): Any? {
        return runSuspendUnit(continuation)
    }

    companion object {
        private fun runSuspendUnit(completion: Continuation<Any?>?): Any? {
            // Each call makes a new instance bound to the caller's continuation. Resuming it with
            // Unit passes throwOnFailure and yields Unit without suspending.
            return SizeAwareSuspendLambda(completion).invokeSuspend(Unit)
        }
    }
}
