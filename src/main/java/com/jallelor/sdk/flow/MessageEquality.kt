package com.jallelor.sdk.flow

import com.jallelor.sdk.camera.outcome.FaceTracker.Message

// Compares two messages by identity.
internal object MessageEquality : (Message?, Message?) -> Boolean {
    /**
     * Two equal but distinct Message instances count as different, so only the very same object
     * counts as unchanged.
     */
    override fun invoke(p1: Message?, p2: Message?) = p1 === p2
}
