package app.work.impl

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Bridge between a [Job] and a [ListenableFuture].
 *
 * All future calls are delegated to [underlying]; a [JobCompletionHandler]
 * is registered on the [job] when this future is created.
 */
class JobListenableFuture<R>(private val job: Job) : ListenableFuture<R> {

  /**
   * Holds the result; every future method below delegates to it.
   */
  private val underlying: SettableFuture<R> = SettableFuture.create()

  init {
    // Registered at construction; if job has already completed, kotlinx runs the handler
    // immediately.
    job.invokeOnCompletion(
      { throwable: Throwable? ->
        when (throwable) {
          null -> require(underlying.isDone)
          is CancellationException -> underlying.cancel(true)
          else -> underlying.setException(throwable.cause ?: throwable)
        }
      }
    )
  }

  /** Sets the result; the job's normal end then finds the future done. */
  fun complete(result: R) {
    underlying.set(result)
  }

  override fun isDone(): Boolean = underlying.isDone

  /**
   * Blocks the calling thread until underlying is completed, failed or cancelled.
   */
  override fun get(): R = underlying.get()

  override fun get(
    timeout: Long,
    unit: TimeUnit
  ): R = underlying.get(timeout, unit)

  override fun addListener(
    listener: Runnable,
    executor: Executor
  ) = underlying.addListener(listener, executor)

  override fun isCancelled(): Boolean = underlying.isCancelled

  override fun cancel(mayInterrupt: Boolean): Boolean = underlying.cancel(mayInterrupt)
}
