package com.jallelor.sdk.utils

import android.os.Process
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The SDK's named worker threads. A task of a pool thread that ends with an exception leaves its
 * stack trace here for the metrics to report.
 */
object ThreadPools {
    enum class ThreadPriority(val androidPriority: Int) {
        HIGH(Process.THREAD_PRIORITY_URGENT_DISPLAY),
        MEDIUM(Process.THREAD_PRIORITY_DEFAULT),
    }

    /** How an executor treats a task that comes while it is busy. */
    enum class FlowOwner { RUN_TASK_ONLY_IF_IDLE }

    @Volatile
    private var lastStackTrace: Array<StackTraceElement>? = null

    /** The stack trace of the last failure on an SDK thread, or null when there was none. */
    @JvmStatic
    fun getStackTrace(): Array<StackTraceElement>? = lastStackTrace

    @JvmStatic
    fun create(name: String, priority: ThreadPriority, task: Runnable): Thread =
        Thread({
            Process.setThreadPriority(priority.androidPriority)
            try {
                task.run()
            } catch (e: RuntimeException) {
                lastStackTrace = e.stackTrace
                throw e
            }
        }, name)

    /** One thread; with RUN_TASK_ONLY_IF_IDLE a task that comes while it runs another is dropped. */
    @JvmStatic
    fun createExecutor(name: String, priority: ThreadPriority, policy: FlowOwner): ExecutorService =
        ThreadPoolExecutor(
            1, 1, 0L, TimeUnit.MILLISECONDS, SynchronousQueue(),
            { runnable -> create(name, priority, runnable) },
            when (policy) {
                FlowOwner.RUN_TASK_ONLY_IF_IDLE -> ThreadPoolExecutor.DiscardPolicy()
            }
        )
}
