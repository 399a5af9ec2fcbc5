package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;

public interface TaskExecutor {

    public Executor getMainExecutor();

    public WorkerExecutor getWorkerExecutor();

    /**
     * Casts to SerialExecutorImpl, so this default only works when getWorkerExecutor returns an SerialExecutorImpl instance.
     */
    public default void executeOnWorker(Runnable task) {
        ((SerialExecutorImpl) this.getWorkerExecutor()).execute(task);
    }

    public default CoroutineDispatcher getDispatcher() {
        // Builds a dispatcher over the worker executor on each call; implementations may cache one
        // instead.
        return ExecutorsKt.from(this.getWorkerExecutor());
    }
}
