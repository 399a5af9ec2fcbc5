/*
 * Creates threads whose names join a chosen prefix with a shared counter.
 */
package app.work.impl

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(
    private val useWmPrefix: Boolean
) : ThreadFactory {

    private val mThreadCount = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val prefix = if (useWmPrefix) "WM.task-" else "androidx.work-"
        // The atomic counter gives each thread its own number, starting at 1.
        return Thread(runnable, prefix + mThreadCount.incrementAndGet())
    }
}
