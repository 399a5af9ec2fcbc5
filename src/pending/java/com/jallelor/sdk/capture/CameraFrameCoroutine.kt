/*
 * Sends one camera session effect to the matching CameraSession handler, written as a suspend
 * lambda that takes a CoroutineScope. invoke builds a fresh copy through create and starts it with
 * a successful Unit result. invokeSuspend reads label to tell a first run from a resumption. On a
 * first run it picks a handler by effect subtype and sets label to 1–5 before the call, so a later
 * resume lands in the resumed branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.jallelor.sdk.capture

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class CameraFrameCoroutine(
    private var frameSource: CameraSession.Effect?,
    private val processor: CameraSession,
    continuation: Continuation<in CameraFrameCoroutine>
) :
    SuspendLambda(2, continuation as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 means the coroutine has not started; 1 to 5 record which handler call was in flight when
     * it suspended.
     */
    private var label = 0

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        when (label) {
            0 -> obj.getOrThrow()
            in 1..5 -> {
                // Resumed after a suspended handler call: only the outcome is checked
                obj.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null effect finishes at once with Unit and calls no handler.
        val event: CameraSession.Effect = frameSource ?: return Unit
        val result: Any? = when (event) {
            is CameraSession.Effect.ForEffect -> {
                label = 1
                CameraSession.startFrames(processor, event.frameSource(), this)
            }
            is CameraSession.Effect.ReadyEvent -> {
                label = 2
                CameraSession.handleFrameSource(processor, event.frameSource(), this)
            }
            is CameraSession.Effect.FrameEvent -> {
                label = 3
                CameraSession.handleFrameData(processor, event.frameData(), this)
            }
            is CameraSession.Effect.IntEffect -> {
                label = 4
                CameraSession.handleCountdown(processor, this)
            }
            is CameraSession.Effect.ErrorEvent -> {
                label = 5
                CameraSession.handleProgress(processor, event.state(), this)
            }
            else -> Unit
        }
        // Passing the suspension marker up lets the caller wait; any other handler result is
        // dropped and Unit is returned.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }


    /**
     * Ignores the scope argument and copies the effect and session into a new instance bound to
     * the given continuation.
     */
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return CameraFrameCoroutine(frameSource, processor, continuation as Continuation<Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(coroutineScope, continuation) as CameraFrameCoroutine).invokeSuspend(
            Result.success(Unit)
        )
    }
}
