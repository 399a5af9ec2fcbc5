/*
 * Acts as a suspending three-argument callback over camera parameters and a codec selector. It
 * ignores both inputs and finishes at once with Unit, without suspending.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.cameray.CameraParams
import com.jallelor.sdk.codec2.CodecSelector
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.ResultKt
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function3

internal class CameraFrameSuspendLambda(completion: Continuation<Any?>?) :
    SuspendLambda(3, completion),
    Function3<CameraParams, CodecSelector, Continuation<Any?>?, Any?> {

    override fun invokeSuspend(obj: Any?): Any? {
        // This rethrows only when the resume value is a failed Result; a plain Unit passes
        // through.
        ResultKt.throwOnFailure(obj)
        return Unit
    }

    override fun invoke(params: CameraParams, selector: CodecSelector, continuation: Continuation<Any?>?): Any? {
        return runSuspendUnitDelayed(continuation)
    }

    companion object {
        private fun runSuspendUnitDelayed(completion: Continuation<Any?>?): Any? {
            // Each call builds a new instance tied to the caller's continuation and runs its body
            // at once, with Unit as the resume value.
            val result = CameraFrameSuspendLambda(completion).invokeSuspend(Unit)
            return result
        }
    }
}
