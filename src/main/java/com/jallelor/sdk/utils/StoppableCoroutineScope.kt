package com.jallelor.sdk.utils

import kotlinx.coroutines.CoroutineScope

/** A coroutine scope that its owner stops once; stopping ends the work started in it. */
interface StoppableCoroutineScope : CoroutineScope {
    fun stop()
}
