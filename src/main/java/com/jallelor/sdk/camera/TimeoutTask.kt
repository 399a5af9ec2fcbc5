/*
 * Wraps a Kotlin function as a Runnable so an executor can run it.
 */
package com.jallelor.sdk.camera

internal class TimeoutTask(private val task: () -> Unit) : Runnable {
    override fun run() {
        task()
    }
}
