package com.jallelor.sdk.camera.outcome

import com.jallelor.sdk.utils.StoppableCoroutineScope

/** A piece of work that is started once and may be cancelled before it ends. */
interface Abortable : StoppableCoroutineScope {
    fun start()
    fun cancel()
}
