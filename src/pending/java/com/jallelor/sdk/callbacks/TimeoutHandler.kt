/*
 * Callable object that passes a nullable timeout reason unchanged to its renderer's onTimeout.
 */
package com.jallelor.sdk.callbacks

private class TimeoutHandler(private val overlayRenderer: OverlayRenderer) :
    (String?) -> Unit {
    override operator fun invoke(reason: String?) =
        overlayRenderer.onTimeout(reason)
}
