/*
 * Supplies the executors the app runs work on. A main-thread executor posts each runnable to a
 * Handler on the main looper. A serial wrapper around the supplied executor handles background
 * work and also backs a coroutine dispatcher.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;

public final class DefaultTaskExecutor implements TaskExecutor {
    public final Handler mainHandler;
    public final DefaultTaskExecutor.MainThreadExecutor mainThreadExecutor;
    public final SerialExecutorImpl workerExecutor;
    public final ExecutorCoroutineDispatcher dispatcher;

    @Override
    public final Executor getMainExecutor() {
        return (Executor)this.mainThreadExecutor;
    }

    @Override
    public final WorkerExecutor getWorkerExecutor() {
        return (WorkerExecutor)this.workerExecutor;
    }

    @Override
    public final CoroutineDispatcher getDispatcher() {
        return this.dispatcher;
    }

    public DefaultTaskExecutor(Executor executor) {
        super();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mainThreadExecutor = new DefaultTaskExecutor.MainThreadExecutor();
        this.workerExecutor = new SerialExecutorImpl(executor);
        // Built last because getWorkerExecutor reads workerExecutor, which must already be
        // assigned.
        this.dispatcher = (ExecutorCoroutineDispatcher) ExecutorsKt.from(this.getWorkerExecutor());
    }


    final class MainThreadExecutor implements Executor {

        @Override
        public final void execute(Runnable runnable) {
            // Posting queues the runnable on the main looper, so it runs later even when called
            // from the main thread.
            DefaultTaskExecutor.this.mainHandler.post(runnable);
        }
    }
}
