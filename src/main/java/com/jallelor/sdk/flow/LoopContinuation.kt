/*
 * Suspends a renderer until its next frame within the given scope.
 */
package com.jallelor.sdk.flow

import kotlinx.coroutines.CoroutineScope

internal suspend fun OverlayRenderer.loopContinuation(scope: CoroutineScope) {
    awaitFrame(scope)
}
