/*
 * Turns one frame's data into guidance feedback and shows it on a blur overlay, as a coroutine
 * body. The untyped invoke casts its arguments, create copies the view and frame into a fresh
 * instance, and that instance's invokeSuspend runs the work without suspending.
 */
package com.jallelor.sdk.flow

import com.jallelor.sdk.camera.outcome.CountdownEvents.FrameData
import com.jallelor.sdk.camera.outcome.GuidanceMapper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.ResultKt
import kotlin.coroutines.Continuation

/**
 * Coroutine body that shows the guidance feedback for a frame on the overlay.
 */
internal class SuspendUpdateContinuation(
    private val blurOverlayView: BlurOverlayView,
    private val frameData: FrameData,
    completion: Continuation<in SuspendUpdateContinuation>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Arguments that are not a scope and a continuation throw ClassCastException here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as CoroutineScope, p2 as Continuation<Unit>)

    override fun create(`object`: Any?, completion: Continuation<*>): Continuation<Unit> {
        val create = SuspendUpdateContinuation(blurOverlayView, frameData, completion as Continuation<SuspendUpdateContinuation>?)
        return create as Continuation<Unit>
    }

    /**
     * The body runs on the fresh copy from create, not on this instance.
     */
    private fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as SuspendUpdateContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(`$result`: Any): Any? {
        // A failed resume value is rethrown before the overlay is touched.
        ResultKt.throwOnFailure(`$result`)
        BlurOverlayView.showFeedback(blurOverlayView, GuidanceMapper.toFeedback(frameData))
        return Unit
    }

}
