package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import er.d0_2;
import er.i1_2;
import er.j1_2;

import i6.r_2;

import java.util.concurrent.Executor;

/**
 * Pairs a main-thread executor backed by the main looper with a worker executor wrapping the
 * supplied executor.
 */
public final class DefaultTaskExecutor implements TaskExecutor {
    public final Handler mainHandler;
    public final DefaultTaskExecutor.MainThreadExecutor mainThreadExecutor;
    public final r_2 workerExecutor;
    public final i1_2 dispatcher;

    @Override
    public final Executor getMainExecutor() {
        return (Executor)this.mainThreadExecutor;
    }

    @Override
    public final WorkerExecutor getWorkerExecutor() {
        return (WorkerExecutor)this.workerExecutor;
    }

    @Override
    public final d0_2 getDispatcher() {
        return this.dispatcher;
    }

    public DefaultTaskExecutor(Executor executor) {
        super();
        // Bound to the main looper, so posted tasks run on the UI thread whichever thread builds
        // this object.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mainThreadExecutor = new DefaultTaskExecutor.MainThreadExecutor();
        this.workerExecutor = new r_2(executor);
        // Built once from the worker executor and reused, so every getDispatcher call returns the
        // same instance.
        this.dispatcher = (i1_2) j1_2.c(this.getWorkerExecutor());
    }


    /**
     * Inner class so it can reach mainHandler; tasks are posted, never run inline, even when
     * called from the main thread.
     */
    final class MainThreadExecutor implements Executor {

        @Override
        public final void execute(Runnable runnable) {
            DefaultTaskExecutor.this.mainHandler.post(runnable);
        }
    }
}
