package com.jallelor.sdk.flow

import com.jallelor.sdk.camera.outcome.CountdownEvents.FrameData

/**
 * A predicate that returns true only if both frames are the same reference - an identity comparison.
 */
internal object SameReferencePredicate : Function2<FrameData?, FrameData?, Boolean> {
    private fun sameReference(prev: FrameData?, next: FrameData?): Boolean {
        // Identity, not equals: distinct frames with equal contents differ, and two nulls match.
        return next === prev
    }

    override fun invoke(p1: FrameData?, p2: FrameData?): Boolean = sameReference(p1, p2)
}
